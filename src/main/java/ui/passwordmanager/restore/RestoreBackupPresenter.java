/*
 * Checks a master key against the local password database and, if it fits, restores the backup
 * with it; it also resets the backup on request. Validation runs on the io scheduler. The outcome
 * is delivered on the ui scheduler, either as a repository restore followed by onRestoreSuccess or
 * as a toast for the two known failure types. Both streams are added to the presenter's
 * disposables.
 */
package ui.passwordmanager.restore;

import app.util2.AppUtils;

import android.content.Context;


import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.data.local.db.PasswordManagerDatabase;
import com.bitbaan.antimalware.utils.KP;

import app.base.BaseViewModel2;
import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.background.PasswordBackupRepository;
import app.util.DeviceUtils;
import app.gardevio.util.SchedulerProvider;

import io.reactivex.Completable;

public class RestoreBackupPresenter extends BaseViewModel<RestoreBackupView> {

    public final PasswordBackupRepository repository;

    public RestoreBackupPresenter(AppSession appSession,
                                  SchedulerProvider dataSource,
                                  PasswordBackupRepository repository) {
        super(appSession, dataSource);
        this.repository = repository;
    }

    /**
     * Only StoragePermissionException and PasswordIncorrectException show a toast; any other error
     * ends the stream with no message and no callback. restoreMasterKey runs inside the success
     * handler, on the ui scheduler.
     */
    public void restoreBackup(String masterKey) {
        disposables.add(Completable.fromAction(() -> {
                    validateMasterKey(masterKey);
                })
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(() -> {
                            this.repository.restoreMasterKey(masterKey);
                            getBoundObject().onRestoreSuccess();
                        }, throwable -> {
                            if (throwable instanceof PasswordManagerDatabase.StoragePermissionException) {
                                showToast(R.string.message_need_storage_permission);
                            }
                            if (throwable instanceof PasswordManagerDatabase.PasswordIncorrectException) {
                                showToast(R.string.message_wrong_master_key);
                            }
                        })
        );
    }


    /**
     * The key is hashed with SHA-256 and turned into the database key by KP.epmds. Storage
     * permission is checked before the database is opened, so a missing permission is reported as
     * such and not as a wrong key.
     */
    public void validateMasterKey(String masterKey) {
        try {
            String encodedKey = AppUtils.sha256OfString(masterKey);
            // The repository must also be a BaseViewModel2; otherwise the cast fails and the error
            // reaches the subscriber without a toast.
            Context context = ((BaseViewModel2) this.repository).appSession.getContext();
            String databaseKey = KP.epmds(encodedKey);
            if (!DeviceUtils.hasStoragePermission(context)) {
                throw new PasswordManagerDatabase.StoragePermissionException();
            }
            // The database only opens with the key derived from the correct master key.
            if (!PasswordManagerDatabase.getInstance(context, databaseKey).isAccessible()) {
                throw new PasswordManagerDatabase.PasswordIncorrectException();
            }
        } catch (Throwable thrown) {
            // Anything thrown, checked or not, passes on unchanged, so the subscriber can match
            // the exception types.
            throw rethrow(thrown);
        }
    }

    /**
     * resetBackup runs on the io scheduler; success calls onMasterKeyReset, and errors are only
     * logged.
     */
    public void resetMasterKey() {
        disposables.add(Completable.fromAction(this.repository::resetBackup)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                        getBoundObject()::onMasterKeyReset, RestoreErrorLogger.INSTANCE
                )
        );
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
