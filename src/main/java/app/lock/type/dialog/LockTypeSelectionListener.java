/*
 * Receives the lock type the user picked in LockTypeDialog.
 */
package app.lock.type.dialog;

import app.prefs.settings.LockSettings;

public interface LockTypeSelectionListener {

    void onLockTypeSelected(LockSettings.LockType lockType);
}
