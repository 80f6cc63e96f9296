package app.net.request;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.bitbaan.antimalware.utils.KP;
import com.rx2androidnetworking.Rx2ANRequest;
import com.rx2androidnetworking.Rx2AndroidNetworking;

import app.prefs.AuthStore;
import app.prefs.settings.SettingsStore;
import app.network.model.AppInfo;
import app.network.model.AppListResponse;
import app.network.model.AppLockResponse;
import app.network.model.BankListResponse;
import app.network.model.CardListResponse;
import app.network.model.ConfigResponse;
import app.network.model.CyberReportResponse;
import app.network.model.EmailRequest;
import app.network.model.HashCheckRequest;
import app.network.model.HashList;
import app.network.model.HashListHolder;
import app.network.model.HashedUrl;
import app.network.model.LoggableResponse;
import app.network.model.LoginRequest;
import app.network.model.MalwareListResponse;
import app.network.model.MessageResponse;
import app.network.model.OperationResponse;
import app.network.model.OtpRequest;
import app.network.model.OtpResponse;
import app.network.model.OtpVerifyRequest;
import app.network.model.PackageListResponse;
import app.network.model.PackageUrlEntry;
import app.network.model.PackageVersionRequest;
import app.network.model.ScanContext;
import app.network.model.ScanResponse;
import app.network.model.SenderMalwareResponse;
import app.network.model.TokenResponse;
import app.network.model.UrlEntry;
import app.purchase.model.ActivationRequest;
import app.purchase.model.Currency;
import app.purchase.model.DeviceListResponse;
import app.purchase.model.InAppPurchaseData;
import app.purchase.model.LicenseRequest;
import app.purchase.model.LicenseResponse;
import app.purchase.model.LicenseStatusResponse;
import app.purchase.model.PaymentResponse;
import app.purchase.model.PaymentsResponse;
import app.purchase.model.ProductsResponse;
import app.purchase.model.PurchaseResponse;
import app.security.model.ApplicationReport;
import app.security.model2.DeviceInfo;
import app.security.model2.LoginInfo;

import io.reactivex.Completable;
import io.reactivex.Single;

import io.sentry.Sentry;
import io.sentry.SentryEvent;
import io.sentry.SentryLevel;
import io.sentry.protocol.Message;

import app.util.AppLog;
import app.util2.AppUtils;
import app.util.DeviceUtils;
import app.util.ToastUtils;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

import timber.log.Timber;

/**
 * The only mutable state is the token listener; every request builds its own client, so timeouts
 * and TLS settings are fixed per call.
 */
public class ApiServiceImpl implements ApiService {

    /**
     * System property holding the base URL the client calls instead of the app's own server, e.g.
     * http://127.0.0.1:8080/ for a server on this machine. Unset, the endpoints are called as they are.
     */
    public static final String BASE_URL_PROPERTY = "app.api.baseUrl";

    /**
     * Source of every header map; each endpoint picks the guest, auth or body-specific variant it
     * needs.
     */
    public final AuthStore headers;
    /**
     * Holds the persistent device id that acceptTerms creates on first use and sends as the unique
     * identifier.
     */
    public final SettingsStore sessionStore;
    /**
     * Used only to reach the content resolver for the Android ID in acceptTerms.
     */
    public final Context context;

    /**
     * Null until setApiListener is called; handleAuthError checks it before notifying, so a 401
     * that arrives before registration is parsed and then dropped.
     */
    public TokenListener tokenListener;

    public ApiServiceImpl(AuthStore headers, SettingsStore sessionStore, Context context) {
        this.headers = headers;
        this.sessionStore = sessionStore;
        this.context = context;
    }

    /**
     * Reports a failed login to Sentry, but only for ANError failures; other throwables are
     * ignored. An error with code 0 first has its detail and body overwritten with the login
     * metadata and is attached to a Sentry scope; every ANError then also produces a separate
     * ERROR-level event that carries the metadata as an extra.
     */
    public static void reportLoginFailure(LoginInfo meta, Throwable error) {
        if (error instanceof ANError) {
            ANError anError = (ANError) error;
            if (anError.getErrorCode() == 0) {
                anError.setErrorDetail("Failure Login");
                anError.setErrorBody(meta.toString());
                Sentry.withScope((scope) -> AppUtils.setSentryErrorExtras(anError, scope));
            }
            // Building and capturing the event is wrapped so that a Sentry failure is only logged
            // and never escapes the doOnError callback that calls this method.
            try {
                SentryEvent sentryEvent = new SentryEvent();
                sentryEvent.setLevel(SentryLevel.ERROR);
                Message message = new Message();
                message.setMessage("Failure Login!");
                sentryEvent.setMessage(message);
                sentryEvent.setExtra("meta", meta.toString());
                Sentry.captureEvent(sentryEvent);
            } catch (Exception ex) {
                Timber.e(ex);
            }
        }
    }

    /**
     * Registers this device with the server using the guest headers. The device id is generated
     * once as a random UUID and reused from sessionStore afterwards, so repeated calls send the
     * same unique identifier and the same auth key computed from it.
     */
    @Override
    @SuppressLint("HardwareIds")
    public Single<OperationResponse> acceptTerms(LoginInfo info) {
        if (this.sessionStore.getDeviceId() == null) {
            String deviceId = UUID.randomUUID().toString();
            this.sessionStore.setDeviceId(deviceId);
        }
        DeviceInfo device = AppUtils.createDeviceInfo();
        device.uniqueIdentifier = this.sessionStore.getDeviceId();
        device.installReferrer = headers.getInstallReferrer();
        device.notificationToken = headers.getNotificationToken();
        try {
            // Reading the Android ID may throw; the field then keeps whatever createDeviceInfo
            // gave it, and the request is still sent.
            device.androidId = Settings.Secure.getString(this.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception ignored) {
        }
        LoginRequest req = new LoginRequest();
        req.username = info.username;
        req.issuerDevice = device;
        // The auth key is computed from the unique identifier, so it has to come after the device
        // id has been resolved above.
        req.authKey = KP.tk(device.uniqueIdentifier);
        req.loginType = info.loginType;
        // Any failure, including an HTTP error, goes to reportLoginFailure; this call does not
        // pass through handleAuthError.
        return Rx2AndroidNetworking.post(url(Endpoints.path2))
                .addHeaders(headers.getGuestHeaders())
                .addApplicationJsonBody(req)
                .setOkHttpClient(createHttpClient())
                .build()
                .getObjectSingle(OperationResponse.class)
                .doOnError(error -> reportLoginFailure(info, error));
    }

    /**
     * Decodes the reply through DeviceUtils.toObjectSingle rather than getObjectSingle; the report
     * list is passed both to getListHeaders and as the body.
     */
    @Override
    public Single<ScanResponse> submitItems(List<ApplicationReport> applicationReports) {
        return DeviceUtils.toObjectSingle(Rx2AndroidNetworking.post(url(Endpoints.path7))
                .addHeaders(headers.getListHeaders(applicationReports))
                .addApplicationJsonBody(applicationReports)
                .setOkHttpClient(createHttpClient())
                .build(), ScanResponse.class)
                .doOnError(this::handleAuthError);
    }

    /**
     * Like most calls here, a failure passes through handleAuthError before it reaches
     * subscribers, so the listener is notified even when the caller also handles the error.
     */
    @Override
    public Single<CyberReportResponse> getScanDetails() {
        return Rx2AndroidNetworking.get(url(Endpoints.path12))
                .addHeaders(headers.getAuthHeaders())
                .setOkHttpClient(createHttpClient())
                .build()
                .getObjectSingle(CyberReportResponse.class)
                .doOnError(this::handleAuthError);
    }

    @Override
    public Single<AppLockResponse> getUserInfo() {
        return Rx2AndroidNetworking.get(url(Endpoints.path17))
                .addHeaders(headers.getAuthHeaders())
                .setOkHttpClient(createHttpClient())
                .build()
                .getObjectSingle(AppLockResponse.class)
                .doOnError(this::handleAuthError);
    }

    /**
     * The appVersion parameter keeps only the text before the first dash: "3.2.3".split("-") gives
     * one element, so "3.2.3" is sent unchanged, while a value like "3.2.3-beta" would send
     * "3.2.3".
     */
    @Override
    public Single<CardListResponse> getCards() {
        return Rx2AndroidNetworking.get(url(Endpoints.path18))
                .addQueryParameter("appVersion", "3.2.3".split("-")[0])
                .addHeaders(headers.getAuthHeaders())
                .setOkHttpClient(createHttpClient())
                .build()
                .getObjectSingle(CardListResponse.class)
                .doOnError(this::handleAuthError);
    }

    /**
     * Sends the hash list as the body of a DELETE; the reply body is discarded and only success or
     * failure is signalled.
     */
    @Override
    public Completable cancelScan(HashList hashList) {
        return Rx2AndroidNetworking.delete(url(Endpoints.path5))
                .addHeaders(headers.getAuthHeaders())
                .addApplicationJsonBody(hashList)
                .setOkHttpClient(createHttpClient())
                .build()
                .getStringCompletable()
                .doOnError(this::handleAuthError);
    }

    /**
     * The decoded response is logged through AppLog on success; doOnSuccess runs before
     * subscribers receive the value.
     */
    @Override
    public Single<SenderMalwareResponse> load(List<UrlEntry> urlEntries) {
        return DeviceUtils.toObjectSingle(Rx2AndroidNetworking.post(url(Endpoints.path21))
                .addHeaders(headers.getListHeaders(urlEntries))
                .addApplicationJsonBody(urlEntries)
                .setOkHttpClient(createHttpClient())
                .build(), SenderMalwareResponse.class).doOnSuccess(senderMalwareResponse -> {
            AppLog.logClassMessage(senderMalwareResponse.toString());
        })
                .doOnError(this::handleAuthError);
    }

    /**
     * Shares endpoint path20 and the response type with submitAppItems; only the element type of
     * the posted list differs.
     */
    @Override
    public Single<MalwareListResponse> submitUpdates(List<PackageUrlEntry> packageUrlEntries) {
        return DeviceUtils.toObjectSingle(Rx2AndroidNetworking.post(url(Endpoints.path20))
                .addHeaders(headers.getListHeaders(packageUrlEntries))
                .addApplicationJsonBody(packageUrlEntries)
                .setOkHttpClient(createHttpClient())
                .build(), MalwareListResponse.class)
                .doOnError(this::handleAuthError);
    }

    /**
     * Same request shape as submitUpdates, with the hashed URLs serving as both the header source
     * and the body.
     */
    @Override
    public Single<MalwareListResponse> submitAppItems(List<HashedUrl> hashedUrls) {
        return DeviceUtils.toObjectSingle(Rx2AndroidNetworking.post(url(Endpoints.path20))
                .addHeaders(headers.getListHeaders(hashedUrls))
                .addApplicationJsonBody(hashedUrls)
                .setOkHttpClient(createHttpClient())
                .build(), MalwareListResponse.class)
                .doOnError(this::handleAuthError);
    }

    /**
     * Every {id} placeholder in the URL that url() returns is replaced by block_number; it must
     * not be null, because String.replace throws NullPointerException for a null replacement
     * before any request is made.
     */
    @Override
    public Single<PaymentResponse> getAccount(String block_number) {
        return Rx2AndroidNetworking.get(url(Endpoints.path30).replace("{id}", block_number))
                .addHeaders(headers.getAuthHeaders())
                .setOkHttpClient(createHttpClient())
                .build()
                .getObjectSingle(PaymentResponse.class)
                .doOnError(this::handleAuthError);
    }

    /**
     * Sends the hash check request as a POST; completion carries no data from the reply.
     */
    @Override
    public Completable cancelOrder(HashCheckRequest hashCheckRequest) {
        return Rx2AndroidNetworking.post(url(Endpoints.path6))
                .addHeaders(headers.getAuthHeaders())
                .addApplicationJsonBody(hashCheckRequest)
                .setOkHttpClient(createHttpClient())
                .build()
                .getStringCompletable()
                .doOnError(this::handleAuthError);
    }

    @Override
    public Single<LicenseStatusResponse> getLicenseStatus() {
        return Rx2AndroidNetworking.get(url(Endpoints.path26))
                .addHeaders(headers.getAuthHeaders())
                .setOkHttpClient(createHttpClient())
                .build()
                .getObjectSingle(LicenseStatusResponse.class)
                .doOnError(this::handleAuthError);
    }

    @Override
    public Completable sendRecoveryEmail(EmailRequest emailRequest) {
        return Rx2AndroidNetworking.post(url(Endpoints.path14))
                .addHeaders(headers.getAuthHeaders())
                .addApplicationJsonBody(emailRequest)
                .setOkHttpClient(createHttpClient())
                .build()
                .getStringCompletable()
                .doOnError(this::handleAuthError);
    }

    /**
     * Fills every {id} placeholder with the given id; as in getAccount, a null id throws before
     * the request is built.
     */
    @Override
    public Completable cancelRequest(String id) {
        return Rx2AndroidNetworking.post(url(Endpoints.path19).replace("{id}", id))
                .addHeaders(headers.getAuthHeaders())
                .setOkHttpClient(createHttpClient())
                .build()
                .getStringCompletable()
                .doOnError(this::handleAuthError);
    }

    /**
     * The headers are built from the same purchase data that forms the JSON body.
     */
    @Override
    public Single<LicenseResponse> createPayment(InAppPurchaseData inAppPurchaseData) {
        return Rx2AndroidNetworking.post(url(Endpoints.path29))
                .addHeaders(headers.getInAppPurchaseHeaders(inAppPurchaseData))
                .addApplicationJsonBody(inAppPurchaseData)
                .setOkHttpClient(createHttpClient())
                .build()
                .getObjectSingle(LicenseResponse.class)
                .doOnError(this::handleAuthError);
    }

    @Override
    public Single<PaymentsResponse> getPaymentHistory() {
        return Rx2AndroidNetworking.get(url(Endpoints.path28))
                .addHeaders(headers.getAuthHeaders())
                .setOkHttpClient(createHttpClient())
                .build()
                .getObjectSingle(PaymentsResponse.class)
                .doOnError(this::handleAuthError);
    }

    /**
     * The headers come from getReportHeaders, called with the same holder that is sent as the
     * body.
     */
    @Override
    public Single<ScanResponse> checkHashes(HashListHolder hashListHolder) {
        return Rx2AndroidNetworking.post(url(Endpoints.path8))
                .addHeaders(headers.getReportHeaders(hashListHolder))
                .addApplicationJsonBody(hashListHolder)
                .setOkHttpClient(createHttpClient())
                .build()
                .getObjectSingle(ScanResponse.class)
                .doOnError(this::handleAuthError);
    }

    /**
     * The purchase headers take both the license request and the currency; only the license
     * request is sent in the body.
     */
    @Override
    public Single<PurchaseResponse> requestPurchase(LicenseRequest licenseRequest, Currency currency) {
        return Rx2AndroidNetworking.post(url(Endpoints.path27))
                .addHeaders(headers.getPurchaseHeaders(licenseRequest, currency))
                .addApplicationJsonBody(licenseRequest)
                .setOkHttpClient(createHttpClient())
                .build()
                .getObjectSingle(PurchaseResponse.class)
                .doOnError(this::handleAuthError);
    }

    /**
     * Uses guest headers and has no handleAuthError, so a 401 here never reaches the
     * TokenListener.
     */
    @Override
    public Single<TokenResponse> sendFeedback(OtpVerifyRequest otpVerifyRequest) {
        return Rx2AndroidNetworking.post(url(Endpoints.path3))
                .addHeaders(headers.getGuestHeaders())
                .addApplicationJsonBody(otpVerifyRequest)
                .setOkHttpClient(createHttpClient())
                .build()
                .getObjectSingle(TokenResponse.class);
    }

    /**
     * Builds a multipart upload with three text parts from the scan context and reports upload
     * progress through the given listener.
     */
    @Override
    public Single<MessageResponse> sendCyberReport(ScanContext scanContext, UploadProgressListener uploadProgressListener) {
        Rx2ANRequest.MultiPartBuilder multiPartBuilder = Rx2AndroidNetworking.upload(url(Endpoints.path13))
                .addHeaders(headers.getAuthHeaders())
                .addMultipartParameter("TypeId", scanContext.type)
                .addMultipartParameter("Description", scanContext.description)
                .addMultipartParameter("SubTypeId", scanContext.subtype);
        // The files part is added only when the list is non-null and non-empty, so a report
        // without attachments sends just the three text fields.
        if (scanContext.files != null && !scanContext.files.isEmpty()) {
            multiPartBuilder.addMultipartFileList("files", scanContext.files);
        }

        // The fixed tag lets AndroidNetworking cancel this upload by tag; the progress listener is
        // attached after build() because it is set on the built request, not on the builder.
        return multiPartBuilder
                .setTag("uploadCyberReportFiles")
                .setPriority(Priority.HIGH)
                .setOkHttpClient(createHttpClient())
                .build()
                .setUploadProgressListener(uploadProgressListener)
                .getObjectSingle(MessageResponse.class)
                .doOnError(this::handleAuthError);
    }

    /**
     * Unlike submitItems, this call uses plain auth headers and getObjectSingle even though its
     * body is also a list.
     */
    @Override
    public Single<AppListResponse> updateItems(List<PackageVersionRequest> packageVersionRequest) {
        return Rx2AndroidNetworking.post(url(Endpoints.path23))
                .addHeaders(headers.getAuthHeaders())
                .addApplicationJsonBody(packageVersionRequest)
                .setOkHttpClient(createHttpClient())
                .build()
                .getObjectSingle(AppListResponse.class)
                .doOnError(this::handleAuthError);
    }

    @Override
    public Single<PackageListResponse> getAppInfo() {
        return Rx2AndroidNetworking.get(url(Endpoints.path24))
                .addHeaders(headers.getAuthHeaders())
                .setOkHttpClient(createHttpClient())
                .build()
                .getObjectSingle(PackageListResponse.class)
                .doOnError(this::handleAuthError);
    }

    /**
     * Fills the {deviceId} placeholder with str and sends a DELETE without a body; the reply is
     * ignored apart from success or failure.
     */
    @Override
    public Completable removeDevice(String str) {
        return Rx2AndroidNetworking.delete(url(Endpoints.path32).replace("{deviceId}", str))
                .addHeaders(headers.getAuthHeaders())
                .setOkHttpClient(createHttpClient())
                .build()
                .getStringCompletable()
                .doOnError(this::handleAuthError);
    }

    @Override
    public Completable cancelOtp(OtpRequest otpRequest) {
        return Rx2AndroidNetworking.post(url(Endpoints.path16))
                .addHeaders(headers.getAuthHeaders())
                .addApplicationJsonBody(otpRequest)
                .setOkHttpClient(createHttpClient())
                .build()
                .getStringCompletable()
                .doOnError(this::handleAuthError);
    }

    @Override
    public Single<OtpResponse> sendAppLockRecoveryEmail() {
        return Rx2AndroidNetworking.post(url(Endpoints.path15))
                .addHeaders(headers.getAuthHeaders())
                .setOkHttpClient(createHttpClient())
                .build()
                .getObjectSingle(OtpResponse.class)
                .doOnError(this::handleAuthError);
    }

    // On a 401 response, hands the token from the error body (or null if it can't be read) to the listener.
    public final void handleAuthError(Throwable th) {
        // The cast needs the throwable to be an ANError from an AndroidNetworking request; any
        // code other than 401 leaves this method without doing anything.
        ANError aNError = (ANError) th;
        if (aNError.getErrorCode() == 401) {
            try {
                // Reads data.token from the JSON error body; a reply without a data object throws
                // NullPointerException here and ends in the catch below.
                String token = ToastUtils.fromJson(aNError.getErrorBody(), LoggableResponse.class).data.token;
                if (tokenListener != null) {
                    // subscribe() starts the listener's Completable and discards its outcome, so
                    // this method never waits for the token update to finish.
                    tokenListener.onTokenUpdated(token).subscribe();
                }
            } catch (Exception ex) {
                Timber.e(ex);
                if (tokenListener != null) {
                    // A null token is passed when the body can't be read, so the listener still
                    // learns about the 401.
                    tokenListener.onTokenUpdated(null).subscribe();
                }
            }
        }
    }

    /**
     * A new client is built on every call, so requests share no connection pool or settings;
     * connect, read and write timeouts are all 30 seconds.
     */
    public final OkHttpClient createHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.connectTimeout(30L, TimeUnit.SECONDS);
        builder.readTimeout(30L, TimeUnit.SECONDS);
        // The connection specs are worked out again here, so a change to the base-URL property
        // takes effect from the next request built.
        builder.connectionSpecs(connectionSpecs());
        builder.writeTimeout(30L, TimeUnit.SECONDS);
        return builder.build();
    }

    // Connection spec limited to TLS 1.0-1.2 and a fixed set of cipher suites.
    public ConnectionSpec createTlsSpec() {
        // Starts from MODERN_TLS and then overrides its versions and cipher list with those given;
        // a server that supports none of these suites fails the handshake.
        return new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .supportsTlsExtensions(true)
                .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0)
                .cipherSuites(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384,
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA,
                        CipherSuite.TLS_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_RSA_WITH_AES_256_GCM_SHA384,
                        CipherSuite.TLS_RSA_WITH_AES_128_CBC_SHA,
                        CipherSuite.TLS_RSA_WITH_AES_256_CBC_SHA)
                .build();
    }

    /**
     * The TLS spec only; plain HTTP is allowed as well when the base-URL setting points the client
     * at an http:// address (a server on this machine).
     */
    public List<ConnectionSpec> connectionSpecs() {
        String base = baseUrlSetting();
        if (base != null && base.startsWith("http://")) {
            return Arrays.asList(createTlsSpec(), ConnectionSpec.CLEARTEXT);
        }
        return Collections.singletonList(createTlsSpec());
    }

    /**
     * The value of the base-URL setting (system property {@value #BASE_URL_PROPERTY}), or null when
     * it is unset or empty.
     */
    public static String baseUrlSetting() {
        String base = System.getProperty(BASE_URL_PROPERTY);
        // Blank values count as unset, so a property holding only whitespace leaves the endpoints
        // unchanged.
        if (base == null || base.trim().isEmpty()) {
            return null;
        }
        base = base.trim();
        return base.endsWith("/") ? base : base + "/";
    }

    /**
     * The address an endpoint is called at: the endpoint itself, or, when the base-URL setting is
     * set, the same path under that base URL.
     */
    public static String url(String endpoint) {
        String base = baseUrlSetting();
        // Endpoints that don't begin with Endpoints.baseUrl are returned untouched, even when a
        // base is set.
        if (base == null || !endpoint.startsWith(Endpoints.baseUrl)) {
            return endpoint;
        }
        // Only the Endpoints.baseUrl prefix is swapped; the rest of the endpoint string is
        // appended to the normalized base.
        return base + endpoint.substring(Endpoints.baseUrl.length());
    }

    /**
     * Sends guest headers but still chains handleAuthError, so a 401 here also reaches the
     * TokenListener; appVersion is derived the same way as in getCards.
     */
    @Override
    public Single<ConfigResponse> fetchScanKey() {
        return Rx2AndroidNetworking.get(url(Endpoints.path10))
                .addQueryParameter("appVersion", "3.2.3".split("-")[0])
                .addHeaders(headers.getGuestHeaders())
                .setOkHttpClient(createHttpClient())
                .build()
                .getObjectSingle(ConfigResponse.class)
                .doOnError(this::handleAuthError);
    }

    @Override
    public Single<BankListResponse> getUploadItems() {
        return Rx2AndroidNetworking.get(url(Endpoints.path11))
                .addHeaders(headers.getAuthHeaders())
                .setOkHttpClient(createHttpClient())
                .build()
                .getObjectSingle(BankListResponse.class)
                .doOnError(this::handleAuthError);
    }

    /**
     * The headers come from a CurrencyAuthRequest built from the auth headers and the currency.
     */
    @Override
    public Single<ProductsResponse> fetchLicenses(Currency currency, String discountCode) {
        Rx2ANRequest.GetRequestBuilder getRequestBuilder = Rx2AndroidNetworking.get(url(Endpoints.path25))
                .addHeaders(new CurrencyAuthRequest(headers.getAuthHeaders(), currency))
                .setOkHttpClient(createHttpClient());
        // TextUtils.isEmpty is true for both null and "", so the discountCode parameter is sent
        // only when a code was given.
        if (!TextUtils.isEmpty(discountCode)) {
            getRequestBuilder.addQueryParameter("discountCode", discountCode);
        }
        return getRequestBuilder.build()
                .getObjectSingle(ProductsResponse.class)
                .doOnError(this::handleAuthError);
    }

    /**
     * The activation headers are built from the same request that forms the body.
     */
    @Override
    public Completable applyActivationCode(ActivationRequest activationRequest) {
        return Rx2AndroidNetworking.post(url(Endpoints.path33)).addHeaders(headers.getActivationHeaders(activationRequest))
                .addApplicationJsonBody(activationRequest)
                .setOkHttpClient(createHttpClient())
                .build()
                .getStringCompletable()
                .doOnError(this::handleAuthError);
    }

    @Override
    public Single<DeviceListResponse> getDeviceList() {
        return Rx2AndroidNetworking.get(url(Endpoints.path31))
                .addHeaders(headers.getAuthHeaders())
                .setOkHttpClient(createHttpClient())
                .build()
                .getObjectSingle(DeviceListResponse.class)
                .doOnError(this::handleAuthError);
    }

    /**
     * Completes without reading the reply body; a failed request surfaces as an ANError through
     * handleAuthError.
     */
    @Override
    public Completable activateApp(AppInfo appInfo) {
        return Rx2AndroidNetworking.post(url(Endpoints.path22))
                .addHeaders(headers.getAuthHeaders())
                .addApplicationJsonBody(appInfo)
                .setOkHttpClient(createHttpClient())
                .build()
                .getStringCompletable()
                .doOnError(this::handleAuthError);
    }

    /**
     * Has no handleAuthError, so a 401 on logout doesn't trigger a token update.
     */
    @Override
    public Completable logout() {
        return Rx2AndroidNetworking.post(url(Endpoints.path4))
                .addHeaders(headers.getAuthHeaders())
                .setOkHttpClient(createHttpClient())
                .build()
                .getStringCompletable();
    }

    @Override
    public Completable uploadApk(File file, String tag, UploadProgressListener listener) {
        // A null or empty tag falls back to one fixed tag, so all untagged uploads share it and
        // cancel one another.
        if (TextUtils.isEmpty(tag)) {
            tag = "UploadEmptyTag";
        }
        // Cancels any request still running under this tag before the new upload starts, so a new
        // upload replaces an earlier one with the same tag.
        AndroidNetworking.forceCancel(tag);

        Rx2ANRequest.MultiPartBuilder multiPartBuilder = Rx2AndroidNetworking.upload(url(Endpoints.path9))
                .addHeaders(headers.getAuthHeaders())
                .addMultipartFile("File", file)
                .setTag(tag)
                .setPriority(Priority.HIGH);
        // Uploads use a client with longer timeouts than createHttpClient().
        OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();
        // All three limits are five minutes, ten times the 30 seconds that createHttpClient uses;
        // the connection specs still follow connectionSpecs().
        clientBuilder.connectTimeout(5L, TimeUnit.MINUTES);
        clientBuilder.readTimeout(5L, TimeUnit.MINUTES);
        clientBuilder.writeTimeout(5L, TimeUnit.MINUTES);
        clientBuilder.connectionSpecs(connectionSpecs());
        // Each upload runs on its own new single-thread executor and its response is not cached.
        return multiPartBuilder
                .setOkHttpClient(clientBuilder.build())
                .setExecutor(Executors.newSingleThreadExecutor())
                .doNotCacheResponse()
                .build()
                .setUploadProgressListener(listener)
                .getStringCompletable()
                .doOnError(this::handleAuthError);
    }

    /**
     * Replaces any earlier listener; passing null stops handleAuthError from notifying anyone.
     */
    @Override
    public void setApiListener(TokenListener listener) {
        this.tokenListener = listener;
    }
}
