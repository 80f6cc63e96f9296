/*
 * Callbacks the restore presenter invokes on its bound view after a restore or a reset.
 */
package ui.passwordmanager.restore;

public interface RestoreBackupView {

    void onRestoreSuccess();

    void onMasterKeyReset();
}
