/*
 * Extends BaseViewModel with Object as its bound type and adds one final licence checker. The
 * session and schedulers are passed to the base class unchanged.
 */
package app.passwordManager.vault;

import app.background.LicenseChecker;
import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;

/**
 * View model the activities get from DetectionProvider: session and schedulers, with the licence
 * checker that gates their premium parts.
 */
public class ScanRequest extends BaseViewModel<Object> {
    public final LicenseChecker licenseChecker;

    public ScanRequest(AppSession appSession, SchedulerProvider schedulerProvider, LicenseChecker licenseChecker) {
        super(appSession, schedulerProvider);
        this.licenseChecker = licenseChecker;
    }
}
