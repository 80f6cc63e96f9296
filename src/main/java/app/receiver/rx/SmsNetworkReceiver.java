/*
 * Runs when its broadcast arrives for a signed-in user. If automatic network scanning is enabled
 * and Wi-Fi is connected, it queues a one-time scan. Then, when connected, it starts a sync if
 * syncing is on and recent items exist, and otherwise tells ProtectService that the network is
 * unavailable. Any exception in the handler is logged and swallowed.
 */
package app.receiver.rx;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.bitbaan.antimalware.MyApplication;
import com.bitbaan.antimalware.services.ProtectService;
import com.bitbaan.antimalware.services.worker.GardeVioScannerWorker;

import app.base.BaseReceiver;
import app.di.component.AppExposedComponent;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.prefs.settings.GardeVioSettings;
import app.util.AppLog;
import app.util2.AppUtils;

import timber.log.Timber;

public class SmsNetworkReceiver extends BaseReceiver {

    public SchedulerProvider appComponents;
    public AppSession user;

    @Override
    @SuppressLint("CheckResult")
    public void onReceive(final Context context, Intent intent) {
        try {
            MyApplication app = (MyApplication) context.getApplicationContext();
            final AppExposedComponent component = app.appComponent;
            user = component.getAppSession();

            if (user.getPreferences().getLoginState() == AppSession.LoginState.LOGGED_OUT)
                return;

            appComponents = component.getSchedulerProvider();
            // This value only feeds the log line, and the branch below queries connectivity again.
            boolean isMobileNetwork = AppUtils.isNetworkConnected(context);
            AppLog.logTaggedMessage(className, "is Network:" + isMobileNetwork);

            GardeVioSettings networkSettings = user.getSettings().getGardeVioSettings();
            boolean isNetworkScanEnabled = networkSettings.enabled && networkSettings.automaticScanEnabled;

            // The scan needs both the feature and its automatic mode enabled plus Wi-Fi, and it is
            // queued regardless of the sync logic below.
            if (isNetworkScanEnabled && AppUtils.isWifiConnected(context))
                GardeVioScannerWorker.enqueueOneTime(context);

            if (AppUtils.isNetworkConnected(context)) {
                // When the device is connected but sync is disabled, the method returns here and
                // ProtectService is not called.
                if (!user.getPreferences().isSyncEnabled())
                    return;
                user.getBankRepository().getRecentItems().subscribeOn(appComponents.computationScheduler()).observeOn(appComponents.mainScheduler())
                        .subscribe(recentItems -> {
                            // The result is cast to a raw List. A sync starts only if at least one
                            // recent item exists, and an empty list does nothing.
                            if (!((java.util.List) recentItems).isEmpty())
                                ProtectService.startSync(context);
                        }, ReceiverErrorConsumer.INSTANCE);
            } else {
                // The offline path runs whatever the sync setting is.
                ProtectService.onNetworkUnavailable(context);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}
