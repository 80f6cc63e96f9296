package app.boost.toggle;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;

/**
 * Booster intro step view model: it only marks the booster intro as shown; it never clears it.
 */
public class BoostToggleStep extends BaseViewModel {
    public BoostToggleStep(AppSession session, SchedulerProvider schedulers) {
        super(session, schedulers);
    }

    public void enableBoost() {
        appSession.getSettings().setBoosterIntroShown(true);
    }
}
