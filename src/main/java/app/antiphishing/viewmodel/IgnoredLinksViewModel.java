/*
 * Loads the ignored links from the session's bank repository on the IO scheduler and publishes the
 * list to the ignoredLinks LiveData, logging any error through ErrorConsumer. The first load
 * starts in the constructor.
 */
package app.antiphishing.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.security.model.NamedTimestamp;
import app.gardevio.util.SchedulerProvider;

import java.util.List;

public class IgnoredLinksViewModel extends BaseViewModel {

    public MutableLiveData<List<NamedTimestamp>> ignoredLinks = new MutableLiveData<>();

    public IgnoredLinksViewModel(AppSession session, SchedulerProvider provider) {
        super(session, provider);
        loadIgnoredLinks();
    }

    public final void loadIgnoredLinks() {
        // Each call adds a new subscription to disposables; calling it again does not cancel an
        // earlier load.
        disposables.add(session.getBankRepository()
                .getIgnoredLinks()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(ignoredLinks::postValue, ErrorConsumer.INSTANCE));
    }

}
