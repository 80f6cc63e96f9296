/*
 * Holds the state of the recovery code screen and reports to a RecoveryCodeView. After a code is
 * sent it keeps the returned email and runs a resend countdown: resend is disabled, the remaining
 * time is shown each second, and resend is enabled again at the end. Errors become view messages,
 * and onCleared stops the timer.
 */
package ui.feature.applock.recovery.code;

import app.util2.AppUtils;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.network.model.OtpResponse;

public class RecoveryCodePresenter extends BaseViewModel<RecoveryCodeView> {
    public CountDownTimer countdownTimer;
    public String recoveryCode, recoveryEmail;
    /**
     * Zero means startCountdown uses the 90-second default.
     */
    public int countdownMillis;
    public boolean emailRecoveryChosen = false;

    public RecoveryCodePresenter(AppSession appSession, SchedulerProvider schedulerProvider) {
        super(appSession, schedulerProvider);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Cancelling keeps the timer from calling the view after the view model is cleared.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    public void finishLoading() {
        setLoading(false);
    }

    public void onCodeSent(OtpResponse response) {
        recoveryEmail = response.data.email;
        startCountdown();
        getView().onCodeRequested();
    }

    public void onCodeSendError(Throwable error) {
        getView().showError(AppUtils.getErrorMessage(error));
    }

    public void onVerifyError(Throwable error) {
        getView().showError(AppUtils.getErrorMessage(error));
    }

    public void onEmailRecoveryChosen() {
        emailRecoveryChosen = true;
        appSession.getAnalytics().logEvent("app_lock_recovery_by_email");
        getView().onRecoverySucceeded();
    }

    public void onLoadingCancelled() {
        setLoading(false);
    }

    public void startCountdown() {
        getView().setResendEnabled(false);

        int millis = countdownMillis;
        if (millis == 0) {
            // 90 seconds
            millis = 60 * 1000 + 30 * 1000;
        }
        countdownTimer = new CountDownTimer(millis, 1000) {
            @Override
            @SuppressLint("DefaultLocale")
            public void onTick(long millisUntilFinished) {
                // Splits the remaining time into minutes and seconds: 75400 ms gives 75 s, then 1
                // min and 15 s, shown as 01:15.
                long sec = millisUntilFinished / 1000;
                long min = sec / 60;
                sec %= 60;
                getView().showCountdown(String.format("%02d:%02d", min, sec));
            }

            @Override
            public void onFinish() {
                // Resend is enabled again only here, once the countdown runs out.
                getView().setResendEnabled(true);
                getView().onCountdownFinished();
            }
        }.start();
    }
}
