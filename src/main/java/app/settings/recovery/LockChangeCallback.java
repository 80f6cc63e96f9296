/*
 * Result callback for the recovery email flow: success after the address is saved, or an error
 * message.
 */
package app.settings.recovery;

public interface LockChangeCallback {
    void onSuccess();
    void onError(String error);
}
