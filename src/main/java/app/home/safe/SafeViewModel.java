package app.home.safe;

import c.t.r;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;

public class SafeViewModel extends BaseViewModel<Object> {
    /**
     * Holds the formatted last-scan text observed by the fragment.
     */
    public r<String> lastScanText = new r<>();

    public SafeViewModel(AppSession dataSource, SchedulerProvider schedulerProvider) {
        super(dataSource, schedulerProvider);
    }
}
