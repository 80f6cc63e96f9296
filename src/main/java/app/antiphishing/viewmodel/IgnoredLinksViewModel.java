package app.antiphishing.viewmodel;

import c.t.r;

import app.base.BaseViewModel;
import app.data.AppSession;
import app.security.model.NamedTimestamp;
import app.gardevio.util.SchedulerProvider;

import java.util.List;

public class IgnoredLinksViewModel extends BaseViewModel {

    public r<List<NamedTimestamp>> ignoredLinks = new r<>();

    public IgnoredLinksViewModel(AppSession session, SchedulerProvider provider) {
        super(session, provider);
        // Loading starts at construction, so observers see the list as soon as the query
        // completes.
        loadIgnoredLinks();
    }

    public final void loadIgnoredLinks() {
        // The query runs on the io scheduler and results are delivered on the ui scheduler; the
        // subscription is kept in disposables so it can be released with the view model.
        disposables.c(session.getBankRepository()
                .getIgnoredLinks()
                .w(schedulerProvider.io())
                .r(schedulerProvider.ui())
                .u(ignoredLinks::j, ErrorConsumer.INSTANCE));
    }

}
