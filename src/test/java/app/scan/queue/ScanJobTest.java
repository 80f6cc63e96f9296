package app.scan.queue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.bitbaan.antimalware.MyApplication;
import com.bitbaan.antimalware.services.ProtectService;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.background.ScanController;
import app.background.ScanStateManager;
import app.di.component.AppExposedComponent;
import app.net.request.ApiServiceImpl;
import app.network.model.ScanResponse;
import app.security.model.ScanRecord;
import app.security.model2.IdentityType;
import app.security.model2.LoginInfo;
import app.security.model2.ScanStatus;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import server.StandInServer;

/**
 * The scan of installed apps (real-time protection): the protection service runs the scan queue
 * against the stand-in server, whose data file lists the test EICAR string's hash as malware.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanJobTest {

    private static final String EICAR = "X5O!P%@AP[4\\PZX54(P^)7CC)7}$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H*";

    private StandInServer server;
    private ThreadPoolExecutor worker;
    private AppExposedComponent app;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer();
        System.setProperty(ApiServiceImpl.BASE_URL_PROPERTY, server.start(0));
        // One background thread for the app's Rx work, so the test can wait for it to drain.
        worker = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.from(worker));
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.from(worker));
        // The queue is kept in a static field; a queue of an earlier test's app must not be reused.
        ScanQueue.instance = null;
        context = ApplicationProvider.getApplicationContext();
        app = ((MyApplication) context).appComponent;
        // Real-time protection on (the protection settings' switch); off, the card shows a warning.
        app.prefs.settings.ProtectionSettings protection = app.getAppSession().getSettings().getProtectionSettings();
        protection.realTimeProtectionEnabled = true;
        app.getAppSession().getSettings().saveProtectionSettings(protection);
        // Rows an earlier test's scan left in the sandbox's database go first.
        app.getAppSession().getDao().deleteAll().subscribeOn(Schedulers.io()).blockingAwait();
        app.getAppSession().getDao().clearPackage("test.bad.app").subscribeOn(Schedulers.io()).blockingAwait();
        // A guest signed in on the stand-in, as the welcome screen does.
        LoginInfo guest = new LoginInfo(null, IdentityType.GUEST_USER);
        app.getAppSession().login(guest, app.getAppSession().getUserRepository().acceptTerms(guest).blockingGet().data.token.accessToken);
        // Every app on a device is signed; Robolectric leaves the app's own package unsigned.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures =
                new Signature[] {new Signature(new byte[] {4, 5, 6})};
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        worker.shutdownNow();
        server.stop();
    }

    private void install(String packageName, String apkContent) throws Exception {
        File apk = new File(context.getCacheDir(), packageName + ".apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(apkContent.getBytes(StandardCharsets.US_ASCII));
        }
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1.0";
        info.signatures = new Signature[] {new Signature(new byte[] {1, 2, 3})};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.name = packageName;
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.publicSourceDir = apk.getPath();
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /** Runs the main looper and the background thread until neither has work left. */
    private void settle() throws Exception {
        for (int i = 0; i < 200; i++) {
            worker.submit(() -> { }).get();
            shadowOf(Looper.getMainLooper()).idle();
            if (worker.getQueue().isEmpty() && worker.getActiveCount() == 0
                    && shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
        }
    }

    /** Starts real-time protection and lets the queue's repeating task run until it finishes. */
    private void scan() throws Exception {
        Robolectric.buildService(ProtectService.class).create().startCommand(0, 1);
        settle();
        for (int i = 0; i < 10 && ScanQueue.instance.running; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
            settle();
        }
    }

    private ScanStatus.ScanState state() {
        return app.getScanStateManager().computeState().subscribeOn(Schedulers.io()).blockingGet().state;
    }

    private ScanRecord record(String packageName) {
        return app.getAppSession().getDao().findByPackage(packageName).subscribeOn(Schedulers.io()).blockingGet();
    }

    @Test
    public void knownBadAppIsAThreatUntilIgnoredThenTheCardShowsProtected() throws Exception {
        install("test.bad.app", EICAR);
        install("test.good.app", "a harmless app");

        scan();

        assertFalse(ScanQueue.instance.running);
        assertTrue(record("test.bad.app").flagged);
        assertEquals("malware", record("test.bad.app").verdict);
        assertFalse(record("test.good.app").flagged);
        assertEquals(ScanStatus.ScanState.DANGER, state());
        assertTrue(app.getScanStateManager().createFragmentForState(new ScanStatus(state()))
                instanceof app.home.danger.DangerFragment);

        // Ignoring it (IgnoreAppFragment's button) moves it to the ignored list; no threat is left.
        app.getScanController().ignorePackage("test.bad.app").subscribeOn(Schedulers.io()).blockingAwait();
        settle();

        assertTrue(app.getAppSession().getDao().isAppIgnored("test.bad.app").subscribeOn(Schedulers.io()).blockingGet());
        assertEquals("ignore", record("test.bad.app").note);
        assertEquals(ScanStatus.ScanState.PROTECTED, state());
    }

    @Test
    public void theAppsOwnPackageIsAlwaysClean() {
        ScanResponse.ScanItem item = new ScanResponse.ScanItem();
        item.scanStatus = "inProcess";
        ScanResponse.ScanItem.ScanResult2 result = new ScanResponse.ScanItem.ScanResult2();
        result.isMalware = true;
        result.status = "malware";
        item.scanResult = result;
        ScanRecord own = new ScanRecord();
        own.packageName = "com.bitbaan.antimalware";

        ScanController.applyScanResult(item, new java.util.concurrent.atomic.AtomicReference(), own);

        assertEquals("done", own.note);
        assertFalse(own.flagged);
        assertEquals("clean", own.verdict);
    }
}
