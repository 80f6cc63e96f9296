/*
 * Callbacks for the save screen: a generic failure, success, or a failure the presenter maps to a
 * duplicate.
 */
package app.passwordManager.save;

public interface PasswordSaveView {
    void onError();

    void onSaveSuccess();

    void onDuplicate();
}
