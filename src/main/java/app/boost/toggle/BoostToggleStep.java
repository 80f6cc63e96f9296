package app.boost.toggle;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;

/**
 * Step view model that only switches the boost setting on; it never switches it off.
 */
public class BoostToggleStep extends BaseViewModel {
    public BoostToggleStep(AppSession session, SchedulerProvider schedulers) {
        super(session, schedulers);
    }

    public void enableBoost() {
        appSession.getSettings().setBoostEnabled(true);
    }
}
