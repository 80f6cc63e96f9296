/*
 * Callbacks for the result of sending the recovery email.
 */
package ui.feature.applock.recovery.email;

import app.network.model.OtpResponse;

public interface EmailRecoveryView {
    void onRecoveryEmailSent(OtpResponse response);

    void showEmailError(String message);
}
