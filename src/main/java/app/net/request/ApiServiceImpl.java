package app.net.request;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import c.d0.w;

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

import f.b.b_2;
import f.b.u;

import io.sentry.Sentry;
import io.sentry.SentryEvent;
import io.sentry.SentryLevel;
import io.sentry.protocol.Message;

import app.util.AppLog;
import app.util.DeviceUtils;
import app.util.ToastUtils;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import p.a.a;

public class ApiServiceImpl implements ApiService {

    public final AuthStore headers;
    public final SettingsStore sessionStore;
    public final Context context;

    public TokenListener tokenListener;

    public ApiServiceImpl(AuthStore headers, SettingsStore sessionStore, Context context) {
        this.headers = headers;
        this.sessionStore = sessionStore;
        this.context = context;
    }

    public static void reportLoginFailure(LoginInfo meta, Throwable error) {
        if (error instanceof ANError) {
            ANError anError = (ANError) error;
            if (anError.getErrorCode() == 0) {
                anError.setErrorDetail("Failure Login");
                anError.setErrorBody(meta.toString());
                Sentry.withScope((scope) -> w.U(anError, scope));
            }
            try {
                SentryEvent sentryEvent = new SentryEvent();
                sentryEvent.setLevel(SentryLevel.ERROR);
                Message message = new Message();
                message.setMessage("Failure Login!");
                sentryEvent.setMessage(message);
                sentryEvent.setExtra("meta", meta.toString());
                Sentry.captureEvent(sentryEvent);
            } catch (Exception ex) {
                a.c.d(ex);
            }
        }
    }

    @Override
    @SuppressLint("HardwareIds")
    public u<OperationResponse> searchScans(LoginInfo info) {
        if (this.sessionStore.getDeviceId() == null) {
            String deviceId = UUID.randomUUID().toString();
            this.sessionStore.setDeviceId(deviceId);
        }
        DeviceInfo device = w.p();
        device.uniqueIdentifier = this.sessionStore.getDeviceId();
        device.installReferrer = headers.getInstallReferrer();
        device.notificationToken = headers.getNotificationToken();
        try {
            device.androidId = Settings.Secure.getString(this.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception ignored) {
        }
        LoginRequest req = new LoginRequest();
        req.username = info.username;
        req.issuerDevice = device;
        req.authKey = KP.tk(device.uniqueIdentifier);
        req.loginType = info.loginType;
        return Rx2AndroidNetworking.post(Endpoints.path2)
                .addHeaders(headers.getGuestHeaders())
                .addApplicationJsonBody(req)
                .setOkHttpClient(createHttpClient())
                .build()
                .getObjectSingle(OperationResponse.class)
                .h(error -> reportLoginFailure(info, error));
    }

    @Override
    public u<ScanResponse> submitItems(List<ApplicationReport> applicationReports) {
        return d.c.a.a.a.m(this, DeviceUtils.toObjectSingle(Rx2AndroidNetworking.post(Endpoints.path7)
                .addHeaders(headers.getListHeaders(applicationReports))
                .addApplicationJsonBody(applicationReports)
                .setOkHttpClient(createHttpClient())
                .build(), ScanResponse.class));
    }

    @Override
    public u<CyberReportResponse> getScanDetails() {
        return d.c.a.a.a.m(this, Rx2AndroidNetworking.get(Endpoints.path12)
                .addHeaders(headers.getAuthHeaders())
                .setOkHttpClient(createHttpClient())
                .build()
                .getObjectSingle(CyberReportResponse.class));
    }

    @Override
    public u<AppLockResponse> getUserInfo() {
        return d.c.a.a.a.m(this, Rx2AndroidNetworking.get(Endpoints.path17)
                .addHeaders(headers.getAuthHeaders())
                .setOkHttpClient(createHttpClient())
                .build()
                .getObjectSingle(AppLockResponse.class));
    }

    @Override
    public u<CardListResponse> getCurrencies() {
        return d.c.a.a.a.m(this, Rx2AndroidNetworking.get(Endpoints.path18)
                .addQueryParameter("appVersion", "3.2.3".split("-")[0])
                .addHeaders(headers.getAuthHeaders())
                .setOkHttpClient(createHttpClient())
                .build()
                .getObjectSingle(CardListResponse.class));
    }

    @Override
    public b_2 cancelScan(HashList hashList) {
        return Rx2AndroidNetworking.delete(Endpoints.path5)
                .addHeaders(headers.getAuthHeaders())
                .addApplicationJsonBody(hashList)
                .setOkHttpClient(createHttpClient())
                .build()
                .getStringCompletable()
                .k(this::handleAuthError);
    }

    @Override
    public u<SenderMalwareResponse> getDevices(List<UrlEntry> urlEntries) {
        return d.c.a.a.a.m(this, DeviceUtils.toObjectSingle(Rx2AndroidNetworking.post(Endpoints.path21)
                .addHeaders(headers.getListHeaders(urlEntries))
                .addApplicationJsonBody(urlEntries)
                .setOkHttpClient(createHttpClient())
                .build(), SenderMalwareResponse.class).i(senderMalwareResponse -> {
            AppLog.logClassMessage(senderMalwareResponse.toString());
        }));
    }

    @Override
    public u<MalwareListResponse> submitPackageItems(List<PackageUrlEntry> packageUrlEntries) {
        return d.c.a.a.a.m(this, DeviceUtils.toObjectSingle(Rx2AndroidNetworking.post(Endpoints.path20)
                .addHeaders(headers.getListHeaders(packageUrlEntries))
                .addApplicationJsonBody(packageUrlEntries)
                .setOkHttpClient(createHttpClient())
                .build(), MalwareListResponse.class));
    }

    @Override
    public u<MalwareListResponse> submitAppItems(List<HashedUrl> hashedUrls) {
        return d.c.a.a.a.m(this, DeviceUtils.toObjectSingle(Rx2AndroidNetworking.post(Endpoints.path20)
                .addHeaders(headers.getListHeaders(hashedUrls))
                .addApplicationJsonBody(hashedUrls)
                .setOkHttpClient(createHttpClient())
                .build(), MalwareListResponse.class));
    }

    @Override
    public u<PaymentResponse> getAccount(String block_number) {
        return d.c.a.a.a.m(this, Rx2AndroidNetworking.get(Endpoints.path30.replace("{id}", block_number))
                .addHeaders(headers.getAuthHeaders())
                .setOkHttpClient(createHttpClient())
                .build()
                .getObjectSingle(PaymentResponse.class));
    }

    @Override
    public b_2 cancelOrder(HashCheckRequest hashCheckRequest) {
        return Rx2AndroidNetworking.post(Endpoints.path6)
                .addHeaders(headers.getAuthHeaders())
                .addApplicationJsonBody(hashCheckRequest)
                .setOkHttpClient(createHttpClient())
                .build()
                .getStringCompletable()
                .k(this::handleAuthError);
    }

    @Override
    public u<LicenseStatusResponse> getProfileInfo() {
        return d.c.a.a.a.m(this, Rx2AndroidNetworking.get(Endpoints.path26)
                .addHeaders(headers.getAuthHeaders())
                .setOkHttpClient(createHttpClient())
                .build()
                .getObjectSingle(LicenseStatusResponse.class));
    }

    @Override
    public b_2 updateProfile(EmailRequest emailRequest) {
        return Rx2AndroidNetworking.post(Endpoints.path14)
                .addHeaders(headers.getAuthHeaders())
                .addApplicationJsonBody(emailRequest)
                .setOkHttpClient(createHttpClient())
                .build()
                .getStringCompletable()
                .k(this::handleAuthError);
    }

    @Override
    public b_2 cancelRequest(String id) {
        return Rx2AndroidNetworking.post(Endpoints.path19.replace("{id}", id))
                .addHeaders(headers.getAuthHeaders())
                .setOkHttpClient(createHttpClient())
                .build()
                .getStringCompletable()
                .k(this::handleAuthError);
    }

    @Override
    public u<LicenseResponse> createPayment(InAppPurchaseData inAppPurchaseData) {
        return d.c.a.a.a.m(this, Rx2AndroidNetworking.post(Endpoints.path29)
                .addHeaders(headers.getInAppPurchaseHeaders(inAppPurchaseData))
                .addApplicationJsonBody(inAppPurchaseData)
                .setOkHttpClient(createHttpClient())
                .build()
                .getObjectSingle(LicenseResponse.class));
    }

    @Override
    public u<PaymentsResponse> getProfile() {
        return d.c.a.a.a.m(this, Rx2AndroidNetworking.get(Endpoints.path28)
                .addHeaders(headers.getAuthHeaders())
                .setOkHttpClient(createHttpClient())
                .build()
                .getObjectSingle(PaymentsResponse.class));
    }

    @Override
    public u<ScanResponse> submitReport(HashListHolder hashListHolder) {
        return d.c.a.a.a.m(this, Rx2AndroidNetworking.post(Endpoints.path8)
                .addHeaders(headers.getReportHeaders(hashListHolder))
                .addApplicationJsonBody(hashListHolder)
                .setOkHttpClient(createHttpClient())
                .build()
                .getObjectSingle(ScanResponse.class));
    }

    @Override
    public u<PurchaseResponse> login(LicenseRequest licenseRequest, Currency currency) {
        return d.c.a.a.a.m(this, Rx2AndroidNetworking.post(Endpoints.path27)
                .addHeaders(headers.getPurchaseHeaders(licenseRequest, currency))
                .addApplicationJsonBody(licenseRequest)
                .setOkHttpClient(createHttpClient())
                .build()
                .getObjectSingle(PurchaseResponse.class));
    }

    @Override
    public u<TokenResponse> sendFeedback(OtpVerifyRequest otpVerifyRequest) {
        return Rx2AndroidNetworking.post(Endpoints.path3)
                .addHeaders(headers.getGuestHeaders())
                .addApplicationJsonBody(otpVerifyRequest)
                .setOkHttpClient(createHttpClient())
                .build()
                .getObjectSingle(TokenResponse.class);
    }

    @Override
    public u<MessageResponse> uploadScan(ScanContext scanContext, UploadProgressListener uploadProgressListener) {
        Rx2ANRequest.MultiPartBuilder multiPartBuilder = Rx2AndroidNetworking.upload(Endpoints.path13)
                .addHeaders(headers.getAuthHeaders())
                .addMultipartParameter("TypeId", scanContext.filePath)
                .addMultipartParameter("Description", scanContext.fileHash)
                .addMultipartParameter("SubTypeId", scanContext.fileName);
        if (scanContext.files != null && !scanContext.files.isEmpty()) {
            multiPartBuilder.addMultipartFileList("files", scanContext.files);
        }

        return d.c.a.a.a.m(this, multiPartBuilder
                .setTag("uploadCyberReportFiles")
                .setPriority(Priority.HIGH)
                .setOkHttpClient(createHttpClient())
                .build()
                .setUploadProgressListener(uploadProgressListener)
                .getObjectSingle(MessageResponse.class));
    }

    @Override
    public u<AppListResponse> updateItems(List<PackageVersionRequest> packageVersionRequest) {
        return d.c.a.a.a.m(this, Rx2AndroidNetworking.post(Endpoints.path23)
                .addHeaders(headers.getAuthHeaders())
                .addApplicationJsonBody(packageVersionRequest)
                .setOkHttpClient(createHttpClient())
                .build()
                .getObjectSingle(AppListResponse.class));
    }

    @Override
    public u<PackageListResponse> getAppInfo() {
        return d.c.a.a.a.m(this, Rx2AndroidNetworking.get(Endpoints.path24)
                .addHeaders(headers.getAuthHeaders())
                .setOkHttpClient(createHttpClient())
                .build()
                .getObjectSingle(PackageListResponse.class));
    }

    @Override
    public b_2 deleteAccount(String str) {
        return Rx2AndroidNetworking.delete(Endpoints.path32.replace("{deviceId}", str))
                .addHeaders(headers.getAuthHeaders())
                .setOkHttpClient(createHttpClient())
                .build()
                .getStringCompletable()
                .k(this::handleAuthError);
    }

    @Override
    public b_2 deleteItem(OtpRequest otpRequest) {
        return Rx2AndroidNetworking.post(Endpoints.path16)
                .addHeaders(headers.getAuthHeaders())
                .addApplicationJsonBody(otpRequest)
                .setOkHttpClient(createHttpClient())
                .build()
                .getStringCompletable()
                .k(this::handleAuthError);
    }

    @Override
    public u<OtpResponse> getLicenseInfo() {
        return d.c.a.a.a.m(this, Rx2AndroidNetworking.post(Endpoints.path15)
                .addHeaders(headers.getAuthHeaders())
                .setOkHttpClient(createHttpClient())
                .build()
                .getObjectSingle(OtpResponse.class));
    }

    // On a 401 response, hands the token from the error body (or null if it can't be read) to the listener.
    public final void handleAuthError(Throwable th) {
        ANError aNError = (ANError) th;
        if (aNError.getErrorCode() == 401) {
            try {
                String token = ToastUtils.fromJson(aNError.getErrorBody(), LoggableResponse.class).data.token;
                if (tokenListener != null) {
                    tokenListener.onTokenUpdated(token).t();
                }
            } catch (Exception ex) {
                a.c.d(ex);
                if (tokenListener != null) {
                    tokenListener.onTokenUpdated(null).t();
                }
            }
        }
    }

    public final k.w createHttpClient() {
        k.w.b_2 builder = new k.w.b_2(new k.w());
        builder.c(30L, TimeUnit.SECONDS);
        builder.d(30L, TimeUnit.SECONDS);
        builder.d = k.f0.c_2.p(Collections.singletonList(createTlsSpec()));
        builder.e(30L, TimeUnit.SECONDS);
        return new k.w(builder);
    }

    // Connection spec limited to TLS 1.0-1.2 and a fixed set of cipher suites.
    public k.i_2 createTlsSpec() {
        k.i_2.a builder = new k.i_2.a(k.i_2.g);
        builder.c(true);
        builder.e(k.e0.TLS_1_2, k.e0.TLS_1_1, k.e0.TLS_1_0);
        builder.b(k.g_2.s, k.g_2.u, k.g_2.l, k.g_2.o, k.g_2.n, k.g_2.q, k.g_2.r, k.g_2.m, k.g_2.p, k.g_2.g, k.g_2.f, k.g_2.i);
        return new k.i_2(builder);
    }

    @Override
    public u<ConfigResponse> fetchScanKey() {
        return d.c.a.a.a.m(this, Rx2AndroidNetworking.get(Endpoints.path10)
                .addQueryParameter("appVersion", "3.2.3".split("-")[0])
                .addHeaders(headers.getGuestHeaders())
                .setOkHttpClient(createHttpClient())
                .build()
                .getObjectSingle(ConfigResponse.class));
    }

    @Override
    public u<BankListResponse> getUploadItems() {
        return d.c.a.a.a.m(this, Rx2AndroidNetworking.get(Endpoints.path11)
                .addHeaders(headers.getAuthHeaders())
                .setOkHttpClient(createHttpClient())
                .build()
                .getObjectSingle(BankListResponse.class));
    }

    @Override
    public u<ProductsResponse> authenticate(Currency currency, String discountCode) {
        Rx2ANRequest.GetRequestBuilder getRequestBuilder = Rx2AndroidNetworking.get(Endpoints.path25)
                .addHeaders(new CurrencyAuthRequest(headers.getAuthHeaders(), currency))
                .setOkHttpClient(createHttpClient());
        if (!TextUtils.isEmpty(discountCode)) {
            getRequestBuilder.addQueryParameter("discountCode", discountCode);
        }
        return d.c.a.a.a.m(this, getRequestBuilder.build()
                .getObjectSingle(ProductsResponse.class));
    }

    @Override
    public b_2 logoutDevice(ActivationRequest activationRequest) {
        return Rx2AndroidNetworking.post(Endpoints.path33).addHeaders(headers.getActivationHeaders(activationRequest))
                .addApplicationJsonBody(activationRequest)
                .setOkHttpClient(createHttpClient())
                .build()
                .getStringCompletable()
                .k(this::handleAuthError);
    }

    @Override
    public u<DeviceListResponse> getSession() {
        return d.c.a.a.a.m(this, Rx2AndroidNetworking.get(Endpoints.path31)
                .addHeaders(headers.getAuthHeaders())
                .setOkHttpClient(createHttpClient())
                .build()
                .getObjectSingle(DeviceListResponse.class));
    }

    @Override
    public b_2 activateApp(AppInfo appInfo) {
        return Rx2AndroidNetworking.post(Endpoints.path22)
                .addHeaders(headers.getAuthHeaders())
                .addApplicationJsonBody(appInfo)
                .setOkHttpClient(createHttpClient())
                .build()
                .getStringCompletable()
                .k(this::handleAuthError);
    }

    @Override
    public b_2 logout() {
        return Rx2AndroidNetworking.post(Endpoints.path4)
                .addHeaders(headers.getAuthHeaders())
                .setOkHttpClient(createHttpClient())
                .build()
                .getStringCompletable();
    }

    @Override
    public b_2 uploadFile(File file, String tag, UploadProgressListener listener) {
        if (TextUtils.isEmpty(tag)) {
            tag = "UploadEmptyTag";
        }
        AndroidNetworking.forceCancel(tag);

        Rx2ANRequest.MultiPartBuilder multiPartBuilder = Rx2AndroidNetworking.upload(Endpoints.path9)
                .addHeaders(headers.getAuthHeaders())
                .addMultipartFile("File", file)
                .setTag(tag)
                .setPriority(Priority.HIGH);
        // Uploads use a client with longer timeouts than createHttpClient().
        k.w.b_2 clientBuilder = new k.w.b_2(new k.w());
        clientBuilder.c(5L, TimeUnit.MINUTES);
        clientBuilder.d(5L, TimeUnit.MINUTES);
        clientBuilder.e(5L, TimeUnit.MINUTES);
        clientBuilder.d = k.f0.c_2.p(Collections.singletonList(createTlsSpec()));
        return multiPartBuilder
                .setOkHttpClient(new k.w(clientBuilder))
                .setExecutor(Executors.newSingleThreadExecutor())
                .doNotCacheResponse()
                .build()
                .setUploadProgressListener(listener)
                .getStringCompletable()
                .k(this::handleAuthError);
    }

    @Override
    public void setApiListener(TokenListener listener) {
        this.tokenListener = listener;
    }
}
