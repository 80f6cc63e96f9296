/*
 * Drives phone verification. requestCode stores the phone number and fetches the license status.
 * onLicenseStatus then either logs in through verifyCode or, for a premium user on a non-premium
 * device, loads the device list for the view. onCodeSent keeps the returned reference in token and
 * starts a resend countdown that reports its ticks and its end to the bound PhoneVerifyView. SMS
 * Retriever broadcasts from Play services are scanned for a five-digit code, which is passed to
 * the view. The presenter owns the timer and cancels it in onCleared.
 */
package ui.feature.phoneverify;

import timber.log.Timber;

import app.util2.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.bitbaan.antimalware.R;
import com.google.android.gms.common.api.Status;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.network.model.OperationResponse;
import app.network.model.TokenResponse;
import app.purchase.model.DeviceListResponse;
import app.purchase.model.Device;
import app.purchase.model.LicenseStatusResponse;
import app.purchase.model.LicenseStatus;
import app.security.model2.LoginInfo;
import app.gardevio.util.BroadcastObservable;
import app.gardevio.util.SchedulerProvider;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneVerifyPresenter extends BaseViewModel<PhoneVerifyView> {

    public String token;
    public String phoneNumber;
    /**
     * Countdown length in milliseconds, passed straight to CountDownTimer. A value of 0 means
     * unset, and startTimer then uses 90000 ms.
     */
    public int timeout;
    /**
     * Must hold a value before the login branch runs, because verifyCode passes it to
     * appSession.login.
     */
    public MutableLiveData<LoginInfo> loginInfo = new MutableLiveData<>();
    public CountDownTimer timer;

    public PhoneVerifyPresenter(AppSession dataSource, SchedulerProvider schedulerProvider) {
        super(dataSource, schedulerProvider);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        if (timer != null) {
            timer.cancel();
        }
    }

    public void onDevicesLoaded(DeviceListResponse response) {
        if (response.responseData == null || response.responseData.devices.isEmpty()) {
            getBoundObject().showError(getString2(R.string.message_error_occurred_in_get_active_premium_device));
        } else {
            List<Device> devices = response.responseData.devices;
            getBoundObject().showDevices(devices);
        }
    }

    public CompletableSource onLicenseStatus(LicenseStatusResponse response) {
        LicenseStatus licenseStatus = response.licenseStatus;
        // Login goes ahead directly unless the user is premium and this device is not. Only the
        // case isPremiumUser true with isPremiumDevice false loads the device list.
        if (!licenseStatus.isPremiumUser || licenseStatus.isPremiumDevice) {
            return Completable.fromAction(this::verifyCode).subscribeOn(schedulerProvider.mainScheduler()).observeOn(schedulerProvider.mainScheduler());
        } else {
            // This branch never logs in. It completes once the list or the error has been shown,
            // and the loading flag is cleared on both paths.
            return appSession.getUserRepository().getDeviceList()
                            .subscribeOn(schedulerProvider.computationScheduler())
                            .observeOn(schedulerProvider.mainScheduler())
                            .doOnSuccess(this::onDevicesLoaded)
                            .doOnError(error -> {
                                setLoading(false);
                                getBoundObject().showError(AppUtils.getErrorMessageOrDefault(error, getString2(R.string.message_error_occurred_in_get_active_premium_device)));
                            })
                            .doFinally(() -> setLoading(false))
                            .ignoreElement();
        }
    }

    public void onSmsReceived(Intent intent) {
        if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            Status smsRetrieverStatus = (Status) extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");

            // Status code 0 is the success code, meaning a message was retrieved.
            if (smsRetrieverStatus.getStatusCode() == 0) {
                // Get SMS message contents
                String message = (String) extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                String result = "";
                // Each non-overlapping run of five digits is visited and the last one is kept. For
                // example, '12345 then 67890' yields 67890, and a longer run such as 1234567
                // matches only 12345.
                Pattern pattern = Pattern.compile("\\d{5}");
                Matcher matcher = pattern.matcher(message);
                while (matcher.find()) {
                    result = matcher.group(0);
                }
                if (result != null) {
                    getBoundObject().showPhone(result);
                }
            }
        }
    }

    public void onError(Throwable error) {
        getBoundObject().showError(AppUtils.getErrorMessage(error));
    }

    public void stopLoading() {
        setLoading(false);
    }

    public void onCodeSent(OperationResponse response) {
        try {
            // A response without data throws here. The exception is logged, and neither the timer
            // nor the loading view starts.
            token = response.data.reference;
            startTimer();
            getBoundObject().showLoading();
        } catch (Exception exception) {
            Timber.e(exception);
        }
    }

    public CompletableSource requestCode(TokenResponse response) {
        phoneNumber = response.data.phoneNumber;
        appSession.getPreferences().setAccessToken(phoneNumber);
        // The license check runs off the main thread and is flattened into the Completable that
        // onLicenseStatus returns. The caller therefore sees a single completion for the whole
        // step.
        return appSession.getUserRepository().getLicenseStatus()
                .subscribeOn(schedulerProvider.computationScheduler())
                .flatMapCompletable(this::onLicenseStatus);
    }

    public void onRequestError(Throwable error) {
        setLoading(false);
        getBoundObject().showError(AppUtils.getErrorMessage(error));
    }

    public void verifyCode() {
        appSession.login(loginInfo.getValue(), phoneNumber);
        // timeout for show a loader
        new Handler().postDelayed(() -> {
            setLoading(false);
            getBoundObject().onCodeSent();
        }, 1000L);
    }

    public void registerSmsReceiver(Context context) {
        IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        io.reactivex.Observable broadcasts = BroadcastObservable.observeBroadcastWithScope(context, intentFilter, false);
        // The shared subscription is stored in disposables, next to the presenter's other work.
        disposables.add(broadcasts.share().subscribe(intent -> onSmsReceived((Intent) intent)));
    }

    public void startTimer() {
        PhoneVerifyView phoneVerifyView = getBoundObject();
        phoneVerifyView.setResendEnabled(false);
        // With the default of 90000 ms, the countdown ticks once per second for 90 seconds.
        int duration = timeout == 0 ? 90000 : timeout;
        timer = new CountDownTimer(duration, 1000L) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 75400 ms left gives 75 s, which is 1 minute and 15 seconds, shown as
                // 01:15.
                long totalSeconds = millisUntilFinished / 1000;
                long minutes = totalSeconds / 60;
                long seconds = totalSeconds % 60;
                getBoundObject().showTimer(String.format("%02d:%02d", minutes, seconds));
            }

            @Override
            public void onFinish() {
                // Resend is enabled again only when the countdown runs out, undoing the disable
                // done at the start of startTimer.
                getBoundObject().setResendEnabled(true);
                getBoundObject().onTimerFinished();
            }

        }.start();
    }

}
