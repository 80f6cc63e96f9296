/*
 * Callbacks the purchase presenter uses to drive the screen: loading state, messages, activation
 * results, licence list changes, approach reselection, and purchase errors and failures. Several
 * callers pass null messages.
 */
package app.ui.payment.actions;

import app.purchase.model.Approach;
import app.purchase.model.LicenseProduct;

public interface PaymentView {
    void hideLoading();

    void showActivationError(String str);

    void showActivationSuccess(String str);

    void showLicenseUpdated();

    void showLoading();

    void showMessage(String str);

    void showPaymentApproach(LicenseProduct licenseProduct, Approach approach);

    void showPurchaseError(String str);

    void showPurchaseFailure(String str);
}
