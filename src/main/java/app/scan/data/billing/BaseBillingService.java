/*
 * Wraps a store's in-app billing helper in RxJava types, with subclasses naming the store package,
 * the store and the bind action. connect builds a new IabHelper and completes when its setup
 * succeeds. The query, consume and purchase calls all use that helper, so connect must complete
 * first, and disconnect disposes it. Store callbacks are bridged to emitters: each IabResult
 * failure becomes an error, and each success becomes a value or a completion.
 */
package app.scan.data.billing;

import timber.log.Timber;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import com.bitbaan.antimalware.R;

import app.base.BaseViewModel2;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.purchase.model.PurchaseException;
import app.purchase.model.SkuNotConsumedException;
import app.security.model2.Store;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import net.ranjbar.persianappstoreutils.IabHelper;
import net.ranjbar.persianappstoreutils.IabResult;
import net.ranjbar.persianappstoreutils.Inventory;
import net.ranjbar.persianappstoreutils.Purchase;

public abstract class BaseBillingService extends BaseViewModel2 {

    public abstract String getStorePackage();

    public abstract Store getStore();

    public abstract String getBindAction();

    /**
     * Replaced on each connect, and null until the first connect runs.
     */
    public IabHelper billingHelper;

    public BaseBillingService(AppSession session, SchedulerProvider schedulerProvider) {
        super(session, schedulerProvider);
    }

    @SuppressLint("WrongConstant")
    public Completable connect(Context context) {
        // The helper is created when the Completable is subscribed, not when connect is called.
        // Its setup result decides whether the Completable completes or errors with a localized
        // PurchaseException.
        return Completable.create(emitter ->
                (billingHelper = new IabHelper(context,
                        getStorePackage(),
                        getStore().getPackageName(),
                        getBindAction()))
                        .startSetup(result -> {
                            if (!result.isSuccess()) {
                                PurchaseException error = new PurchaseException(context.getResources().getString(R.string.message_error_occurred_in_connect_in_app_billing_service));
                                emitter.onError(error);
                                return;
                            }

                            emitter.onComplete();
                        }));
    }

    /**
     * Any exception from dispose is logged and swallowed, including the one raised when connect
     * never ran and the helper is null.
     */
    public void disconnect() {
        try {
            billingHelper.dispose();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public static void handlePurchase(String sku, SingleEmitter<Purchase> observer,
                                      IabResult result,
                                      Inventory inventory) {
        // Fails when the query fails or the SKU has no purchase. If the observer refuses the
        // error, it goes to RxJava's global error handler instead.
        if (result.isFailure() || inventory.getPurchase(sku) == null) {
            Throwable exception = new Throwable("Can't get purchase details for sku: " + sku);
            if (!observer.tryOnError(exception)) {
                RxJavaPlugins.onError(exception);
            }
            return;
        }

        Purchase purchase = inventory.getPurchase(sku);
        observer.onSuccess(purchase);
    }

    /**
     * Emits the purchase stored for sku in the inventory; handlePurchase turns a failed query or
     * an absent purchase into an error.
     */
    public Single<Purchase> queryPurchase(String sku) {
        return Single.create(observer -> billingHelper
                .queryInventoryAsync((result, inv) ->
                        handlePurchase(sku, observer, result, inv)));
    }

    /**
     * A found purchase gives true, and any error, including a failed query, gives false.
     */
    public Single<Boolean> hasPurchase(String sku) {
        return queryPurchase(sku).ignoreElement()
                .toSingleDefault(true)
                .onErrorReturnItem(false);
    }

    /**
     * Completes when the store consumes the purchase, and otherwise fails with a Throwable naming
     * the sku.
     */
    public CompletableSource consumePurchase(String sku, Purchase purchase) {
        return Completable.create(emitter ->
                billingHelper.consumeAsync(purchase, (consumedPurchase, result) -> {
                    if (result.isFailure()) {
                        Throwable error = new Throwable("Can't consume purchase for sku: " + sku);
                        emitter.onError(error);
                        return;
                    }

                    emitter.onComplete();
                }));
    }

    /**
     * Returns every purchase in the inventory through getAllPurchases, a declared method of
     * Inventory reached by reflection and made accessible first. Reflection failures are thrown as
     * RuntimeException from the store callback instead of being sent to the observer.
     */
    public static void handleInventory(SingleEmitter<List<Purchase>> observer,
                                       IabResult result,
                                       Inventory inventory) {
        if (result.isFailure()) {
            Throwable error = new Throwable("Can't get purchase details");
            if (!observer.tryOnError(error)) {
                RxJavaPlugins.onError(error);
            }
            return;
        }

        Method getAllPurchases;
        try {
            getAllPurchases = Inventory.class.getDeclaredMethod("getAllPurchases");
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
        getAllPurchases.setAccessible(true);
        try {
            @SuppressWarnings("unchecked")
            List<Purchase> allPurchases = (List<Purchase>) getAllPurchases.invoke(inventory);
            observer.onSuccess(allPurchases);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Completes observer through handleInventory. The declared IabAsyncInProgressException comes
     * from the helper call itself, before any callback runs.
     */
    public void loadPurchases(SingleEmitter<List<Purchase>> observer) throws IabHelper.IabAsyncInProgressException {
        billingHelper.queryInventoryAsync((result, inventory) ->
                handleInventory(observer, result, inventory));
    }

    /**
     * Starts the purchase flow unless isConsumed is true, in which case it fails with
     * SkuNotConsumedException. Emits the purchase the store reports completed, and fails with
     * PurchaseException when the store reports the flow failed or was cancelled.
     */
    public Single<Purchase> launchPurchase(Activity activity, String sku, String developerPayload, Boolean isConsumed) {
        // Request code passed to launchPurchaseFlow to tag this flow's activity result.
        final int RC_REQUEST = 99632;
        // isConsumed is unboxed here, so a null value throws.
        if (!isConsumed) {
            return Single.create(
                    emitter -> billingHelper
                            .launchPurchaseFlow(activity, sku, RC_REQUEST, (result, info) -> {
                                if (result.isFailure()) {
                                    // tryOnError drops the error when the emitter is already
                                    // disposed, whereas handlePurchase routes a refused error to
                                    // the global handler.
                                    emitter.tryOnError(new PurchaseException(result.getMessage()));
                                    return;
                                }
                                emitter.onSuccess(info);
                            }, developerPayload)
            );
        } else {
            return Single.error(new SkuNotConsumedException());
        }
    }
}
