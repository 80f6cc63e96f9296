/*
 * Loads the recovery questions once, when constructed, from the session's data manager. The work
 * runs on the io scheduler, and the list is delivered on the ui scheduler into questions, which
 * the fragment observes. Errors are logged through ErrorLogConsumer. saveRecovery passes a
 * question ID and answer to AppLockSettings.
 */
package app.lock.setup.recovery;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.security.model.LocalizedLabel;
import app.util.AppLockSettings;

import java.util.List;

public class RecoveryViewModel extends BaseViewModel<Object> {

    public MutableLiveData<List<LocalizedLabel>> questions = new MutableLiveData<>();
    public final AppLockSettings repository;

    public RecoveryViewModel(AppSession session, SchedulerProvider schedulerProvider, AppLockSettings repository) {
        super(session, schedulerProvider);
        this.repository = repository;
        // The subscription is kept in disposables, and the onError handler keeps a failed load
        // from going unhandled.
        disposables.add(session.getDataManager().getAll2().subscribeOn(schedulers.io())
                .observeOn(schedulers
                        .ui())
                .subscribe(questions::postValue, ErrorLogConsumer.INSTANCE));
    }

    public void saveRecovery(String questionId, String answer) {
        repository.saveRecoveryQuestion(questionId, answer);
    }
}
