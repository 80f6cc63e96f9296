/*
 * Reacts to app install and removal broadcasts for a signed-in user. On each broadcast it pulls
 * its collaborators from the application component into public fields, reads the package name from
 * the intent data, and dispatches on the action. Full removal clears that package's cache, removal
 * removes the package, and addition stores a scan record for launchable apps and, when the feature
 * is on, schedules a per-package browser-config worker. The Rx work runs on the computation
 * scheduler and finishes on the main scheduler, and errors are only logged.
 */
package app.receiver.rx;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.bitbaan.antimalware.MyApplication;
import com.bitbaan.antimalware.services.ProtectService;
import com.bitbaan.antimalware.services.worker.UpdateTargetBrowserConfigWorker;

import app.background.ConfigRepository;
import app.background.ScanController;
import app.base.BaseReceiver;
import app.di.component.AppExposedComponent;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.util.AppInfoLoader;
import app.util.AppLog;
import app.util2.AppUtils;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Objects;

public class PackageChangeReceiver extends BaseReceiver {

    /**
     * These four are assigned from the application component on each onReceive call after the
     * login check, so they stay null before the first signed-in broadcast.
     */
    public ScanController appRepository;
    public SchedulerProvider appComponents;
    public AppInfoLoader settingsRepository;
    public ConfigRepository configRepository;
    public AppSession user;

    /**
     * Registers a new instance for the full-removal, removal and addition actions. The package
     * data scheme is needed because these broadcasts carry a package: URI, and a filter without it
     * would not match them. The returned instance is the one a caller would later unregister.
     */
    public static PackageChangeReceiver registerReceiver(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_FULLY_REMOVED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");

        PackageChangeReceiver receiver = new PackageChangeReceiver();
        context.registerReceiver(receiver, filter);
        return receiver;
    }

    /**
     * Reports a deleted package only inside this process, through a local broadcast with the
     * ACTION_DELETED_APP_REPORT action and the name under PACKAGE_NAME_EXTRA. It then notifies
     * ProtectService.
     */
    public static void sendDeletedAppReport(Context context, String packageName) {
        Intent intent = new Intent("ACTION_DELETED_APP_REPORT");
        intent.putExtra("PACKAGE_NAME_EXTRA", packageName);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        ProtectService.onAppDeleted(context);
    }

    @Override
    @SuppressLint("CheckResult")
    public void onReceive(Context context, Intent intent) {
        MyApplication app = (MyApplication) context.getApplicationContext();
        final AppExposedComponent component = app.appComponent;
        user = component.getAppSession();
        // The session is checked first, so for a logged-out user the method returns before any
        // dependency is fetched or any work is started.
        if (user.getPreferences().getLoginState() == AppSession.LoginState.LOGGED_OUT)
            return;

        appRepository = component.getScanController();
        appComponents = component.getSchedulerProvider();
        settingsRepository = component.getAppInfoLoader();
        configRepository = component.getConfigRepository();

        // The package name is the scheme-specific part of a URI such as package:com.example.app,
        // which gives com.example.app. requireNonNull throws if the intent carries no data.
        String packageName = Objects.requireNonNull(intent.getData()).getEncodedSchemeSpecificPart();
        AppLog.logTaggedMessage(className, "Package : " + packageName);
        String action = intent.getAction();
        AppLog.logTaggedMessage(className, "action : " + action);

        // A null action is logged and then ignored, because a switch on a null String would throw
        // NullPointerException.
        if (action == null)
            return;

        switch (action) {
            case Intent.ACTION_PACKAGE_FULLY_REMOVED:
                // Subscriptions are fire-and-forget: the disposable is dropped, the success
                // handler is empty, and failures go to ReceiverErrorConsumer, which only logs
                // them.
                appRepository.clearPackageCache(packageName)
                        .subscribeOn(appComponents.computationScheduler())
                        .observeOn(appComponents.mainScheduler())
                        .subscribe(() -> {
                        }, ReceiverErrorConsumer.INSTANCE);
                break;
            // A full uninstall delivers both removal actions, so removePackage and
            // clearPackageCache can each run for the same package.
            case Intent.ACTION_PACKAGE_REMOVED:
                appRepository.removePackage(packageName)
                        .subscribeOn(appComponents.computationScheduler())
                        .observeOn(appComponents.mainScheduler())
                        .subscribe(() -> {
                        }, ReceiverErrorConsumer.INSTANCE);
                break;
            case Intent.ACTION_PACKAGE_ADDED:
                // Only packages the loader reports as launchable get a scan record. Loading and
                // saving both go through the scan controller and its own AppInfoLoader, not
                // through the settingsRepository field.
                if (settingsRepository.isLaunchable(packageName)) {
                    ScanController scanController = appRepository;
                    AppInfoLoader infoLoader = scanController.appInfoLoader;
                    // Load the new package's record and store it
                    Single.fromCallable(() -> infoLoader.loadScanRecord(packageName))
                            .flatMapCompletable(record -> scanController.saveScanRecord((app.security.model.ScanRecord) record))
                            .subscribeOn(appComponents.computationScheduler())
                            .observeOn(appComponents.mainScheduler())
                            .subscribe(() -> {
                                // Connectivity is checked when the save completes, not when the
                                // broadcast arrived, and a sync starts only if the device is
                                // connected at that point.
                                if (AppUtils.isNetworkConnected(context)) {
                                    ProtectService.startSync(context);
                                }
                            }, ReceiverErrorConsumer.INSTANCE);
                }

                // This check does not depend on the launchable check above, so a non-launchable
                // package can still get a browser-config request.
                if (configRepository.isTargetBrowserUpdateEnabled()) {
                    // Unique one-time work per package, run only when connected
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("PACKAGE_NAME", packageName);
                    Data inputData = new Data.Builder().putAll(map).build();
                    Constraints constraints = new Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED).build();
                    // The simple class name joined with the package, for example
                    // UpdateTargetBrowserConfigWorker-com.example.app, serves as both the tag and
                    // the unique work name, which keeps one request per package.
                    String workName = UpdateTargetBrowserConfigWorker.class.getSimpleName() + "-" + packageName;
                    OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(UpdateTargetBrowserConfigWorker.class)
                            .addTag(workName)
                            .setInputData(inputData)
                            .setConstraints(constraints)
                            .build();
                    // REPLACE cancels any pending or running work with the same name, so repeated
                    // installs of one package leave only the newest request.
                    WorkManager.getInstance(context).enqueueUniqueWork(workName, ExistingWorkPolicy.REPLACE, request);
                }
                break;
        }
    }
}
