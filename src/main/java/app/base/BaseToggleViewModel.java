/*
 * View model base that adds a license checker and a synchronous check of its state.
 */
package app.base;

import app.gardevio.core.AppSession;
import app.background.LicenseChecker;
import app.gardevio.util.SchedulerProvider;

public abstract class BaseToggleViewModel<N> extends BaseViewModel<N> {

    public final LicenseChecker model;

    public BaseToggleViewModel(AppSession schedulerProvider, SchedulerProvider repository, LicenseChecker model) {
        super(schedulerProvider, repository);
        this.model = model;
    }

    public boolean isEnabled() {
        // blockingGet blocks the calling thread until the check emits, so calling this on the main
        // thread stalls the UI until it finishes.
        return (Boolean) model.checkLicenseState().blockingGet();
    }

}
