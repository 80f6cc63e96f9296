/*
 * Callbacks from ScanPresenter: show an error message, or report that the scan-driven login
 * finished.
 */
package app.devices.scan;

public interface ScanView {

    void showError(final String message);

    void onScanFinished();

}
