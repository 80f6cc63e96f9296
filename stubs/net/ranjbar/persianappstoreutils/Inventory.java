// Stand-in for the Persian app-store in-app billing library (net.ranjbar.persianappstoreutils,
// inAppBillingForPersianAppStores 1.7, not served): the purchases the store reports as owned.
package net.ranjbar.persianappstoreutils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Inventory {

    private final Map<String, Purchase> purchaseMap = new HashMap<>();

    Inventory() {
    }

    public Purchase getPurchase(String sku) {
        return purchaseMap.get(sku);
    }

    public boolean hasPurchase(String sku) {
        return purchaseMap.containsKey(sku);
    }

    /** Every owned purchase (private in the library; callers read it by reflection). */
    private List<Purchase> getAllPurchases() {
        return new ArrayList<>(purchaseMap.values());
    }
}
