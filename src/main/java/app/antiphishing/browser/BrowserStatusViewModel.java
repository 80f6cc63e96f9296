/*
 * Holds whether anti-phishing is licensed for the browser screens. The constructor subscribes to
 * the license check right away, so `enabled` starts false and changes only when a result arrives.
 * Errors are only logged.
 */
package app.antiphishing.browser;

import app.background.LicenseChecker;
import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;

public class BrowserStatusViewModel extends BaseViewModel {

    public final LicenseChecker repository;
    public boolean enabled;

    public BrowserStatusViewModel(AppSession appSession, SchedulerProvider schedulerProvider, LicenseChecker repository) {
        super(appSession, schedulerProvider);
        this.repository = repository;
        // The subscription is added to `disposables`, so it lives as long as this view model. On
        // failure `enabled` keeps its last value.
        disposables.add(this.repository.checkLicenseState().compose(dataSource.backgroundScheduler()).subscribe(licenseState -> enabled = licenseState, ErrorLogConsumer.INSTANCE));
    }
}
