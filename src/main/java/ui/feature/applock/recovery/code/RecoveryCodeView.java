/*
 * Callbacks the recovery code presenter uses to update its screen.
 */
package ui.feature.applock.recovery.code;

public interface RecoveryCodeView {
    void setResendEnabled(boolean enabled);

    void onCodeRequested();

    void showCountdown(String value);

    void onCountdownFinished();

    void showError(String message);

    void onRecoverySucceeded();
}
