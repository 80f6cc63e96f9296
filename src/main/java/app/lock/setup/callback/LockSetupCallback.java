package app.lock.setup.callback;

import app.prefs.settings.LockSettings;

/**
 * A callback interface for setting lock type and key during lock setup.
 */
public interface LockSetupCallback extends BaseCallback {

    /**
     * A method for setting the lock key.
     *
     * @param newKey The new lock key
     */
    void setKey(String newKey);

    /**
     * A method for retrieving the lock key.
     *
     * @return The lock key
     */
    String getKey();

    /**
     * A method for applying the selected lock type.
     *
     * @param lockType The selected lock type
     */
    void applyLockType(LockSettings.LockType lockType);
}
