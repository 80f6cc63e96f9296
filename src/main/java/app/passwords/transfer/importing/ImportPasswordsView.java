/*
 * View callbacks for the two outcomes of an import: success and hitting the premium limit.
 */
package app.passwords.transfer.importing;

public interface ImportPasswordsView {
    void onImportComplete();

    void showLimitationDialog();
}
