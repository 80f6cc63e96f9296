/*
 * Finishes a scan-driven login. When the response carries a token, the session logs in with it,
 * and one second later loading is cleared and the view is told the scan finished.
 */
package app.devices.scan;

import timber.log.Timber;
import app.util2.AppUtils;
import android.os.Handler;

import app.base.BaseViewModel;
import app.network.model.OperationResponse;
import app.network.model.TokenInfo;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.security.model2.LoginInfo;

public class ScanPresenter extends BaseViewModel<ScanView> {

    public boolean scanning = false;

    public ScanPresenter(final AppSession component, final SchedulerProvider schedulerProvider) {
        super(component, schedulerProvider);
    }

    public void cancel() {
        setLoading(false);
    }

    public void handleScanResult(final LoginInfo loginInfo, final OperationResponse response) {
        final TokenInfo info = response.data.token;
        if (info != null) {
            try {
                session.login(loginInfo, info.accessToken);
                // new Handler() binds to the calling thread's looper, so this must run on a looper
                // thread. If login throws, the error is only logged and loading stays on, as it
                // also does when the token is null.
                new Handler().postDelayed(() -> {
                    setLoading(false);
                    getView().onScanFinished();
                }, 1000L);
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }

    public void onScanError(final Throwable throwable) {
        getView().showError(AppUtils.getErrorMessage(throwable));
    }

}
