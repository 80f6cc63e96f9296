/*
 * Keeps the locally stored licence state current. When the network is connected, checkLicense
 * reads whether the stored state counts as premium now, fetches the status from the server and
 * stores a fresh ScanSession, broadcasting when the premium flag changes. When offline, it moves
 * the latest stored state's cache expiry forward and stores that state again. activateLicense
 * sends a purchase to the server, consumes it through the billing service, then runs checkLicense.
 * Database access goes through getLicenseDao, and a null DAO gives an error or a false result.
 */
package app.background;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.androidnetworking.error.ANError;
import com.bitbaan.antimalware.data.local.db.LicenseManagerDatabase;

import app.base.BaseViewModel2;
import app.data.dao2.LicenseDao;
import app.net.request.ApiService;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.network.model.BaseResponse;
import app.network.model.LoggableResponse;
import app.purchase.model.InAppPurchaseData;
import app.purchase.model.LicenseStatus;
import app.purchase.model.LicenseStatusResponse;
import app.purchase.model.PurchaseRecord;
import app.scan.data.billing.BaseBillingService;
import app.security.model.ScanSession;
import app.util.ToastUtils;

import app.util2.AppUtils;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.Date;

public class LicenseChecker extends BaseViewModel2 {
    public final LicenseManagerDatabase licenseDatabase;

    public LicenseChecker(AppSession appSession,
                          SchedulerProvider schedulerProvider,
                          LicenseManagerDatabase.DatabaseHolder licenseDatabaseHolder) {
        super(appSession, schedulerProvider);

        this.licenseDatabase = licenseDatabaseHolder.database;
    }

    /**
     * Any exception from the database becomes null, so callers test for null instead of catching.
     */
    public final LicenseDao getLicenseDao() {
        try {
            return licenseDatabase.licenseDao();
        } catch (Exception e) {
            return null;
        }
    }

    public Completable checkLicense() {
        if (getLicenseDao() == null) {
            return Completable.error(new Throwable("License Dao is null"));
        }
        return AppUtils.isNetworkConnected(appSession.getContext()) ?
                checkLicenseState().flatMapCompletable(this::refreshLicense) :
                getLicenseDao().getLatest().map(LicenseChecker::extendExpiry)
                        .flatMapCompletable(getLicenseDao()::insert);
    }

    //region Manage License

    public Single<Boolean> checkLicenseState() {
        if (getLicenseDao() == null) {
            return Single.just(false);
        }
        // Asks the DAO whether the stored state counts as premium at the current epoch time in
        // milliseconds.
        return getLicenseDao().isPremium(System.currentTimeMillis());
    }

    /**
     * The licence state under the name the import screen uses; the same check as checkLicenseState.
     */
    public Single<Boolean> getLicense() {
        return checkLicenseState();
    }

    public CompletableSource refreshLicense(Boolean premium) {
        return appSession.getApiService().getLicenseStatus()
                .flatMapCompletable(configResponse ->
                        saveLicense(premium, configResponse));
    }

    public CompletableSource saveLicense(Boolean premium, LicenseStatusResponse response) {

        if (response.licenseStatus != null) {
            LicenseStatus ls = response.licenseStatus;
            Intent intent = null;
            // premium is the local state read before the request, compared with the server's
            // device flag. Local true and server false sends LICENCE_DEACTIVATED, local false and
            // server true sends LICENCE_ACTIVATED, and equal values send nothing.
            if (premium && !ls.isPremiumDevice) {
                intent = new Intent("LICENCE_DEACTIVATED");

            } else if (!premium && ls.isPremiumDevice) {
                intent = new Intent("LICENCE_ACTIVATED");
            }

            if (intent != null) {
                LocalBroadcastManager.getInstance(appSession.getContext()).sendBroadcast(intent);
            }
            ScanSession st = new ScanSession();
            st.expirationDate = ls.expirationDate;
            st.remainingDays = ls.remainingDays;
            st.premiumUser = ls.isPremiumUser;
            st.premiumDevice = ls.isPremiumDevice;
            st.activationDate = ls.activationDate;
            // updatedAt and cacheExpiry share one Date set to now, so the offline branch of
            // checkLicense extends from the moment of this save.
            st.updatedAt = st.cacheExpiry = new Date(System.currentTimeMillis());
            if (getLicenseDao() == null) {
                return Completable.error(new Throwable("License Dao is null"));
            }
            return getLicenseDao().insert(st);
        }
        // A response without licenseStatus stores nothing and fails the chain.
        return Completable.error(new IllegalStateException("Can't get license from server"));
    }

    /**
     * Gives the latest stored remainingDays, or 0 when refreshed is false, the DAO is missing or
     * the stored value is null.
     */
    public SingleSource countLicenses(Boolean refreshed) {
        if (refreshed && getLicenseDao() != null) {
            return getLicenseDao().getLatest().map(LicenseChecker::getAttemptCount);
        } else {
            return Single.just(0);
        }
    }

    public Completable activateLicense(BaseBillingService billingService, PurchaseRecord item) {
        ApiService apiService = appSession.getApiService();
        InAppPurchaseData request = new InAppPurchaseData();
        request.developerPayload = item.developerPayload;
        request.purchaseToken = item.purchaseToken;
        request.dataSignature = item.dataSignature;
        request.orderId = item.orderId;

        // The payment call runs on the io scheduler. An error that isInvalidLicense accepts counts
        // as completion, while any other error ends the whole chain before the billing service
        // connects.
        Completable connected = apiService.createPayment(request)
                .ignoreElement()
                .onErrorComplete(LicenseChecker::isInvalidLicense)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .andThen(billingService.connect(appSession.getContext()));
        String productId = item.productId;
        // The steps run in order: connect, look up the purchase by product id, consume it, then
        // switch to io and run checkLicense.
        return connected
                .andThen(billingService.queryPurchase(productId)
                        .flatMapCompletable(sku -> billingService.consumePurchase(productId, sku)))
                .observeOn(schedulerProvider.io())
                .andThen(checkLicense());

    }

    /**
     * True only for an ANError with HTTP code 400 whose JSON body parses to a response with meta
     * code 40020; any other throwable gives false.
     */
    public static boolean isInvalidLicense(Throwable error) {
        boolean invalid = false;
        if (error instanceof ANError) {
            ANError apiError = (ANError) error;
            BaseResponse response = ToastUtils.fromJson(apiError.getErrorBody(), LoggableResponse.class);

            if (apiError.getErrorCode() == 400 && response.meta.code.intValue() == 40020) {
                invalid = true;
            }
        }

        return invalid;
    }

    public static ScanSession extendExpiry(ScanSession state) {
        // A null cacheExpiry starts from now. Adding 900000 ms adds 15 minutes, so an expiry of
        // 12:00 becomes 12:15.
        Date currentExpiry = state.cacheExpiry != null ? state.cacheExpiry : new Date(System.currentTimeMillis());
        Date refreshedExpiry = new Date(currentExpiry.getTime() + 900000L);

        state.cacheExpiry = refreshedExpiry;
        return state;
    }

    public static Integer getAttemptCount(ScanSession state) {
        return state.remainingDays == null ? Integer.valueOf(0) : state.remainingDays;
    }

    //endregion

}
