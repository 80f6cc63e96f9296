/*
 * Screen callbacks used by TermsPresenter. showData receives the response reference, the OTP time
 * and the login info.
 */
package ui.feature.terms;

import app.security.model2.LoginInfo;

public interface TermsView {
    void showData(String phoneNumber, Integer otpTime, LoginInfo loginInfo);

    void showError(String message);
}
