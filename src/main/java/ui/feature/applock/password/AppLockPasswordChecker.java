/*
 * Checks an entered app lock password by hashing it with SHA-256 and comparing the hash to the key
 * held in the app lock settings. The stored key must have the same string form that sha256OfString
 * produces, because equals is case-sensitive.
 */
package ui.feature.applock.password;

import app.util2.AppUtils;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.util.AppLockSettings;

public class AppLockPasswordChecker extends BaseViewModel {
    public final AppLockSettings appLockStore;

    public AppLockPasswordChecker(AppSession appSession, SchedulerProvider scheduler, AppLockSettings appLockStore) {
        super(appSession, scheduler);
        this.appLockStore = appLockStore;
    }

    public boolean isPasswordCorrect(String password) {
        AppLockSettings appLockStore = this.appLockStore;
        String hashedPassword = AppUtils.sha256OfString(password);
        return appLockStore.getSettings().key.equals(hashedPassword);
    }
}
