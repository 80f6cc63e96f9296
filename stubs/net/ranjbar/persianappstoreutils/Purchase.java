// Stand-in for the Persian app-store in-app billing library (net.ranjbar.persianappstoreutils,
// inAppBillingForPersianAppStores 1.7, not served): one purchase as the store reports it.
package net.ranjbar.persianappstoreutils;

public class Purchase {

    private final String itemType;
    private final String orderId;
    private final String packageName;
    private final String sku;
    private final long purchaseTime;
    private final int purchaseState;
    private final String developerPayload;
    private final String token;
    private final String signature;

    /**
     * The library builds a purchase by parsing the store's JSON together with the item type and
     * signature; this stub takes each field directly.
     */
    public Purchase(String itemType, String orderId, String packageName, String sku, long purchaseTime,
                    int purchaseState, String developerPayload, String token, String signature) {
        this.itemType = itemType;
        this.orderId = orderId;
        this.packageName = packageName;
        this.sku = sku;
        this.purchaseTime = purchaseTime;
        this.purchaseState = purchaseState;
        this.developerPayload = developerPayload;
        this.token = token;
        this.signature = signature;
    }

    public String getItemType() {
        return itemType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getSku() {
        return sku;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }

    public String getToken() {
        return token;
    }

    public String getSignature() {
        return signature;
    }
}
