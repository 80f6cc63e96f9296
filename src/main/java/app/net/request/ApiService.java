package app.net.request;

import com.androidnetworking.interfaces.UploadProgressListener;

import app.network.model.MessageResponse;
import app.network.model.EmailRequest;
import app.network.model.BankListResponse;
import app.network.model.UrlEntry;
import app.network.model.CardListResponse;
import app.network.model.OtpVerifyRequest;
import app.network.model.OtpRequest;
import app.network.model.AppListResponse;
import app.network.model.TokenResponse;
import app.network.model.PackageUrlEntry;
import app.network.model.PackageVersionRequest;
import app.network.model.ConfigResponse;
import app.network.model.CyberReportResponse;
import app.network.model.HashList;
import app.network.model.AppLockResponse;
import app.network.model.HashCheckRequest;
import app.network.model.OperationResponse;
import app.network.model.PackageListResponse;
import app.network.model.OtpResponse;
import app.network.model.ScanResponse;
import app.network.model.MalwareListResponse;
import app.network.model.HashListHolder;
import app.network.model.SenderMalwareResponse;
import app.network.model.HashedUrl;
import app.network.model.AppInfo;
import app.network.model.ScanContext;

import app.purchase.model.DeviceListResponse;
import app.purchase.model.ActivationRequest;
import app.purchase.model.Currency;
import app.purchase.model.PaymentResponse;
import app.purchase.model.LicenseResponse;
import app.purchase.model.ProductsResponse;
import app.purchase.model.PaymentsResponse;
import app.purchase.model.LicenseRequest;
import app.purchase.model.PurchaseResponse;
import app.purchase.model.LicenseStatusResponse;
import app.purchase.model.InAppPurchaseData;

import app.security.model.ApplicationReport;
import app.security.model2.LoginInfo;

import f.b.u;

import java.io.File;
import java.util.List;

/**
 * Operations on the remote API. Results come back through u or f.b.b_2.
 */
public interface ApiService {

    u<AppListResponse> updateItems(
            final List<PackageVersionRequest> requests);

    u<ScanResponse> submitItems(
            final List<ApplicationReport> requests);

    u<BankListResponse> getUploadItems();

    f.b.b_2 cancelOrder(HashCheckRequest request);

    f.b.b_2 cancelRequest(final String request);

    f.b.b_2 cancelScan(HashList request);

    u<MalwareListResponse> submitUpdates(List<PackageUrlEntry> updates);

    u<MalwareListResponse> submitAppItems(List<HashedUrl> request);

    f.b.b_2 cancelOtp(OtpRequest request);

    u<AppLockResponse> getUserInfo();

    u<LicenseStatusResponse> getProfileInfo();

    u<PaymentsResponse> getProfile();

    u<PaymentResponse> getAccount(String request);

    f.b.b_2 deleteAccount(final String request);

    u<ScanResponse> submitReport(HashListHolder holder);

    u<CyberReportResponse> getScanDetails();

    u<CardListResponse> getCards();


    /**
     * The listener receives upload progress for this call only.
     */
    u<MessageResponse> uploadScan(ScanContext item, UploadProgressListener progressListener);


    u<ConfigResponse> fetchScanKey();

    u<ProductsResponse> authenticate(Currency request,
                                     String token);

    u<PurchaseResponse> login(LicenseRequest request,
                              Currency currency);

    f.b.b_2 logout();

    u<TokenResponse> sendFeedback(OtpVerifyRequest request);

    f.b.b_2 updateProfile(EmailRequest request);

    u<OperationResponse> searchScans(LoginInfo info);

    u<DeviceListResponse> getDevices();

    f.b.b_2 logoutDevice(ActivationRequest request);

    f.b.b_2 activateApp(AppInfo request);

    /**
     * Both the file and its path are passed, and the listener reports upload progress.
     */
    f.b.b_2 uploadFile(File file, String filePath, UploadProgressListener progressListener);

    u<SenderMalwareResponse> getSession(List<UrlEntry> urls);

    u<PackageListResponse> getAppInfo();

    /**
     * Stores a listener on the service. The shown code does not say when it is called.
     */
    void setListener(ApiListener listener);

    u<OtpResponse> getLicenseInfo();

    u<LicenseResponse> createPayment(InAppPurchaseData request);

}
