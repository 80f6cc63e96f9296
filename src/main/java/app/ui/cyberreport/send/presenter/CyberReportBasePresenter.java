/*
 * Bare view model that only passes the session and scheduler provider up to BaseViewModel.
 */
package app.ui.cyberreport.send.presenter;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;

public class CyberReportBasePresenter extends BaseViewModel<Object> {

    public CyberReportBasePresenter(AppSession view, SchedulerProvider dataSource) {
        super(view, dataSource);
    }

}
