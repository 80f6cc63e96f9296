/*
 * Records blocked websites in the DAO and logs an analytics event naming whether the block came
 * from browser (1), SMS (2) or manual (3) input; it also checks hosts against a trusted-domain
 * list.
 */
package app.background;

import app.base.BaseViewModel2;
import app.network.model.MalwareItem;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.security.model.SmsMessage2;
import app.util.DeviceUtils;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.Collections;
import java.util.List;

public class WebsiteBlockController extends BaseViewModel2 {
    /**
     * A one-entry immutable list, compared against the domain DeviceUtils.extractDomain returns.
     */
    public final List<String> trustedDomains = Collections.singletonList("google.com");
 
    public WebsiteBlockController(AppSession appSession, SchedulerProvider schedulerProvider) {
        super(appSession, schedulerProvider);
    }
 
    /**
     * Types other than 1, 2 and 3 log nothing.
     */
    public void logBlockSource(int type) {
        switch (type) {
            case 1:
                appSession.getAnalytics().logEvent("anti_phishing_block_website_by_browser");
                return;
            case 2:
                appSession.getAnalytics().logEvent("anti_phishing_block_website_by_sms");
                return;
            case 3:
                appSession.getAnalytics().logEvent("anti_phishing_block_website_by_manual");
                return;
            default:
                return;
        }
    }
 
    public Single<MalwareItem> blockAndReport(MalwareItem website, int type) {
        // Only dangerous sites raise an analytics event, but every site is stored.
        if (website.isDangerous()) {
            logBlockSource(type);
        }
        SmsMessage2 smsMessage = new SmsMessage2(website, type);
        // The insert is subscribed on the io scheduler, and the same website is emitted once it
        // completes.
        return appSession.getDao().insertBlockedWebsite(smsMessage)
                .subscribeOn(schedulerProvider.io())
                .andThen(Single.just(website));
    }
 
    public boolean isTrustedHost(String host) {
        String key = DeviceUtils.extractDomain(host);
        // A null domain also counts as trusted, so such hosts are handled like google.com.
        return key == null || this.trustedDomains.contains(key);
    }
 
    public boolean isBlocked(String host) {
        // Synchronous DAO lookup on the caller's thread.
        return appSession.getDao().isWebsiteBlocked(host);
    }
 
    public SingleSource blockWebsiteManually(MalwareItem website) {
        return blockAndReport(website, 3);
    }
}
