/*
 * Declares the app's remote operations as one interface whose implementation is not part of these
 * files. Each call takes request model objects and returns an RxJava Single, which delivers
 * exactly one response object or an error, or a Completable, which reports only success or error.
 * Two upload calls also take an UploadProgressListener from the Android Networking library.
 * setApiListener registers a TokenListener that the interface's own doc ties to 401 answers.
 */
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

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;

/**
 * Operations on the remote API. Results come back through Single or Completable.
 */
public interface ApiService {

    /**
     * One Single answers the whole list, so the caller gets a single AppListResponse for all
     * PackageVersionRequest entries, not one per entry.
     */
    Single<AppListResponse> updateItems(
            final List<PackageVersionRequest> requests);

    Single<ScanResponse> submitItems(
            final List<ApplicationReport> requests);

    Single<BankListResponse> getUploadItems();

    /**
     * Completable carries no body, so the caller learns only whether the call succeeded or failed.
     */
    Completable cancelOrder(HashCheckRequest request);

    Completable cancelRequest(final String request);

    Completable cancelScan(HashList request);

    /**
     * Takes a list of PackageUrlEntry and yields one MalwareListResponse; the next method returns
     * the same type from a list of HashedUrl.
     */
    Single<MalwareListResponse> submitUpdates(List<PackageUrlEntry> updates);

    Single<MalwareListResponse> submitAppItems(List<HashedUrl> request);

    Completable cancelOtp(OtpRequest request);

    Single<AppLockResponse> getUserInfo();

    Single<LicenseStatusResponse> getLicenseStatus();

    Single<PaymentsResponse> getPaymentHistory();

    /**
     * The only input is a String, and the result is a PaymentResponse.
     */
    Single<PaymentResponse> getAccount(String request);

    Completable removeDevice(final String request);

    Single<ScanResponse> checkHashes(HashListHolder holder);

    Single<CyberReportResponse> getScanDetails();

    Single<CardListResponse> getCards();


    /**
     * The listener gets progress callbacks while the ScanContext is sent; the Single still emits
     * only once, with the final MessageResponse.
     */
    Single<MessageResponse> sendCyberReport(ScanContext item, UploadProgressListener progressListener);


    Single<ConfigResponse> fetchScanKey();

    /**
     * Needs both a Currency and a separate token String; neither is folded into the other.
     */
    Single<ProductsResponse> fetchLicenses(Currency request,
                                      String token);

    Single<PurchaseResponse> requestPurchase(LicenseRequest request,
                                        Currency currency);

    Completable logout();

    /**
     * Sends an OtpVerifyRequest and expects a TokenResponse back.
     */
    Single<TokenResponse> sendFeedback(OtpVerifyRequest request);

    Completable sendRecoveryEmail(EmailRequest request);

    Single<OperationResponse> acceptTerms(LoginInfo info);

    Single<DeviceListResponse> getDeviceList();

    Completable applyActivationCode(ActivationRequest request);

    Completable activateApp(AppInfo request);

    /**
     * Takes the File and a path String as separate arguments, and reports progress through the
     * listener before completing.
     */
    Completable uploadApk(File file, String filePath, UploadProgressListener progressListener);

    Single<SenderMalwareResponse> load(List<UrlEntry> urls);

    Single<PackageListResponse> getAppInfo();

    /**
     * Stores the listener told about a new token (or none) when a call answers 401.
     */
    void setApiListener(TokenListener listener);

    Single<OtpResponse> sendAppLockRecoveryEmail();

    Single<LicenseResponse> createPayment(InAppPurchaseData request);

}
