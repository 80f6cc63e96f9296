package app.scan.data.billing;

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
import app.util.ToastUtils;

import f.b.b_2;
import f.b.e0.e.a.k_2;
import f.b.f_2;
import f.b.u;
import f.b.v;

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

    public IabHelper billingHelper;

    public BaseBillingService(AppSession session, SchedulerProvider schedulerProvider) {
        super(session, schedulerProvider);
    }

    /**
     * Completes when setup succeeds and fails with PurchaseException otherwise. It replaces
     * billingHelper, which every other method uses, so connect must be called first.
     */
    @SuppressLint("WrongConstant")
    public b_2 connect(Context context) {
        return b_2.g(emitter ->
                (billingHelper = new IabHelper(context,
                        getStorePackage(),
                        getStore().getPackageName(),
                        getBindAction()))
                        .startSetup(result -> {
                            if (!result.isSuccess()) {
                                PurchaseException error = new PurchaseException(context.getResources().getString(R.string.message_error_occurred_in_connect_in_app_billing_service));
                                emitter.b(error);
                                return;
                            }

                            emitter.a();
                        }));
    }

    public void disconnect() {
        try {
            billingHelper.dispose();
        } catch (Exception e) {
            p.a.a.c.d(e);
        }
    }

    public static void handlePurchase(String sku, v<Purchase> observer,
                                      IabResult result,
                                      Inventory inventory) {
        // Fails when the query fails or the SKU has no purchase. If the observer refuses the
        // error, it is shown as a toast instead.
        if (result.isFailure() || inventory.getPurchase(sku) == null) {
            Throwable exception = new Throwable("Can't get purchase details for sku: " + sku);
            if (!observer.c(exception)) {
                ToastUtils.showError(exception);
            }
            return;
        }

        Purchase purchase = inventory.getPurchase(sku);
        observer.b(purchase);
    }

    public u<Purchase> queryPurchase(String sku) {
        return u.e(observer -> billingHelper
                .queryInventoryAsync((result, inv) ->
                        handlePurchase(sku, observer, result, inv)));
    }

    /**
     * Emits true if a purchase is found, and false on any error, including a missing purchase.
     */
    public u<Boolean> hasPurchase(String sku) {
        return new k_2<>(queryPurchase(sku))
                .y(true)
                .t(false);
    }

    public f_2 consumePurchase(String sku, Purchase purchase) {
        return b_2.g(emitter ->
                billingHelper.consumeAsync(purchase, (consumedPurchase, result) -> {
                    if (result.isFailure()) {
                        Throwable error = new Throwable("Can't consume purchase for sku: " + sku);
                        emitter.b(error);
                        return;
                    }

                    emitter.a();
                }));
    }

    public static void handleInventory(v<List<Purchase>> observer,
                                       IabResult result,
                                       Inventory inventory) {
        if (result.isFailure()) {
            Throwable error = new Throwable("Can't get purchase details");
            if (!observer.c(error)) {
                ToastUtils.showError(error);
            }
            return;
        }

        Method getAllPurchases;
        try {
            // getAllPurchases is read through reflection, so a library without that method fails
            // here with RuntimeException.
            getAllPurchases = Inventory.class.getDeclaredMethod("getAllPurchases");
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
        getAllPurchases.setAccessible(true);
        try {
            @SuppressWarnings("unchecked")
            List<Purchase> allPurchases = (List<Purchase>) getAllPurchases.invoke(inventory);
            observer.b(allPurchases);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    public void queryInventory(v<List<Purchase>> observer) throws IabHelper.IabAsyncInProgressException {
        billingHelper.queryInventoryAsync((result, inventory) ->
                handleInventory(observer, result, inventory));
    }

    /**
     * Starts the purchase flow unless isConsumed is true, in which case it fails with
     * SkuNotConsumedException. The purchase callback ignores the result, so completion only means
     * the flow was launched.
     */
    public f_2 launchPurchase(Activity activity, String sku, String developerPayload, Boolean isConsumed) {
        final int RC_REQUEST = 99632;
        if (!isConsumed) {
            return b_2.n(
                    () -> billingHelper
                            .launchPurchaseFlow(activity, sku, RC_REQUEST, (result, info) -> {
                            }, developerPayload)
            );
        } else {
            return b_2.m(new SkuNotConsumedException());
        }
    }
}
