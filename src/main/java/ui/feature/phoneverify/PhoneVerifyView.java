/*
 * Callbacks that PhoneVerifyPresenter uses to update its screen: the received code, errors, login
 * completion, countdown text, resend state, loading and the premium device list.
 */
package ui.feature.phoneverify;

import app.purchase.model.Device;

import java.util.List;

public interface PhoneVerifyView {
    void showPhone(String phoneNumber);

    void showError(String errorMessage);

    void onCodeSent();

    void onTimerFinished();

    void showTimer(String text);

    void showLoading();

    void setResendEnabled(boolean enabled);

    void showDevices(List<Device> devices);

}
