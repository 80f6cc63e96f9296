/*
 * Callback through which the file-import presenter delivers a loaded ExportData to its view.
 */
package app.passwords.transfer;

import app.security.model2.ExportData;

public interface PasswordsLoadedListener {
    void onPasswordsLoaded(ExportData exportResult);
}
