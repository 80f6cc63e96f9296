/*
 * Configures BaseBillingService for Cafe Bazaar. It supplies the Store value CAFE_BAZAAR, the
 * result of KP.icp() as the store package argument for IabHelper, and the Cafe Bazaar billing bind
 * action.
 */
package app.scan.data.billing;

import com.bitbaan.antimalware.utils.KP;

import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.security.model2.Store;

public class CafeBazaarBilling extends BaseBillingService {

    public CafeBazaarBilling(AppSession session, SchedulerProvider schedulerProvider) {
        super(session, schedulerProvider);
    }

    @Override
    public String getStorePackage() {
        return KP.icp();
    }

    @Override
    public Store getStore() {
        return Store.CAFE_BAZAAR;
    }

    @Override
    public String getBindAction() {
        return "ir.cafebazaar.pardakht.InAppBillingService.BIND";
    }
}
