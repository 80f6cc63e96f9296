package app.prefs;

import androidx.annotation.NonNull;

import app.gardevio.core.AppSession;
import app.network.model.HashListHolder;
import app.network.model.HashProvider;
import app.purchase.model.ActivationRequest;
import app.purchase.model.Currency;
import app.purchase.model.InAppPurchaseData;
import app.purchase.model.LicenseRequest;
import app.security.model2.LoginInfo;
import app.net.request.AuthenticatedHeaders;
import app.net.request.CurrencyAuthRequest;
import app.net.request.RequestHeaders;
import app.net.request.ScanRequest;

import java.util.List;

/**
 * Stores the user's session data and builds request headers, including the
 * natively derived keys for signed requests.
 */
public interface AuthStore extends Clearable {
    /**
     * Builds the client headers: the app id and the current content language slug.
     *
     * @return RequestHeaders with the client metadata.
     */
    RequestHeaders getClientInfo();
    /**
     * Client headers plus a Bearer token from the stored access token.
     */
    AuthenticatedHeaders getAuthorizedHeaders();
    /**
     * The scan key depends on the order of the hash list.
     */
    ScanRequest createSignedRequest(List<? extends HashProvider> hashList);

    void setFirstInit(boolean isFirst);
    boolean isFirstInit();

    void setRateButtonClicked(boolean isClicked);
    boolean isRateButtonClicked();

    void setLoggedInMode(AppSession.LoginState loginMode);
    AppSession.LoginState getLoggedInMode();

    void setInstallReferrer(@NonNull String installReferrer);
    String getInstallReferrer();

    void setUsbDebuggingEnabled(boolean isEnable);
    boolean isUsbDebuggingEnabled();

    void setAccessToken(@NonNull String token);

    void saveUserInfo(LoginInfo info);
    LoginInfo getUserInfo();

    void setNotificationToken(String notificationToken);
    String getNotificationToken();

    /**
     * The auth key is derived only from the activation code.
     */
    AuthenticatedHeaders buildAuthorizedRequest(ActivationRequest activationRequest);
    AuthenticatedHeaders buildSessionRequest(InAppPurchaseData purchaseData);
    /**
     * The auth key comes from the license, approach and price ids joined together; the currency is
     * passed through unchanged.
     */
    CurrencyAuthRequest createSessionRequest(LicenseRequest licensRequest, Currency currencyRequest);

    /**
     * Builds an authorized scan request whose scan key is derived from the
     * holder's concatenated hashes.
     *
     * @param holder The hashes to derive the scan key from.
     * @return the authorized scan request.
     */
    ScanRequest signRequest(HashListHolder holder);
}
