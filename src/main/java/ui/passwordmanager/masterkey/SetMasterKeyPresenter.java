/*
 * Holds the password backup repository next to the base view-model state, so the set-master-key
 * fragment can build its creation stream from the presenter's disposables, schedulers and bound
 * view.
 */
package ui.passwordmanager.masterkey;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.background.PasswordBackupRepository;
import app.gardevio.util.SchedulerProvider;

public class SetMasterKeyPresenter extends BaseViewModel<SetMasterKeyView> {

    public final PasswordBackupRepository repository;

    public SetMasterKeyPresenter(AppSession appSession,
                                 SchedulerProvider dataSource,
                                 PasswordBackupRepository repository) {
        super(appSession, dataSource);
        this.repository = repository;
    }
}
