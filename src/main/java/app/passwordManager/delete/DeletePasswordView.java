/*
 * Callbacks for the delete screen: a user-facing error message, or notice that the deletion
 * completed.
 */
package app.passwordManager.delete;

public interface DeletePasswordView {
    void showError(String message);

    void onDeleted();
}
