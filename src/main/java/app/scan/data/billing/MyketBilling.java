/*
 * Configures BaseBillingService for Myket. It supplies the Store value MYKET, the result of
 * KP.imp() as the store package argument for IabHelper, and the Myket billing bind action.
 */
package app.scan.data.billing;

import com.bitbaan.antimalware.utils.KP;

import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.security.model2.Store;

public class MyketBilling extends BaseBillingService {
    public MyketBilling(AppSession session, SchedulerProvider schedulerProvider) {
        super(session, schedulerProvider);
    }

    @Override
    public String getStorePackage() {
        return KP.imp();
    }

    @Override
    public Store getStore() {
        return Store.MYKET;
    }

    @Override
    public String getBindAction() {
        return "ir.mservices.market.InAppBillingService.BIND";
    }
}
