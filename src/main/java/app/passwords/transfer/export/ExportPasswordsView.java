/*
 * Callback the export presenter uses to report a finished export.
 */
package app.passwords.transfer.export;

public interface ExportPasswordsView {
    void onExportComplete();
}
