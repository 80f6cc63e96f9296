/*
 * Raw-typed view model that only passes the session and scheduler provider on to BaseViewModel.
 */
package app.otp.setup;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;

public class OtpBasePresenter extends BaseViewModel {

	public OtpBasePresenter(AppSession session, SchedulerProvider schedulerProvider) {
		super(session, schedulerProvider);
	}

}
