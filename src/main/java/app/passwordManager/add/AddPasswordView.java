/*
 * Callbacks the add-password presenter calls on the ui scheduler after a save attempt.
 */
package app.passwordManager.add;

public interface AddPasswordView {
    void onSaveSuccess();

    void onSaveError();
}
