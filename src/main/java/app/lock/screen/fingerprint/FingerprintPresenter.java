/*
 * Presenter bound to a FingerprintCallback. onFingerprintIntent ignores the intent's contents and
 * only tells the bound callback that the fingerprint is ready.
 */
package app.lock.screen.fingerprint;

import android.content.Intent;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;

public class FingerprintPresenter extends BaseViewModel<FingerprintCallback> {

    public FingerprintPresenter(AppSession session, SchedulerProvider schedulerProvider) {
        super(session, schedulerProvider);
    }

    public void onFingerprintIntent(Intent intent) {
        getBoundObject().onFingerprintReady();
    }
}
