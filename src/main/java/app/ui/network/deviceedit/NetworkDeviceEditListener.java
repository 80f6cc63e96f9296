/*
 * Callbacks through which the edit view model reports a save's outcome.
 */
package app.ui.network.deviceedit;

public interface NetworkDeviceEditListener {

    void onSaveSuccess();

    void onSaveError();
}
