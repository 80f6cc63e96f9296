/*
 * Keeps the signed-in session (access token, user info, login state and assorted flags) in a
 * private SharedPreferences file and turns it into request header objects. The header builders
 * stack: getGuestHeaders takes the app id and the content language from the SettingsStore, and
 * getAuthHeaders wraps those with the stored bearer token. The signed builders then set a key
 * field from a KP call on request data. Settings owned by the SettingsStore, such as the
 * protection flags and the client config, are read and written through it rather than kept here.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.bitbaan.antimalware.utils.KP;

import app.gardevio.core.AppSession;
import app.prefs.settings.SettingsStore;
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
import app.scan.queue.ScanQueue;
import app.util.ToastUtils;

import java.util.List;

/**
 * AuthStore backed by one preferences file; clear() empties only that file, so anything held by
 * the SettingsStore survives it.
 */
public class AppPreferences implements AuthStore {

    public final SharedPreferences prefs;
    public final String appId;
    public final SettingsStore settings;

    public AppPreferences(
            Context context,
            String appId,
            SettingsStore settings
    ) {
        this.appId = appId;
        this.settings = settings;
        // The file name must stay fixed, or values stored earlier are no longer found;
        // MODE_PRIVATE keeps the file to this app.
        this.prefs = context.getSharedPreferences("bitbaan_pref", Context.MODE_PRIVATE);
    }

    @Override
    public void saveUserInfo(LoginInfo info) {
        // Each setter opens its own editor and calls apply(), which updates the in-memory values
        // at once and writes to disk in the background, so a read right after a set already sees
        // the new value.
        prefs.edit().putString("USER_INFO", info.toString()).apply();
    }

    @Override
    public void setFirstInit(boolean isFirstInit) {
        prefs.edit().putBoolean("IS_FIRST_INIT", isFirstInit).apply();
    }

    @Override
    public void setAccessToken(String token) {
        prefs.edit().putString("ACCESS_TOKEN", token).apply();
    }

    @Override
    public void setRateButtonClicked(boolean isClicked) {
        prefs.edit().putBoolean("IS_CLICKED_RATE_BUTTON", isClicked).apply();
    }

    @Override
    public void setUsbDebuggingEnabled(boolean isEnable) {
        prefs.edit().putBoolean("IS_USB_DEBUGGING_ENABLE", isEnable).apply();
    }

    @Override
    public void setInstallReferrer(@NonNull String installReferrer) {
        prefs.edit().putString("INSTALL_REFERRER", installReferrer).apply();
    }

    @Override
    public void setLoggedInMode(AppSession.LoginState loginMode) {
        // Only the int from getType() is stored; getLoginState shows how it is read back.
        prefs.edit().putInt("LOGGED_IN_MODE", loginMode.getType()).apply();
    }

    @Override
    public LoginInfo getUserInfo() {
        // When nothing is stored, the fallback is the JSON of a fresh LoginInfo, so this parses
        // that and returns a default object instead of null. Changes to the returned object are
        // not kept until saveUserInfo is called.
        return ToastUtils.fromJson(
                prefs.getString("USER_INFO", ToastUtils.toJson(new LoginInfo())),
                LoginInfo.class
        );
    }

    @Override
    public AppSession.LoginState getLoginState() {
        // Any stored value other than 0 maps to LOGIN. The value 0 is also the default when the
        // key was never written, so it maps to LOGGED_OUT.
        int loginMode = prefs.getInt("LOGGED_IN_MODE", 0);
        return loginMode == 0 ? AppSession.LoginState.LOGGED_OUT : AppSession.LoginState.LOGIN;
    }

    @Override
    public String getInstallReferrer() {
        return prefs.getString("INSTALL_REFERRER", null);
    }

    @Override
    public boolean isUsbDebuggingEnabled() {
        return prefs.getBoolean("IS_USB_DEBUGGING_ENABLE", false);
    }

    @Override
    public boolean isRateButtonClicked() {
        return prefs.getBoolean("IS_CLICKED_RATE_BUTTON", false);
    }

    @Override
    public boolean isFirstInit() {
        return prefs.getBoolean("IS_FIRST_INIT", false);
    }

    @Override
    public RequestHeaders getGuestHeaders() {
        // Built fresh on each call, so a language change in the SettingsStore shows up in the next
        // request's headers.
        return new RequestHeaders(appId, settings.getContentLanguage().getSlug());
    }

    @Override
    public AuthenticatedHeaders getAuthHeaders() {
        // Each call returns a new object, so the signed builders below can set authKey on it
        // without touching another request's headers.
        return new AuthenticatedHeaders(getGuestHeaders(), "Bearer " + prefs.getString("ACCESS_TOKEN", null));
    }

    @Override
    public void setNotificationToken(String notificationToken) {
        prefs.edit().putString("NOTIFICATION_TOKEN", notificationToken).apply();
    }

    @Override
    public String getNotificationToken() {
        return prefs.getString("NOTIFICATION_TOKEN", null);
    }

    @Override
    public ScanRequest getReportHeaders(HashListHolder holder) {
        ScanRequest request = new ScanRequest(getAuthHeaders());
        StringBuilder sha256 = new StringBuilder();
        // Hashes are appended in the holder's order with no separator, so the same hashes in
        // another order give a different input to KP.sck.
        for (String hash : holder.sha256Hashes) {
            sha256.append(hash);
        }
        request.scanKey = KP.sck(sha256.toString());

        return request;
    }

    @Override
    public CurrencyAuthRequest getPurchaseHeaders(LicenseRequest licensRequest, Currency currencyRequest) {
        // The three ids are combined with + in this fixed order, and the result is the input to
        // KP.pak.
        String token = licensRequest.licenseId + licensRequest.approachId + licensRequest.licensePriceId;

        CurrencyAuthRequest request = new CurrencyAuthRequest(getAuthHeaders(), currencyRequest);
        request.authKey = KP.pak(token);

        return request;
    }

    @Override
    public AuthenticatedHeaders getActivationHeaders(ActivationRequest activationRequest) {
        AuthenticatedHeaders request = getAuthHeaders();
        // Only the activation code goes into KP.pak; the result is stored as authKey on this
        // request's own header object.
        request.authKey = KP.pak(activationRequest.activationCode);

        return request;
    }

    @Override
    public AuthenticatedHeaders getInAppPurchaseHeaders(InAppPurchaseData purchaseData) {
        // The purchase token comes before the order id; swapping them changes the input to KP.pak.
        String token = purchaseData.purchaseToken + purchaseData.orderId;
        AuthenticatedHeaders request = getAuthHeaders();
        request.authKey = KP.pak(token);

        return request;
    }

    @Override
    public ScanRequest getListHeaders(List<? extends HashProvider> hashList) {
        ScanRequest request = new ScanRequest(getAuthHeaders());
        StringBuilder sha256 = new StringBuilder();
        // Same scheme as getReportHeaders, but each hash is read through HashProvider.getSha256 in
        // list order; an empty list appends nothing.
        for (HashProvider hashInfo : hashList) {
            sha256.append(hashInfo.getSha256());
        }
        request.scanKey = KP.sck(sha256.toString());

        return request;
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        prefs.edit().putString("PHONE_NUMBER", phoneNumber).apply();
    }

    @Override
    public void setAppsStored(boolean isStored) {
        prefs.edit().putBoolean("IS_APPS_STORED", isStored).apply();
    }

    @Override
    public boolean isAppsStored() {
        return prefs.getBoolean("IS_APPS_STORED", false);
    }

    @Override
    public boolean isScanRunning() {
        // The scan queue is the one place that knows whether a scan runs.
        ScanQueue queue = ScanQueue.instance;
        // ScanQueue.instance may be null when no queue exists, and that counts as not running.
        return queue != null && queue.running;
    }

    @Override
    public boolean isSyncEnabled() {
        // Parses the protection settings from the SettingsStore on each call.
        // realTimeProtectionEnabled defaults to false, so this stays false until the user turns
        // protection on and it is saved.
        return settings.getProtectionSettings().realTimeProtectionEnabled;
    }

    @Override
    public void saveConfig(ConfigResponse.ConfigData config) {
        // The config is kept by the SettingsStore, not in this class's file, so clear() here
        // leaves it in place.
        settings.saveClientConfig(config);
    }

    @Override
    public void clear() {
        prefs.edit().clear().apply();
    }
}
