/*
 * Signs a guest in against StandInServer, then builds a second DaggerAppComponent, as on a fresh
 * app start, and tests its SessionManager. Rx io and computation work is routed to one
 * single-thread executor, and settle() alternates between waiting on that executor and draining
 * the main looper, so logout's chained background and UI steps run to the end. The first two tests
 * log out by passing a null token to onTokenUpdated and check what is cleared, and whether sign-in
 * opens or a notification is posted depending on the foreground task. The last test checks
 * hasActiveLicense against licence rows with different date windows.
 */
package app.gardevio.core;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.room.EmptyResultSetException;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.bitbaan.antimalware.MyApplication;
import com.bitbaan.antimalware.data.local.db.LicenseManagerDatabase;
import com.bitbaan.antimalware.services.worker.CheckLicenseWorker;
import com.bitbaan.antimalware.ui.feature.login.container.LoginContainerActivity;
import com.bitbaan.antimalware.ui.feature.splash.SplashActivity;

import java.util.Collections;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.di.component.AppExposedComponent;
import app.di.component.DaggerAppComponent;
import app.di.factory.ApplicationModule;
import app.net.request.ApiServiceImpl;
import app.network.model.OperationResponse;
import app.prefs.settings.LockSettings;
import app.security.model.ScanRecord;
import app.security.model.ScanSession;
import app.security.model2.LoginInfo;
import io.reactivex.Scheduler;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import server.StandInServer;

/**
 * The session: logout clears the session, settings, local rows and scheduled work and goes back to
 * sign-in; the licence state it reports is the licence row in force.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {

    /** Between tests the API client points at a closed loopback port, never at the real server. */
    private static final String OFFLINE_URL = "http://127.0.0.1:9/";

    /**
     * 24 * 60 * 60 is int arithmetic, and the final 1000L makes the product a long: 86,400,000 ms.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private StandInServer server;
    private ExecutorService background;
    private MyApplication app;
    private AppExposedComponent component;
    private SessionManager session;

    @Before
    public void signInAsGuestAndStartAgain() throws Exception {
        // Cleared before the new component is built, so its SessionManager opens its own licence
        // database.
        LicenseManagerDatabase.instance = null;
        server = new StandInServer();
        System.setProperty(ApiServiceImpl.BASE_URL_PROPERTY, server.start(0));
        // The app's io and computation work runs on one background thread the test can wait for.
        background = Executors.newSingleThreadExecutor();
        // One thread for both schedulers keeps the app's background work in order, and lets
        // settle() wait for all of it by queueing an empty task behind it.
        Scheduler worker = Schedulers.from(background);
        RxJavaPlugins.setIoSchedulerHandler(s -> worker);
        RxJavaPlugins.setComputationSchedulerHandler(s -> worker);

        app = ApplicationProvider.getApplicationContext();
        LoginInfo guest = new LoginInfo();
        // Sign-in runs on the application's own component; the tests then work on the new one
        // built below.
        OperationResponse answer = app.appComponent.getAppSession().getUserRepository().acceptTerms(guest).blockingGet();
        app.appComponent.getAppSession().login(guest, answer.data.token.accessToken);
        // The next start of the app: the device now has an id, so the session opens the licence database.
        component = DaggerAppComponent.builder().setModule(new ApplicationModule(app)).build();
        session = (SessionManager) component.getAppSession();
    }

    @After
    public void stopTheServer() {
        RxJavaPlugins.reset();
        // shutdownNow stops the worker thread so it does not outlive the test.
        background.shutdownNow();
        System.setProperty(ApiServiceImpl.BASE_URL_PROPERTY, OFFLINE_URL);
        server.stop();
        LicenseManagerDatabase.instance = null;
    }

    /** Lets the background thread and then the main looper run what is queued, a few rounds. */
    private void settle() throws Exception {
        // Four rounds cover steps that hop between threads several times; each round waits for
        // everything queued on the executor so far, then runs the main looper.
        for (int round = 0; round < 4; round++) {
            background.submit(() -> { }).get();
            shadowOf(getMainLooper()).idle();
        }
    }

    /**
     * Writes a premium row with both flags set and the given window, through the licence database
     * the new session opened; no id is set.
     */
    private void writeLicence(long from, long to) {
        ScanSession licence = new ScanSession();
        licence.premiumUser = true;
        licence.premiumDevice = true;
        licence.activationDate = new Date(from);
        licence.expirationDate = new Date(to);
        session.getLicenseDatabase().licenseDao().insert(licence).blockingAwait();
    }

    /**
     * A fixed package name, so the logout test can look this row up again afterwards.
     */
    private static ScanRecord scannedApp() {
        ScanRecord app = new ScanRecord();
        app.packageName = "com.example.scanned";
        app.appName = "Scanned";
        app.sha256 = "00";
        app.versionName = "1.0";
        app.versionCode = 1;
        app.installedAt = new Date();
        app.systemApp = false;
        app.flagged = false;
        return app;
    }

    /**
     * Makes SplashActivity the base of the only running task; the background test skips this step
     * and gets a notification instead.
     */
    private void appInForeground() {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(app, SplashActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
    }

    @Test
    public void logoutClearsSessionSettingsRowsAndWorkThenOpensSignIn() throws Exception {
        // A PIN lock set up before logout, so the test can show that logout resets lock settings.
        LockSettings lock = new LockSettings();
        lock.lockType = LockSettings.LockType.PIN;
        lock.key = "1234";
        lock.setupDone = true;
        session.getSettings().saveLockSettings(lock);
        long now = System.currentTimeMillis();
        writeLicence(now - DAY, now + 30 * DAY);
        session.getBankRepository().insertScanRecord(scannedApp()).subscribeOn(Schedulers.io()).blockingGet();
        // A licence check delayed by a day is still waiting when logout runs, so its cancellation
        // can be checked; getResult().get() blocks until it is enqueued.
        OneTimeWorkRequest pending = new OneTimeWorkRequest.Builder(CheckLicenseWorker.class)
                .setInitialDelay(1, TimeUnit.DAYS).build();
        WorkManager.getInstance(app).enqueue(pending).getResult().get();
        assertFalse(session.isLoggedOut());
        assertTrue(session.getSettings().getLockSettings().isLockSet());
        assertTrue(session.hasActiveLicense());
        appInForeground();

        // A null token starts the logout; test() subscribes and records whether it completes.
        TestObserver<Void> logout = session.onTokenUpdated(null).test();
        settle();

        logout.assertComplete();
        assertTrue(session.isLoggedOut());
        // The token key is removed from the preferences file, not just blanked.
        assertFalse(app.getSharedPreferences("bitbaan_pref", Context.MODE_PRIVATE).contains("ACCESS_TOKEN"));
        assertFalse(session.getSettings().getLockSettings().isLockSet());
        // Room's Single fails with EmptyResultSetException when no row matches, which shows the
        // scanned app's row was deleted.
        assertTrue(session.getBankRepository().getAppByPackageName("com.example.scanned").subscribeOn(Schedulers.io())
                .test().awaitDone(5, TimeUnit.SECONDS).errors().get(0) instanceof EmptyResultSetException);
        // The licence row written above is gone as well.
        assertFalse(session.hasActiveLicense());
        WorkInfo work = WorkManager.getInstance(app).getWorkInfoById(pending.getId()).get();
        // WorkManager may drop the record of cancelled work, so a null result also passes.
        assertTrue(work == null || work.getState() == WorkInfo.State.CANCELLED);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginContainerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void aLogoutInTheBackgroundNotifiesInsteadOfOpeningSignIn() throws Exception {
        // No foreground task is set here, so the logout posts notification 1 and starts no
        // activity.
        session.onTokenUpdated(null).test();
        settle();

        assertTrue(session.isLoggedOut());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(notifications).getNotification(1));
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theActiveLicenceIsTheLicenceRowInForce() {
        // No licence rows exist yet.
        assertFalse(session.hasActiveLicense());
        long now = System.currentTimeMillis();

        // A row that expired yesterday is not in force.
        writeLicence(now - 30 * DAY, now - DAY);
        assertFalse(session.hasActiveLicense());

        // A window that spans now is in force, even though the expired row is still in the table.
        writeLicence(now - DAY, now + 30 * DAY);
        assertTrue(session.hasActiveLicense());
    }
}
