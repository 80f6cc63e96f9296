package app.lock.presentation;

import app.util2.AppUtils;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.prefs.settings.LockSettings;
import app.util.AppLockSettings;

public class LockViewModel extends BaseViewModel<Object> {

    public final AppLockSettings repository;

    public LockViewModel(AppSession session, SchedulerProvider schedulerProvider, AppLockSettings repository) {
        super(session, schedulerProvider);
        this.repository = repository;
    }

    /**
     * Stores the lock type and the transformed key chosen by the user, then logs the event that
     * matches the lock type.
     *
     * @param key      lock key entered by the user
     * @param lockType lock type chosen by the user
     */
    public void saveLock(String key, LockSettings.LockType lockType) {
        String event = null;
        // A null key is stored as null; any other key is stored only in its transformed form,
        // never as entered.
        String storedKey = key != null ? AppUtils.sha256OfString(key) : key;
        LockSettings settings = repository.getSettings();
        settings.lockType = lockType;
        settings.key = storedKey;
        // Settings are saved before the event is logged, so a logging failure cannot lose the
        // chosen lock.
        repository.preferences.save(settings);
        // The event is chosen by the position of the lock type in its enum.
        int ordinal = lockType.ordinal();
        // Ordinal 0 and any ordinal above 3 log no event; reordering the enum changes which event
        // is sent.
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    event = "app_lock_set_password_lock";
                }
            } else {
                event = "app_lock_set_pattern_lock";
            }
        } else {
            event = "app_lock_set_pin_lock";
        }
        if (event != null) {
            repository.analytics.logEvent(event);
        }
    }

}
