/*
 * Drives the licence purchase screen: loads licence products for the chosen currency, starts a
 * payment through either a direct web gateway or in-app billing with one of two store clients,
 * verifies the outcome, and applies activation codes. Work runs as RxJava chains added to the
 * shared disposables. Progress text is posted to loadingMessage, where null clears it, and
 * outcomes go to the PaymentView. startPayment records selectedLicense and paymentApproach, which
 * later tracking and failure reports read, and selectPaymentGateway sets gateway before billing
 * connection and verification use it. Most purchase errors funnel through handleError into
 * reportPurchaseFailure.
 */
package app.ui.payment.actions;

import app.util2.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.androidnetworking.error.ANError;
import com.bitbaan.antimalware.R;

import app.analytics.PremiumLimitationPresenter;
import app.background.LicenseChecker;
import app.base.BaseActivity;
import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.purchase.model.ActivationRequest;
import app.purchase.model.Approach;
import app.purchase.model.Currency;
import app.purchase.model.LicenseProduct;
import app.purchase.model.LicenseRequest;
import app.purchase.model.PaymentGateway;
import app.purchase.model.PaymentResponse;
import app.purchase.model.ProductsResponse;
import app.purchase.model.PurchaseException;
import app.purchase.model.PurchaseRecord;
import app.purchase.model.PurchaseResponse;
import app.purchase.model.SkuNotConsumedException;
import app.scan.data.billing.BaseBillingService;
import app.scan.data.billing.CafeBazaarBilling;
import app.scan.data.billing.MyketBilling;
import app.security.model2.Language;
import app.security.model2.Store;
import app.util.AppInfoLoader;
import app.util.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;

import io.adtrace.sdk.AdTrace;
import io.adtrace.sdk.AdTraceEvent;
import io.sentry.Sentry;
import io.sentry.SentryEvent;
import io.sentry.SentryLevel;
import io.sentry.protocol.Message;

import java.util.ArrayList;
import java.util.List;

public class PaymentPresenter extends BaseViewModel<PaymentView> {
    /**
     * Store billing client picked by selectPaymentGateway, scanned for owned purchases at
     * construction, and disconnected in onCleared.
     */
    public final CafeBazaarBilling cafeBazaarGateway;
    /**
     * Sent with every licence fetch and purchase request, so changing it through setCurrency
     * refetches the list.
     */
    public MutableLiveData<Currency> currency = new MutableLiveData<>();
    public final MyketBilling myketGateway;
    public final AppInfoLoader packageChecker;

    /**
     * Activates store purchases on the server and rechecks the licence after a payment or an
     * activation code.
     */
    public final LicenseChecker paymentRepository;
    /**
     * Discount query last confirmed by loadLicenses returning a non-empty list; it is sent as
     * discountCode in purchase requests and passed to verification tracking.
     */
    public String activeQuery;
    public final Language language;
    public final PremiumLimitationPresenter analytics;
    public Approach paymentApproach = null;
    /**
     * Billing client chosen for the current in-app payment; connectToBillingService, verifyPayment
     * and requestPaymentWithStore all read it.
     */
    public BaseBillingService gateway = null;
    public LicenseProduct selectedLicense = null;
    /** The direct payment whose page was opened, until its result is asked for. */
    public String paymentTransactionId;
    public MutableLiveData<List<LicenseProduct>> licenses = new MutableLiveData<>();
    public MutableLiveData<String> loadingMessage = new MutableLiveData<>();
    /**
     * Sent as referralTag in every purchase request built by requestDirectPayment.
     */
    public String userToken;
    /**
     * Set by ignoreVpnWarning; while true, startPayment skips the VPN check for gateways that do
     * not support VPNs.
     */
    public boolean vpnIgnored = false;

    public PaymentPresenter(AppSession appSession, SchedulerProvider schedulerProvider, Language language2, CafeBazaarBilling cafeBazaarBilling, MyketBilling myketBilling, AppInfoLoader appInfoLoader, LicenseChecker licenseChecker, PremiumLimitationPresenter premiumLimitationPresenter) {
        super(appSession, schedulerProvider);
        language = language2;
        cafeBazaarGateway = cafeBazaarBilling;
        myketGateway = myketBilling;
        packageChecker = appInfoLoader;
        paymentRepository = licenseChecker;
        analytics = premiumLimitationPresenter;
        // Currency is set before loadLicenses, because the fetch reads currency.getValue(). DOLLAR
        // is used only for English on a Google Play build, and RIAL otherwise.
        currency.setValue(language2 == Language.ENGLISH && AppUtils.isGooglePlayStore() ? Currency.DOLLAR : Currency.RIAL);
        // A null query leaves activeQuery untouched and only fills the licence list.
        loadLicenses(null);
        // Scanning for already-owned purchases is skipped offline and for guests, since activation
        // needs a logged-in account.
        if (AppUtils.isNetworkConnected(this.appSession.getContext()) && !this.appSession.isGuestUser()) {
            Store store = AppUtils.findCurrentStore();
            if (store == Store.CAFE_BAZAAR) {
                checkGatewayPackage(cafeBazaarBilling);
            } else if (store == Store.MYKET) {
                checkGatewayPackage(myketBilling);
            } else {
                // On builds for neither store, both clients are checked, and checkGatewayPackage
                // skips any whose store app is not installed.
                checkGatewayPackage(myketBilling);
                checkGatewayPackage(cafeBazaarBilling);
            }
        }
    }

    /**
     * Builds a LicenseRequest from activeQuery, userToken, the product, its price and the
     * approach, then asks the server for a purchase in the current currency. Tracking runs on the
     * io scheduler. onPaymentGatewayReceived runs on the UI scheduler because it may open a page
     * or launch billing. The response value is dropped, so callers only see completion or the
     * error.
     */
    public CompletableSource requestDirectPayment(Approach approach, LicenseProduct licenseProduct, BaseActivity baseActivity) {
        if (approach.paymentGateway.paymentType == PaymentGateway.PaymentType.DIRECT) {
            analytics.tracker.logEvent("request_direct_payment");
        } else {
            analytics.tracker.logEvent("request_in_app_billing_payment");
        }
        LicenseRequest licenseRequest = new LicenseRequest();
        licenseRequest.discountCode = activeQuery;
        licenseRequest.referralTag = userToken;
        licenseRequest.licenseId = licenseProduct.id;
        licenseRequest.licensePriceId = licenseProduct.licensePrice.id;
        licenseRequest.approachId = approach.id;
        Single request = appSession.getUserRepository().requestPurchase(licenseRequest, currency.getValue())
                .doOnSuccess(response -> trackAddPaymentInfo(licenseProduct, approach, response))
                .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                .doOnSuccess(response -> onPaymentGatewayReceived(baseActivity, response))
                .doOnError(this::handleError);
        return request.ignoreElement();
    }

    /**
     * The payment_type parameter is the enum constant's name, for example DIRECT for a direct
     * gateway.
     */
    public void trackAddPaymentInfo(LicenseProduct licenseProduct, Approach approach, PurchaseResponse purchaseResponse) {
        if (licenseProduct.flag == LicenseProduct.RecommendationFlag.RECOMMENDED) {
            analytics.markRecommended(licenseProduct);
        }
        Bundle bundle = analytics.createLicenseBundle(licenseProduct, null);
        bundle.putString("payment_type", approach.paymentGateway.paymentType.name());
        analytics.tracker.logEventWithParams("add_payment_info", bundle);
        AdTrace.trackEvent(new AdTraceEvent("3vf0o1"));
    }

    /**
     * Posted once the billing connection completes in connectToBillingService, before the
     * existing-purchase check starts.
     */
    public void showCheckingMessage() {
        loadingMessage.postValue(getString2(R.string.message_loading_start_in_app_billing_payment));
    }

    /**
     * A null paymentData counts as success, so only an explicit unsuccessful flag fails. The
     * failure is a PurchaseException whose formatted text carries the payment number, and
     * handleError shows that text as is.
     */
    public CompletableSource verifyPurchaseResult(PaymentResponse.PaymentData paymentData) {
        if (paymentData == null || paymentData.successful) {
            return paymentRepository.checkLicense().subscribeOn(schedulerProvider.io());
        }
        // Completable.error defers the failure to the subscriber rather than throwing here.
        return Completable.error(new PurchaseException(getStringWithArgs(R.string.format_not_successfully_payment_transaction, paymentData.paymentNumber)));
    }

    /**
     * Back from a direct payment's page: the server's result for that payment. An unsuccessful one
     * fails with its number; a successful one rechecks the licence.
     */
    public void checkPayment(String paymentId) {
        loadingMessage.postValue(getString2(R.string.message_loading_verify_payment_request));
        // getAccount is queried with the payment id, and FieldExtractor takes its responseData.
        // doFinally clears the loading text on success and on error alike.
        disposables.add(appSession.getUserRepository().getAccount(paymentId).map(FieldExtractor.INSTANCE)
                .flatMapCompletable(data -> verifyPurchaseResult((PaymentResponse.PaymentData) data))
                .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                .doFinally(this::clearLoading)
                .subscribe(() -> finishPurchase(paymentId), this::handleError));
    }

    /**
     * Records the verified direct payment under the given payment id and hides the view's loading
     * state.
     */
    public void finishPurchase(String str) {
        analytics.trackVerification(selectedLicense, paymentApproach, activeQuery, str);
        getView().hideLoading();
    }

    /**
     * Reads the payment transaction id from the purchase's developerPayload JSON. When parsing
     * gives null, verification is tracked with a null id.
     */
    public void onPurchaseVerified(PurchaseRecord purchaseRecord) {
        String str;
        PurchaseRecord.PaymentTransactionInfo paymentTransactionInfo = (PurchaseRecord.PaymentTransactionInfo) ToastUtils.fromJson(purchaseRecord.developerPayload, PurchaseRecord.PaymentTransactionInfo.class);
        if (paymentTransactionInfo != null) {
            str = paymentTransactionInfo.PaymentTransactionId;
        } else {
            str = null;
        }
        analytics.trackVerification(selectedLicense, paymentApproach, activeQuery, str);
        getView().hideLoading();
    }

    /**
     * Guards run in order: mark a recommended product, require a network, check for a VPN, require
     * an installed store app for in-app billing, then refuse guests. Only after all of them pass
     * are selectedLicense and paymentApproach stored and the gateway flow started. An early return
     * leaves the previous selection in place.
     */
    public void startPayment(BaseActivity baseActivity, LicenseProduct licenseProduct, Approach approach) {
        if (licenseProduct.flag == LicenseProduct.RecommendationFlag.RECOMMENDED) {
            analytics.markRecommended(licenseProduct);
        }
        // The recommended mark above is recorded even when this offline check stops the payment.
        if (!AppUtils.isNetworkConnected(appSession.getContext())) {
            showToast(R.string.no_internet);
            return;
        }
        if (!vpnIgnored && !approach.paymentGateway.isSupportVpn) {
            // Detect an active VPN connection before using a gateway that does not support it
            Context context = appSession.getContext();
            boolean vpnActive = false;
            // On API 23 and above the active network's transport flags decide, on 21 and 22 the
            // legacy network type does, and below 21 no VPN is assumed. Any exception, such as one
            // raised when there is no active network, counts as no VPN.
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                if (Build.VERSION.SDK_INT >= 23) {
                    vpnActive = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork()).hasTransport(4);
                } else if (Build.VERSION.SDK_INT >= 21) {
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.getType() == 17) {
                        vpnActive = true;
                    }
                }
            } catch (Exception unused) {
                vpnActive = false;
            }
            // The view offers the approach again so the user can pick another one or call
            // ignoreVpnWarning and retry.
            if (vpnActive) {
                getView().showPaymentApproach(licenseProduct, approach);
                analytics.tracker.logEvent("show_not_support_vpn_payment_approach");
                return;
            }
        }
        boolean notSupported = false;
        PaymentGateway paymentGateway = approach.paymentGateway;
        // Only in-app billing depends on a store app; direct gateways and other gateway types pass
        // this check.
        if (paymentGateway.paymentType == PaymentGateway.PaymentType.IN_APP_BILLING) {
            if (paymentGateway.type == PaymentGateway.GatewayType.CAFEBAZAAR && !packageChecker.isInstalled("com.farsitel.bazaar")) {
                getView().showMessage(getString2(R.string.message_not_installed_cafebazaar));
                notSupported = true;
            } else if (paymentGateway.type == PaymentGateway.GatewayType.MYKET && !packageChecker.isInstalled("ir.mservices.market")) {
                getView().showMessage(getString2(R.string.message_not_installed_myket));
                notSupported = true;
            }
        }
        if (notSupported) {
            analytics.tracker.logEvent("not_support_payment_approach");
            return;
        }
        if (appSession.isGuestUser()) {
            showToast(R.string.message_need_login_to_buy_licence);
            appSession.getAnalytics().logEvent("prevent_guest_user_purchasing");
            getView().showLoading();
            return;
        }
        selectedLicense = licenseProduct;
        paymentApproach = approach;
        loadingMessage.postValue(getString2(R.string.message_loading_request_payment_transaction));
        // defer builds the gateway chain, including the gateway assignment, only at subscription,
        // so an exception thrown while building it reaches handleError instead of escaping
        // startPayment.
        disposables.add(Completable.defer(() -> selectPaymentGateway(approach, baseActivity, licenseProduct)).subscribe(PaymentStartAction.INSTANCE, this::handleError));
    }

    /**
     * Posts the request message, then defers the server purchase request onto the io scheduler.
     */
    public final Completable requestPaymentFlow(BaseActivity baseActivity, LicenseProduct licenseProduct, Approach approach) {
        loadingMessage.postValue(getString2(R.string.message_loading_request_payment_transaction));
        return Completable.defer(() -> requestDirectPayment(approach, licenseProduct, baseActivity)).subscribeOn(schedulerProvider.io());
    }

    /**
     * Clears loading, sends a Sentry event with whatever context is non-null, logs an analytics
     * event, and shows the failure; a null message is allowed at every step. Because postValue is
     * applied later on the main thread, loadingMessage.getValue() here can still hold the message
     * that was just showing.
     */
    public final void reportPurchaseFailure(String str) {
        clearLoading();
        // A failure while building or sending the event is reported as an exception, so the
        // analytics and view steps still run.
        try {
            SentryEvent sentryEvent = new SentryEvent();
            sentryEvent.setLevel(SentryLevel.ERROR);
            Message message = new Message();
            message.setMessage(str);
            sentryEvent.setMessage(message);
            sentryEvent.setExtra("message", str);
            sentryEvent.setExtra("store", AppUtils.findCurrentStore());
            sentryEvent.setExtra("isDebug", Boolean.FALSE);
            if (loadingMessage.getValue() != null) {
                sentryEvent.setExtra("loadingMessage", loadingMessage.getValue());
            }
            if (selectedLicense != null) {
                sentryEvent.setExtra("license", selectedLicense.toString());
            }
            if (paymentApproach != null) {
                sentryEvent.setExtra("paymentApproach", paymentApproach.toString());
            }
            if (appSession.getPreferences().getUserInfo() != null) {
                sentryEvent.setExtra("userInfo", appSession.getPreferences().getUserInfo().toString());
            }
            Sentry.captureEvent(sentryEvent);
        } catch (Exception e2) {
            Sentry.captureException(e2);
        }
        // With a null message the bundle stays empty, and the view receives null.
        Bundle bundle = new Bundle();
        if (str != null) {
            bundle.putString("message", str);
        }
        analytics.tracker.logEventWithParams("failure_purchase", bundle);
        AdTrace.trackEvent(new AdTraceEvent("2teuu8"));
        getView().showPurchaseFailure(str);
    }

    /**
     * Opens the gateway's redirect URL; the result is checked later through checkPayment.
     */
    public final void openPaymentUrl(PurchaseResponse.DirectPaymentData directPaymentData) {
        AppUtils.openWebPage(appSession.getContext(), directPaymentData.redirectUrl);
    }

    /**
     * Connects to billing, checks for an existing purchase, then launches the purchase with the
     * server payload; a purchase the store completes is verified. A SkuNotConsumedException gets a
     * specific message. Other errors, a cancelled purchase among them, pass null.
     */
    public final void connectToBillingService(BaseActivity baseActivity, PurchaseResponse.InAppBillingData inAppBillingData) {
        Activity activity = baseActivity;
        loadingMessage.postValue(getString2(R.string.message_loading_connect_to_in_app_billing_service));
        CompositeDisposable disposables2 = disposables;
        Completable connect = gateway.connect(baseActivity).doOnComplete(this::showCheckingMessage);
        BaseBillingService billingService = gateway;
        String skuId = inAppBillingData.skuId;
        String payload = inAppBillingData.developerPayload;
        // The existing-purchase flag is passed to launchPurchase so the store client can take an
        // earlier purchase into account. Both scheduling steps use the UI scheduler, because
        // launching needs the activity.
        disposables2.add(connect.andThen(billingService.hasPurchase(skuId).flatMap(hasPurchase -> billingService.launchPurchase(activity, skuId, payload, hasPurchase)))
                .subscribeOn(schedulerProvider.ui()).observeOn(schedulerProvider.ui())
                .subscribe(purchase -> verifyPayment(new PurchaseRecord(purchase)), e -> {
                    clearLoading();
                    // Only SkuNotConsumedException gets its own text; other errors pass null, and
                    // the failure is reported without a message.
                    reportPurchaseFailure(e instanceof SkuNotConsumedException ? getString2(R.string.message_not_consumed_sku) : null);
                }));
    }

    /**
     * Activates the licence on the server through the current gateway. doOnComplete then tracks
     * the verification through onPurchaseVerified, and doFinally clears loading either way.
     */
    public void verifyPayment(PurchaseRecord purchaseRecord) {
        loadingMessage.postValue(getString2(R.string.message_loading_verify_payment_request));
        disposables.add(paymentRepository.activateLicense(gateway, purchaseRecord).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).doFinally(this::clearLoading).doOnComplete(() -> onPurchaseVerified(purchaseRecord)).subscribe(VerifyPaymentAction.INSTANCE, this::handleError));
    }

    /**
     * Disconnects both store clients and the chosen gateway; the catch also absorbs the exception
     * raised when gateway was never set.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        try {
            cafeBazaarGateway.disconnect();
            myketGateway.disconnect();
            gateway.disconnect();
        } catch (Exception unused) {
        }
    }

    /**
     * Guests get a toast and the view's loading state, not a request. Otherwise the code is
     * applied, and success shows a message and is followed by a licence recheck, since andThen
     * runs only after completion. A failure shows an activation error, and ErrorLogger logs the
     * error.
     */
    public void applyActivationCode(String str) {
        if (!AppUtils.isNetworkConnected(appSession.getContext())) {
            showToast(R.string.no_internet);
        } else if (appSession.isGuestUser()) {
            showToast(R.string.message_need_login_to_apply_activation_code);
            getView().showLoading();
        } else {
            loadingMessage.postValue(getString2(R.string.message_loading));
            analytics.tracker.logEvent("request_license_activation_code");
            disposables.add(appSession.getUserRepository().applyActivationCode(new ActivationRequest(str)).doOnComplete(this::onActivationApplied).doOnError(e -> getView().showActivationError(AppUtils.getErrorMessage(e))).andThen(paymentRepository.checkLicense()).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).doFinally(this::clearLoading).subscribe(ActivationCompleteAction.INSTANCE, ErrorLogger.INSTANCE));
        }
    }

    /**
     * Refetches with a null query, so activeQuery keeps its value across a currency change.
     */
    public void setCurrency(Currency currency2) {
        currency.setValue(currency2);
        loadLicenses(null);
    }

    /**
     * Does nothing when the client's store app is missing. Otherwise it connects with the
     * application context, loads the purchases the store already holds, and activates each one on
     * the server; the first failure ends the chain and is logged.
     */
    public final void checkGatewayPackage(BaseBillingService baseBillingService) {
        if (!packageChecker.isInstalled(baseBillingService.getStore().getPackageName())) {
            return;
        }
        // Activate any purchases already owned in the store
        disposables.add(baseBillingService.connect(appSession.getContext())
                .andThen(Single.<List<net.ranjbar.persianappstoreutils.Purchase>>create(emitter -> baseBillingService.loadPurchases(emitter)))
                .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.io())
                .flatMapObservable(io.reactivex.Observable::fromIterable)
                .flatMapCompletable(purchase -> paymentRepository.activateLicense(baseBillingService, new PurchaseRecord(purchase)))
                .subscribe(LicenseCheckAction.INSTANCE, ErrorLogger.INSTANCE));
    }

    /**
     * Refetches the list without a query, keeping activeQuery.
     */
    public void reload() {
        loadLicenses(null);
    }

    /**
     * With a query, for example a discount code, activeQuery is cleared first and set back to that
     * code only when the response holds at least one licence, and then the view is told the list
     * changed. An empty list leaves activeQuery null. On error the message is always shown. A 400
     * ANError for a query also shows a purchase error and keeps the current list, while any other
     * error posts an empty list.
     */
    public void loadLicenses(String str) {
        if (!AppUtils.isNetworkConnected(appSession.getContext())) {
            showToast(R.string.no_internet);
            return;
        }
        boolean hasQuery = !TextUtils.isEmpty(str);
        if (hasQuery) {
            activeQuery = null;
        }
        loadingMessage.postValue(getString2(R.string.message_loading));
        // applySchedulers comes last, so the mapping, tracking and doFinally run wherever it
        // places the work.
        disposables.add(appSession.getUserRepository().fetchLicenses(currency.getValue(), str).map(ProductsResponse::getLicenses).doOnSuccess(analytics::trackLicenseList).doFinally(this::clearLoading).compose(schedulerProvider.applySchedulers()).subscribe(list -> {
            licenses.postValue(list);
            if (hasQuery && list != null && !list.isEmpty()) {
                activeQuery = str;
                getView().showLicenseUpdated();
            }
        }, e -> {
            clearLoading();
            String message = AppUtils.getErrorMessage(e);
            getView().showMessage(message);
            if (e instanceof ANError) {
                ANError error = (ANError) e;
                if (hasQuery && error.getErrorCode() == 400) {
                    getView().showPurchaseError(message);
                    return;
                }
            }
            licenses.postValue(new ArrayList<>());
        }));
    }

    /**
     * Every error is sent to Sentry. A PurchaseException's own message is shown, and any other
     * error, or a PurchaseException without a message, uses AppUtils.getErrorMessage.
     */
    public final void handleError(Throwable th) {
        String str;
        Sentry.captureException(th);
        clearLoading();
        if (th instanceof PurchaseException) {
            str = th.getMessage();
        } else {
            str = null;
        }
        if (str == null) {
            str = AppUtils.getErrorMessage(th);
        }
        reportPurchaseFailure(str);
    }

    /**
     * A null value means no loading message is shown.
     */
    public void clearLoading() {
        loadingMessage.postValue(null);
    }

    /**
     * Later startPayment calls skip the VPN check for gateways that do not support VPNs.
     */
    public void ignoreVpnWarning() {
        vpnIgnored = true;
        analytics.tracker.logEvent("ignore_not_support_vpn_payment_approach");
    }

    /**
     * Runs when the activation code has been applied, before the licence recheck.
     */
    public void onActivationApplied() {
        analytics.tracker.logEvent("apply_license_activation_code");
        getView().showActivationSuccess(getString2(R.string.message_activation_code_apply_successfully));
    }

    /**
     * Posted after the billing connection completes, while the store checks for an existing
     * purchase of the product.
     */
    public void showHistoryLoading() {
        loadingMessage.postValue(getString2(R.string.message_loading_check_purchase_history));
    }

    /**
     * When the store already holds a purchase of the product's sku, that purchase is fetched and
     * verified instead of starting a new payment. Otherwise a server purchase request is made.
     */
    public CompletableSource requestPaymentWithStore(LicenseProduct licenseProduct, BaseActivity baseActivity, Approach approach, Boolean bool) {
        if (bool) {
            // An unconsumed purchase already exists in the store, so verify it
            Single purchaseQuery = gateway.queryPurchase(licenseProduct.licenseStoreData.skuId).subscribeOn(schedulerProvider.ui()).observeOn(schedulerProvider.ui()).doOnSuccess(purchase -> verifyPayment(new PurchaseRecord(purchase)));
            return purchaseQuery.ignoreElement();
        }
        return requestPaymentFlow(baseActivity, licenseProduct, approach);
    }

    /**
     * Non-in-app approaches go straight to the server request. For in-app billing, the gateway
     * type's ordinal picks a client unless the build's own store rules it out. The code then
     * connects and asks whether the product's sku is already purchased, and
     * requestPaymentWithStore decides the next step.
     */
    public CompletableSource selectPaymentGateway(Approach approach, BaseActivity baseActivity, LicenseProduct licenseProduct) {
        if (approach.paymentGateway.paymentType != PaymentGateway.PaymentType.IN_APP_BILLING) {
            return requestPaymentFlow(baseActivity, licenseProduct, approach);
        }
        Store store = AppUtils.findCurrentStore();
        int ordinal = approach.paymentGateway.type.ordinal();
        // Ordinal 1 takes cafeBazaarGateway unless the build is for MYKET, and ordinal 2 takes
        // myketGateway unless the build is for CAFE_BAZAAR. In any other case gateway keeps the
        // value it already had.
        if (ordinal != 1) {
            if (ordinal == 2 && store != Store.CAFE_BAZAAR) {
                gateway = myketGateway;
            }
        } else if (store != Store.MYKET) {
            gateway = cafeBazaarGateway;
        }
        BaseBillingService baseBillingService = gateway;
        // A null gateway fails with a PurchaseException, whose text handleError shows as the
        // failure message.
        if (baseBillingService == null) {
            return Completable.error(new PurchaseException(getString2(R.string.message_not_support_in_app_billing_gateway)));
        }
        loadingMessage.postValue(getString2(R.string.message_loading_connect_to_in_app_billing_service));
        return baseBillingService.connect(baseActivity).doOnComplete(this::showHistoryLoading).andThen(gateway.hasPurchase(licenseProduct.licenseStoreData.skuId)).subscribeOn(schedulerProvider.ui()).observeOn(schedulerProvider.ui()).flatMapCompletable(hasPurchase -> requestPaymentWithStore(licenseProduct, baseActivity, approach, (Boolean) hasPurchase));
    }

    /**
     * In-app billing data takes precedence. Direct data stores the transaction id and opens the
     * payment page. A missing purchaseData, or one with neither kind of data, is reported as a
     * failure to get the gateway.
     */
    public void onPaymentGatewayReceived(BaseActivity baseActivity, PurchaseResponse purchaseResponse) {
        PurchaseResponse.PurchaseData purchaseData = purchaseResponse.purchaseData;
        if (purchaseData != null) {
            PurchaseResponse.InAppBillingData inAppBillingData = purchaseData.inAppBillingData;
            if (inAppBillingData != null) {
                connectToBillingService(baseActivity, inAppBillingData);
                return;
            }
            // Loading is cleared only when control leaves the app for a web page or ends in a
            // failure; billing keeps its own progress messages.
            clearLoading();
            PurchaseResponse.DirectPaymentData directPaymentData = purchaseData.directPaymentData;
            if (directPaymentData != null) {
                paymentTransactionId = purchaseData.paymentTransactionId;
                openPaymentUrl(directPaymentData);
                return;
            }
        }
        reportPurchaseFailure(getString2(R.string.message_error_occurred_in_get_payment_gateway));
    }
}
