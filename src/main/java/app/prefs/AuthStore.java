package app.prefs;

import androidx.annotation.NonNull;

import app.gardevio.core.AppSession;
import app.network.model.ConfigResponse;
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
    RequestHeaders getGuestHeaders();
    /**
     * Client headers plus a Bearer token from the stored access token.
     */
    AuthenticatedHeaders getAuthHeaders();
    /**
     * The scan key depends on the order of the hash list.
     */
    ScanRequest getListHeaders(List<? extends HashProvider> hashList);

    void setFirstInit(boolean isFirst);
    boolean isFirstInit();

    void setRateButtonClicked(boolean isClicked);
    boolean isRateButtonClicked();

    void setLoggedInMode(AppSession.LoginState loginMode);
    AppSession.LoginState getLoginState();

    void setInstallReferrer(@NonNull String installReferrer);
    String getInstallReferrer();

    void setUsbDebuggingEnabled(boolean isEnable);
    boolean isUsbDebuggingEnabled();

    void setAccessToken(@NonNull String token);

    void saveUserInfo(LoginInfo info);
    LoginInfo getUserInfo();

    /** Same as {@link #getUserInfo()}. */
    default LoginInfo getLoginInfo() {
        return getUserInfo();
    }

    void setPhoneNumber(String phoneNumber);

    /**
     * Whether the installed apps have been stored in the database by a full scan; the first
     * scan counts as done from then on.
     */
    void setAppsStored(boolean isStored);
    boolean isAppsStored();

    /** Same as {@link #isAppsStored()}. */
    default boolean isFirstScanDone() {
        return isAppsStored();
    }

    /** Whether an app scan is running now. */
    boolean isScanRunning();

    /** Whether pending items may be sent for scanning: real-time protection is on. */
    boolean isSyncEnabled();

    /** Saves the client config the server sent, in the settings store. */
    void saveConfig(ConfigResponse.ConfigData config);

    void setNotificationToken(String notificationToken);
    String getNotificationToken();

    /**
     * The auth key is derived only from the activation code.
     */
    AuthenticatedHeaders getActivationHeaders(ActivationRequest activationRequest);
    AuthenticatedHeaders getInAppPurchaseHeaders(InAppPurchaseData purchaseData);
    /**
     * The auth key comes from the license, approach and price ids joined together; the currency is
     * passed through unchanged.
     */
    CurrencyAuthRequest getPurchaseHeaders(LicenseRequest licensRequest, Currency currencyRequest);

    /**
     * Builds an authorized scan request whose scan key is derived from the
     * holder's concatenated hashes.
     *
     * @param holder The hashes to derive the scan key from.
     * @return the authorized scan request.
     */
    ScanRequest getReportHeaders(HashListHolder holder);
}
