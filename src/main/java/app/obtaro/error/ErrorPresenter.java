/*
 * View model bound to an ActionCallback that turns any reported error into an onDone call on that
 * callback. It also keeps the NosyCamera store it is given.
 */
package app.obtaro.error;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.background.NosyCamera;
import app.gardevio.util.SchedulerProvider;

public class ErrorPresenter extends BaseViewModel<ActionCallback> {

	public final NosyCamera store;

	public ErrorPresenter(AppSession session, SchedulerProvider schedulerProvider, NosyCamera store) {
		super(session, schedulerProvider);

		this.store = store;
	}

	public void onError(Throwable throwable) {
		getBoundObject().onDone();
	}
}
