/*
 * Implements the app session around login, logout, background services and server config. Login
 * stores the login mode, user info and token and tags Sentry with the user; logout, reached
 * through onSessionExpired or onTokenUpdated once the API service calls back the listener
 * registered in the constructor, cancels network calls, asks the server to log out, then wipes
 * scheduled work, services, settings and local databases. restoreServices starts or stops each
 * background service from the stored settings and the licence state and reschedules the licence
 * check. getUpdateManager fetches the server config and enqueues refresh workers when stored data
 * versions differ. Asynchronous work from all methods is collected in one shared
 * CompositeDisposable.
 */
package app.gardevio.core;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.autofill.AutofillManager;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.data.local.db.LicenseManagerDatabase;
import com.bitbaan.antimalware.data.local.db.GardeVioDatabase;
import com.bitbaan.antimalware.data.local.db.PasswordManagerDatabase;
import com.bitbaan.antimalware.services.ProtectService;
import com.bitbaan.antimalware.services.antiPhishing.AccessibilityAntiPhishingService;
import com.bitbaan.antimalware.services.antiPhishing.AntiSmsPhishingService;
import com.bitbaan.antimalware.services.kids.KidsInternetVpnService;
import com.bitbaan.antimalware.services.locker.AccessibilityAppLockService;
import com.bitbaan.antimalware.services.locker.ForgotTimerService;
import com.bitbaan.antimalware.services.locker.LockService;
import com.bitbaan.antimalware.services.locker.NotificationTrackerService;
import com.bitbaan.antimalware.services.passwordManager.AccessibilityAutoFillService;
import com.bitbaan.antimalware.services.sms.BankOtpService;
import com.bitbaan.antimalware.services.worker.CheckLicenseWorker;
import com.bitbaan.antimalware.services.worker.UpdateBankDataWorker;
import com.bitbaan.antimalware.services.worker.UpdateCyberReportTypesWorker;
import com.bitbaan.antimalware.ui.feature.login.container.LoginContainerActivity;

import java.util.Iterator;
import java.util.List;

import javax.inject.Provider;

import app.data.dao.AppDao;
import app.data.dao2.LicenseDao;
import app.network.model.ConfigResponse;
import app.net.request.ApiService;
import app.net.request.TokenListener;
import app.gardevio.util.SchedulerProvider;
import app.prefs.AuthStore;
import app.prefs.settings.AntiPhishingSettings;
import app.prefs.settings.KidsInternetSettings;
import app.prefs.settings.LockSettings;
import app.prefs.settings.GardeVioSettings;
import app.prefs.settings.ObtaRoSettings;
import app.prefs.settings.PasswordManagerSettings;
import app.prefs.settings.ProtectionSettings;
import app.prefs.settings.SettingsStore;
import app.analytics.Notifier;
import app.security.model2.IdentityType;
import app.security.model2.LoginInfo;
import app.util.DeviceUtils;
import app.util.ToastUtils;
import app.util2.AppUtils;

import androidx.room.Room;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.WorkManager;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import io.sentry.Scope;
import io.sentry.Sentry;
import io.sentry.SentryEvent;
import io.sentry.SentryLevel;
import io.sentry.protocol.Message;
import io.sentry.protocol.User;

import timber.log.Timber;

/**
 * Session Manager manages the user session and starts or stops the app's services on login and logout
 */
public class SessionManager implements AppSession, TokenListener {

    /**
     * Auth state: login mode, user info and access token; login writes it and initSettings clears
     * it on logout.
     */
    public final AuthStore preferences;
    /**
     * Per-feature settings, the device id and the last client config; restoreServices and
     * syncBankData read them, initSettings resets the feature settings.
     */
    public final SettingsStore settingsStore;
    public final ApiService userRepository;
    /**
     * Local DAO whose tables initDatabases empties on logout.
     */
    public final AppDao bankRepository;
    public final Context context;
    /**
     * Collects the subscriptions started by restoreServices, performLogout and initDatabases.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final Notifier analytics;
    public final Provider<LicenseManagerDatabase.DatabaseHolder> licenseDatabase;
    /**
     * Supplies the scheduler transformers that the licence query and every database clear are
     * composed with.
     */
    public final SchedulerProvider scheduler;

    public SessionManager(AuthStore preferences,
                          SettingsStore settingsStore,
                          AppDao bankRepo,
                          ApiService userRepo,
                          Context context,
                          Notifier analytics,
                          SchedulerProvider scheduler,
                          Provider<LicenseManagerDatabase.DatabaseHolder> licenseDatabase) {
        this.preferences = preferences;
        this.settingsStore = settingsStore;
        this.bankRepository = bankRepo;
        this.userRepository = userRepo;
        this.scheduler = scheduler;
        // The holder is asked for at each use: the database opens once the login has set the key
        // seed, and may still lack a DAO, which later code checks.
        this.licenseDatabase = licenseDatabase;
        // Registers this session as the API service's token listener, so that service can call
        // onTokenUpdated or onSessionExpired, both of which end in a full logout.
        this.userRepository.setApiListener(this);
        this.context = context;
        this.analytics = analytics;
    }

    /**
     * Get the auth preferences store
     *
     * @return Auth Store
     */
    @Override
    public AuthStore getPreferences() {
        return preferences;
    }

    @Override
    public Completable getUpdateManager() {
        // Emits the server config, then syncBankData compares its versions with the stored ones,
        // enqueues refresh workers and saves the new config; the Completable completes after that
        // save without waiting for the workers.
        return userRepository.fetchScanKey().flatMapCompletable(this::syncBankData);
    }

    @Override
    public Completable onSessionExpired() {
        // Logs out with a null message, so finishLogout opens the login screen without a toast, or
        // posts the background notification.
        return onTokenUpdated(null);
    }


    @Override
    public Notifier getAnalytics() {
        return analytics;
    }

    @Override
    public ConfigResponse.ConfigData getAppState() {
        // Returns the config syncBankData last saved; syncBankData reads its version fields before
        // overwriting it.
        return settingsStore.getClientConfig();
    }

    @Override
    public SettingsStore getSettings() {
        return settingsStore;
    }

    /**
     * start or stop services according to the current settings
     */
    @Override
    public void restoreServices() {

        // Deferred so getLicenseDatabase and the query run only on subscription, through the
        // scheduler's IO-to-main transformer; the Boolean goes to updateSmsService, while an error
        // is only logged and leaves the SMS service as it was.
        disposables.add(Single.defer(() -> {
            LicenseManagerDatabase licenseDatabase = getLicenseDatabase();
            if (licenseDatabase == null || licenseDatabase.licenseDao() == null) {
                // With no open database or DAO the license counts as inactive, which stops the SMS
                // service.
                return Single.just(false);
            } else {
                // Asks whether a licence is active at the current wall-clock time in milliseconds.
                return licenseDatabase.licenseDao().isLicenseActive(System.currentTimeMillis());
            }
        })
                .compose(scheduler.ioToMainTransformer())
                .subscribe(this::updateSmsService, ErrorLogConsumer.INSTANCE));


        // BankOtpService runs only when the setting is on and the app is not the Google Play
        // build.
        if (!AppUtils.isGooglePlayStore() && settingsStore.isActiveBankOtp()) {
            AppUtils.startServiceCompat(context, BankOtpService.class);
        } else {
            AppUtils.stopServiceCompat(context, BankOtpService.class);
        }

        // The app lock service needs both a lock set up and the app-lock toggle on; the toggle
        // alone, with no lock set, stops it.
        LockSettings lockSettings = settingsStore.getLockSettings();
        boolean activeAppLock = lockSettings.isLockSet() && lockSettings.appLockEnabled;
        if (activeAppLock) {
            AppUtils.startServiceCompat(context, LockService.class);
        } else {
            AppUtils.stopServiceCompat(context, LockService.class);
        }

        if (settingsStore.getProtectionSettings().realTimeProtectionEnabled) {
            AppUtils.startServiceCompat(context, ProtectService.class);
        } else {
            AppUtils.stopServiceCompat(context, ProtectService.class);
        }

        // The kids VPN is started through its own startVpn helper but stopped like the other
        // services.
        if (settingsStore.getKidsInternetSettings().kidsInternetEnabled) {
            KidsInternetVpnService.startVpn(context);
        } else {
            AppUtils.stopServiceCompat(context, KidsInternetVpnService.class);
        }

        // Re-registers the periodic licence check every 15 minutes (15 * 60 * 1000 = 900000 ms),
        // passing REPLACE as the existing-work policy; it runs on each call, whatever the
        // settings.
        CheckLicenseWorker.schedulePeriodic(context, 15 * 60 * 1000L, ExistingPeriodicWorkPolicy.REPLACE);
    }

    @Override
    public boolean hasActiveLicense() {
        // Gives false during first init, or when the licence database is not open, whatever the
        // license state. The licence state lives in the licence database (written by
        // LicenseChecker), which allows main-thread queries for reads like this one.
        if (!preferences.isFirstInit()) {
            LicenseManagerDatabase licenseDatabase = getLicenseDatabase();
            LicenseDao licenseDao = licenseDatabase != null ? licenseDatabase.licenseDao() : null;
            // blockingGet waits for the query result on the caller's thread; a null database or a
            // null DAO falls through to false.
            if (licenseDao != null && licenseDao.isLicenseActive(System.currentTimeMillis()).blockingGet()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The licence database open now, the one LicenseChecker uses (opened with the passphrase of the
     * current key seed), or null while it can't be opened.
     */
    public final LicenseManagerDatabase getLicenseDatabase() {
        return licenseDatabase.get().database;
    }

    /**
     * Context of the manager
     *
     * @return Context
     */
    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Check App User Login State
     *
     * @return true or false
     */
    @Override
    public boolean isLoggedOut() {
        // True only when the stored state is LOGGED_OUT; login sets LOGIN through setLoggedInMode.
        return preferences.getLoginState() == LoginState.LOGGED_OUT;
    }

    @Override
    public boolean isGuestUser() {
        // True only when the stored LoginInfo's login type is GUEST_USER.
        return preferences.getUserInfo().loginType == IdentityType.GUEST_USER;
    }

    /**
     * Get User Repository
     *
     * @return User Repository
     */
    @Override
    public ApiService getUserRepository() {
        return userRepository;
    }

    /**
     * Get Bank Repository
     *
     * @return Bank Repository
     */
    @Override
    public AppDao getBankRepository() {
        return bankRepository;
    }

    /**
     * Saves the user state into the persistence layer
     *
     * @param loginInfo User Info
     */
    @Override
    public void login(LoginInfo loginInfo, String accessToken) {
        // set the app state to login
        preferences.setLoggedInMode(LoginState.LOGIN);
        // set user info
        preferences.saveUserInfo(loginInfo);
        // set access token
        preferences.setAccessToken(accessToken);
        // Attaches the user to the Sentry scope via configureUser, so later events carry the
        // username and device id until finishLogout clears it.
        Sentry.configureScope(emitter -> configureUser(loginInfo, emitter));
        // Failures of the tracking SDK are swallowed so they cannot abort a login whose
        // credentials are already saved.
        try {
            String eventToken = "YOUR_EVENT_TOKEN";
            io.adtrace.sdk.AdTraceEvent adTraceEvent = new io.adtrace.sdk.AdTraceEvent(eventToken);
            io.adtrace.sdk.AdTrace.trackEvent(adTraceEvent);
        } catch (Exception ignore) {

        }
        analytics.logEvent("login");
        // isGuestUser reads the LoginInfo saved just above, so a guest login logs both the login
        // and login_guest events.
        if (isGuestUser()) {
            analytics.logEvent("login_guest");
        }
    }

    /**
     * Builds a Sentry user from the login's username and the device id kept in settings, sets it
     * on the scope and adds a fixed store tag.
     */
    public void configureUser(LoginInfo loginInfo, Scope emitter) {
        User user = new User();
        user.setUsername(loginInfo.username);
        user.setId(settingsStore.getDeviceId());
        emitter.setUser(user);
        emitter.setTag("Store", "MyKet");
    }

    @Override
    public Completable onTokenUpdated(final String accessToken) {
        // The Completable completes only when finishLogout calls onComplete; the string passed in
        // as accessToken is used as the logout toast message.
        return Completable.create(emitter -> performLogout(accessToken, emitter));
    }

    public void performLogout(String logoutMessage, CompletableEmitter emitter) {
        // In-flight AndroidNetworking requests are force-cancelled before the server logout call,
        // which runs on an IO thread and is observed on the main thread, so finishLogout runs
        // where it can start an activity and show a toast.
        analytics.logEvent("logout");
        AndroidNetworking.forceCancelAll();
        disposables.add(userRepository.logout().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Local cleanup runs once the server logout ends, whether it completed or
                    // failed, and then completes the emitter.
                    finishLogout(logoutMessage, emitter);
                }).subscribe(NoOpActionM.INSTANCE, ErrorLogConsumer.INSTANCE));
    }

    public void finishLogout(String message, CompletableEmitter emitter) {
        // The device id is read before the settings reset so the background-logout Sentry event
        // can still include it.
        String deviceId = settingsStore.getDeviceId();
        // Scheduled work is cancelled before services stop, and settings reset before databases
        // clear; the database clears are asynchronous and may finish after onComplete below.
        initWorkManager();
        stopServices();
        initSettings();
        initDatabases();
        if (isAppInForeground()) {
            // app in foreground: open the login screen
            Intent intent = new Intent(context, LoginContainerActivity.class);
            // NEW_TASK allows starting an activity from a non-activity context, and CLEAR_TASK
            // removes the old task's screens so back cannot return to them.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
            if (message != null) {
                ToastUtils.showToast(context, message, Toast.LENGTH_SHORT);
            }
        } else {
            // app in background: notify the user and report the logout
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Uses notification id 1, so a later logout notification replaces this one instead of
            // stacking.
            notificationManager.notify(1, ToastUtils.buildNotification(context,
                    context.getResources().getString(R.string.title_notification_exit),
                    context.getResources().getString(R.string.message_notification_exit), R.drawable.ic_warning));
            // Sentry failures are only logged so the emitter below is still completed.
            try {
                SentryEvent event = new SentryEvent();
                event.setLevel(SentryLevel.ERROR);
                Message msg = new Message();
                msg.setMessage("Background Logout!");
                event.setMessage(msg);
                event.setExtra("device_id", deviceId);
                Sentry.captureEvent(event);
            } catch (Exception e) {
                Timber.e(e);
            }
        }
        // Drops the user set at login from the Sentry scope in both the foreground and background
        // branches.
        Sentry.configureScope(ClearUserScopeCallback.INSTANCE);
        // Signals completion to whoever subscribed to onTokenUpdated or onSessionExpired.
        emitter.onComplete();
    }

    /**
     * clear the local databases
     */
    public final void initDatabases() {
        // Each clear is subscribed on its own and not awaited; a failure is logged for that table
        // only and does not stop the others.
        disposables.add(bankRepository.clearApps().compose(scheduler.flowableTransformer()).subscribe(NoOpActionP.INSTANCE, ErrorLogConsumer.INSTANCE));
        disposables.add(bankRepository.clearEvents().compose(scheduler.flowableTransformer()).subscribe(NoOpActionE.INSTANCE, ErrorLogConsumer.INSTANCE));
        disposables.add(bankRepository.clearScanLinks().compose(scheduler.flowableTransformer()).subscribe(NoOpActionS.INSTANCE, ErrorLogConsumer.INSTANCE));
        disposables.add(bankRepository.clearCategories().compose(scheduler.flowableTransformer()).subscribe(NoOpActionL.INSTANCE, ErrorLogConsumer.INSTANCE));
        disposables.add(bankRepository.clearTempUnlocks().compose(scheduler.flowableTransformer()).subscribe(NoOpActionG.INSTANCE, ErrorLogConsumer.INSTANCE));
        disposables.add(bankRepository.clearRecords().compose(scheduler.flowableTransformer()).subscribe(NoOpActionR.INSTANCE, ErrorLogConsumer.INSTANCE));
        disposables.add(bankRepository.clearIgnoredLinks().compose(scheduler.flowableTransformer()).subscribe(NoOpActionO.INSTANCE, ErrorLogConsumer.INSTANCE));
        disposables.add(bankRepository.clearBanks().compose(scheduler.flowableTransformer()).subscribe(NoOpActionA.INSTANCE, ErrorLogConsumer.INSTANCE));
        // Builds a new Room instance of the network inspector database, copied from the bundled
        // asset when the file does not exist yet, only to clear its table.
        GardeVioDatabase networkDatabase = Room.databaseBuilder(context, GardeVioDatabase.class, "network_inspector.db")
                .createFromAsset("database/network_inspector.db")
                .build();
        disposables.add(networkDatabase.networkDao().clearAll().compose(scheduler.flowableTransformer()).subscribe(NoOpActionN.INSTANCE, ErrorLogConsumer.INSTANCE));
        disposables.add(bankRepository.clearBrowserConfigs().compose(scheduler.flowableTransformer()).subscribe(NoOpActionK.INSTANCE, ErrorLogConsumer.INSTANCE));
        disposables.add(bankRepository.clearBrowserConfigs().compose(scheduler.flowableTransformer()).subscribe());
        // The licence database's static instance is reset only when an open database with a DAO
        // was found, while the password manager's is reset every time.
        LicenseManagerDatabase licenseDatabase = getLicenseDatabase();
        if (licenseDatabase != null && licenseDatabase.licenseDao() != null) {
            disposables.add(licenseDatabase.licenseDao().observeLicense().compose(scheduler.flowableTransformer()).subscribe(NoOpActionH.INSTANCE, ErrorLogConsumer.INSTANCE));
            LicenseManagerDatabase.instance = null;
        }
        PasswordManagerDatabase.instance = null;
    }

    /**
     * reset settings to their defaults
     */
    public final void initSettings() {
        // Clears the auth state, then writes default-constructed settings objects for each feature
        // and turns bank OTP off, so a later restoreServices reads these defaults.
        preferences.clear();
        settingsStore.saveLockSettings(new LockSettings());
        settingsStore.saveProtectionSettings(new ProtectionSettings());
        settingsStore.saveAntiPhishingSettings(new AntiPhishingSettings());
        settingsStore.setActiveBankOtp(false);
        settingsStore.savePasswordManagerSettings(new PasswordManagerSettings());
        settingsStore.saveKidsInternetSettings(new KidsInternetSettings());
        settingsStore.saveGardeVioSettings(new GardeVioSettings());
        settingsStore.saveObtaRoSettings(new ObtaRoSettings());
    }

    public final void initWorkManager() {
        // clear all scheduled work on the work manager's background executor
        WorkManager workManager = WorkManager.getInstance(context);
        // cancelAllWork cancels every job of the app, including the periodic licence check
        // restoreServices scheduled; pruneWork then drops finished work records.
        workManager.cancelAllWork();
        workManager.pruneWork();
    }

    /**
     * Stop Services of the App from here
     */
    public void stopServices() {
        // Every service is stopped whatever the settings say; a failure caught by the outer catch
        // is logged and sent to Sentry, and the stops after it are skipped.
        try {
            AppUtils.stopServiceCompat(context, ProtectService.class);
            AppUtils.stopServiceCompat(context, LockService.class);
            AppUtils.stopServiceCompat(context, NotificationTrackerService.class);
            AppUtils.stopServiceCompat(context, ForgotTimerService.class);
            AppUtils.stopServiceCompat(context, BankOtpService.class);
            AppUtils.stopServiceCompat(context, AntiSmsPhishingService.class);
            KidsInternetVpnService.stopVpn(context);
            // The accessibility service stops have their own catch so a failure there still lets
            // the autofill step run.
            try {
                AppUtils.stopServiceCompat(context, AccessibilityAppLockService.class);
                AppUtils.stopServiceCompat(context, AccessibilityAntiPhishingService.class);
                AppUtils.stopServiceCompat(context, AccessibilityAutoFillService.class);
            } catch (Exception e) {
                Timber.e(e);
            }
            // AutofillManager exists only from API 26 (O), and disabling is attempted only when
            // DeviceUtils reports an active autofill service.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && DeviceUtils.isAutofillServiceActive(context)) {
                try {
                    context.getSystemService(AutofillManager.class).disableAutofillServices();
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        } catch (Exception e) {
            Timber.e(e);
            Sentry.captureException(e);
        }
    }

    /**
     * Scans the running tasks and returns true as soon as one has a base activity from this
     * package, compared case-insensitively; an empty list gives false.
     */
    public boolean isAppInForeground() {
        ActivityManager m = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfoList = m
                .getRunningTasks(Integer.MAX_VALUE);
        Iterator<ActivityManager.RunningTaskInfo> itr = runningTaskInfoList.iterator();
        while (itr.hasNext()) {
            ActivityManager.RunningTaskInfo runningTaskInfo = itr.next();
            if (context.getPackageName()
                    .equalsIgnoreCase(runningTaskInfo.baseActivity
                            .getPackageName())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Compare the config response with the stored config, update data if anything changed
     *
     * @param serverResponse Server Response
     * @return completed Completable
     */
    public CompletableSource syncBankData(ConfigResponse serverResponse) {
        // A null stored version or any mismatch with the server's enqueues the bank data refresh;
        // a stored version equal to the server's skips it.
        if (getAppState().bankDataVersion == null || !getAppState().bankDataVersion.equals(serverResponse.data.bankDataVersion)) {
            // update bank data
            UpdateBankDataWorker.enqueue(context);
        }
        // Same rule for the cyber report types, checked independently, so one response can enqueue
        // both workers, either one or neither.
        if (getAppState().cyberReportTypesVersion == null || !getAppState().cyberReportTypesVersion.equals(serverResponse.data.cyberReportTypesVersion)) {
            // update cyber report types
            UpdateCyberReportTypesWorker.enqueue(context);
        }

        // Saved only after both comparisons because they read the old config through getAppState;
        // saving first would make every version match and no worker would be enqueued.
        settingsStore.saveClientConfig(serverResponse.data);

        // Completes at once; the enqueued workers run on their own.
        return Completable.complete();
    }

    /**
     * Receives the licence result from restoreServices; the service starts only when the build is
     * not the Google Play one, SMS protection is on, SMS and overlay permissions are held, and the
     * licence is active.
     */
    public void updateSmsService(Boolean antiSmsPhishingEnabled) {
        boolean isAntiSpamActive;
        // On the Google Play build the service is forced off whatever the settings say.
        if (!AppUtils.isGooglePlayStore()) {
            AntiPhishingSettings antiPhishingSettings = settingsStore.getAntiPhishingSettings();
            isAntiSpamActive = antiPhishingSettings.smsProtectionEnabled && DeviceUtils.hasSmsPermissionsAndOverlay(context);
        } else
            isAntiSpamActive = false;

        // For example, SMS protection on and permissions granted but no active licence (false)
        // stops the service.
        if (isAntiSpamActive && antiSmsPhishingEnabled)
            AppUtils.startServiceCompat(context, AntiSmsPhishingService.class);
        else
            AppUtils.stopServiceCompat(context, AntiSmsPhishingService.class);
    }


}
