/*
 * View model with no logic of its own; NeedApkListFragment uses its inherited session, scheduler
 * source and disposables to run its query.
 */
package app.needapk.ui;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;

/**
 * Presenter bound to the upload-queue layout.
 */
public class NeedApkPresenter extends BaseViewModel<Object> {

    public NeedApkPresenter(AppSession appSession, SchedulerProvider schedulerProvider) {
        super(appSession, schedulerProvider);
    }
}
