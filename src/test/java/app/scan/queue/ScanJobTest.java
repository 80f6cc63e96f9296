/*
 * Drives the app's real-time protection scan end to end under Robolectric against a local test
 * server. setUp sends all of the app's Rx and Room work to one background thread and resets the
 * static queue and state manager, then signs in a guest. The tests install fake packages whose APK
 * files hold either the EICAR string or harmless text. They then start ProtectService and
 * alternate between advancing the main looper's clock and settle(), which drains both threads,
 * until ScanQueue reports it is no longer running. Results are read back through the DAO and the
 * scan state, and through the UI screens reached from MainActivity's navigation host.
 */
package app.scan.queue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import androidx.test.core.app.ApplicationProvider;

import com.bitbaan.antimalware.MyApplication;
import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.feature.apps.appDetails.AppDetailsFragment;
import com.bitbaan.antimalware.ui.feature.main.MainActivity;
import com.bitbaan.antimalware.services.ProtectService;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.apps.ignore.IgnoreAppListFragment;
import app.background.ScanController;
import app.background.ScanStateManager;
import app.background.WebsiteBlockController;
import app.di.component.AppExposedComponent;
import app.malware.MalwareFragment;
import app.scan.other.OtherAppCategoryFragment;
import app.net.request.ApiServiceImpl;
import app.home.danger.DangerFragment;
import app.home.safe.SafeFragment;
import app.log.ui.LogAdapter;
import app.log.ui.LogFragment;
import app.network.model.MalwareItem;
import app.network.model.ScanResponse;
import app.security.model.ActivityLog;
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

    /**
     * Written as the whole content of the bad app's APK file, so the file the scan reads has
     * exactly this string's hash.
     */
    private static final String EICAR = "X5O!P%@AP[4\\PZX54(P^)7CC)7}$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H*";

    private StandInServer server;
    private ThreadPoolExecutor worker;
    private AppExposedComponent app;
    private Context context;
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer();
        // The system property is set before the app component is fetched, so the app's network
        // client uses the address this server returned.
        System.setProperty(ApiServiceImpl.BASE_URL_PROPERTY, server.start(0));
        // One background thread for the app's Rx work, so the test can wait for it to drain.
        worker = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
        // Computation and io share the same single thread, so all background work runs one task at
        // a time in submission order, and settle can tell when that work has drained.
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.from(worker));
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.from(worker));
        // Room's observed queries (the app manager's lists) run there too.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override public void executeOnDiskIO(Runnable runnable) { worker.execute(runnable); }
            // Posts go to the main looper, which Robolectric runs only when the test idles it, so
            // callbacks from Room reach the UI only inside settle or idleFor.
            @Override public void postToMainThread(Runnable runnable) { new Handler(Looper.getMainLooper()).post(runnable); }
            @Override public boolean isMainThread() { return Looper.getMainLooper().isCurrentThread(); }
        });
        // The queue and the state manager are kept in static fields; those of an earlier test's app
        // (its settings and database) must not be reused.
        ScanQueue.instance = null;
        ScanStateManager.instance = null;
        context = ApplicationProvider.getApplicationContext();
        // The component of the application Robolectric created for this test; all sessions, DAOs
        // and controllers below come from it.
        app = ((MyApplication) context).appComponent;
        // Real-time protection on (the protection settings' switch); off, the card shows a warning.
        app.prefs.settings.ProtectionSettings protection = app.getAppSession().getSettings().getProtectionSettings();
        protection.realTimeProtectionEnabled = true;
        app.getAppSession().getSettings().saveProtectionSettings(protection);
        // Rows an earlier test's scan left in the sandbox's database go first.
        app.getAppSession().getDao().clearApps().subscribeOn(Schedulers.io()).blockingAwait();
        app.getAppSession().getDao().clearPackage("test.bad.app").subscribeOn(Schedulers.io()).blockingAwait();
        // A guest signed in on the stand-in, as the welcome screen does.
        LoginInfo guest = new LoginInfo(null, IdentityType.GUEST_USER);
        // acceptTerms must succeed on the server first, because its response supplies the access
        // token that login stores.
        app.getAppSession().login(guest, app.getAppSession().getUserRepository().acceptTerms(guest).blockingGet().data.token.accessToken);
        // Every app on a device is signed; Robolectric leaves the app's own package unsigned.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures =
                new Signature[] {new Signature(new byte[] {4, 5, 6})};
    }

    @After
    public void tearDown() {
        if (main != null) {
            // The activity is torn down first, while the test's schedulers and executor delegate
            // are still installed, so its last callbacks still have somewhere to run.
            main.pause().stop().destroy();
        }
        RxJavaPlugins.reset();
        ArchTaskExecutor.getInstance().setDelegate(null);
        // shutdownNow drops tasks still queued, so work left by this test never runs against the
        // next test's application.
        worker.shutdownNow();
        server.stop();
        ScanQueue.instance = null;
        ScanStateManager.instance = null;
    }

    private void install(String packageName, String apkContent) throws Exception {
        // The APK is a plain file in the cache directory named after the package; a second install
        // of the same package overwrites it.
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
        // Both source paths point at the written file, so whatever the scan reads for this package
        // is the text passed in.
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.publicSourceDir = apk.getPath();
        // Robolectric's package manager now lists the package, so the scan and the app manager
        // find it among the installed apps.
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /** Runs the main looper and the background thread until neither has work left. */
    private void settle() throws Exception {
        // A task that finishes may queue work on the other thread, so one pass is not enough. The
        // loop repeats until both threads are idle, and it returns without failing after 200
        // rounds.
        for (int i = 0; i < 200; i++) {
            // Waiting on an empty task works as a barrier: on a single FIFO thread it finishes
            // only after every task queued before it.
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
        // Start flags 0 and start id 1; ProtectService's start command is what begins the scan
        // queue.
        Robolectric.buildService(ProtectService.class).create().startCommand(0, 1);
        settle();
        // Each round moves the main looper's clock 31 s so that delayed tasks due in that span
        // run, then drains the work they release. The loop stops when running turns false or after
        // ten rounds, without failing, so the tests assert on running themselves.
        for (int i = 0; i < 10 && ScanQueue.instance.running; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
            settle();
        }
    }

    private Fragment screen() {
        // The primary navigation fragment of the nav host is the current destination, the screen
        // the user sees.
        return main.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The My security tab's status card. */
    private Fragment card() {
        return screen().getChildFragmentManager().findFragmentById(R.id.fragmentContainerView);
    }

    private ScanStatus.ScanState state() {
        // computeState is evaluated on the worker thread, and the test thread blocks until it has
        // a result.
        return app.getScanStateManager().computeState().subscribeOn(Schedulers.io()).blockingGet().state;
    }

    private ScanRecord record(String packageName) {
        return app.getAppSession().getDao().findByPackage(packageName).subscribeOn(Schedulers.io()).blockingGet();
    }

    @Test
    public void knownBadAppIsAThreatUntilIgnoredThenTheCardShowsProtected() throws Exception {
        install("test.bad.app", EICAR);
        install("test.good.app", "a harmless app");

        // Flagged records, verdicts and the DANGER state below all come from this single scan run.
        scan();

        assertFalse(ScanQueue.instance.running);
        assertTrue(record("test.bad.app").flagged);
        assertEquals("malware", record("test.bad.app").verdict);
        assertFalse(record("test.good.app").flagged);
        assertEquals(ScanStatus.ScanState.DANGER, state());

        // The My security card is the danger card; tapping it opens the app manager's malware tab,
        // which lists the app; its row opens the details, whose ignore button moves it to the
        // ignored list; no threat is left and the card turns to safe.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        // The cast fails the test if the card is any other fragment, which checks that one threat
        // selects the danger card.
        DangerFragment danger = (DangerFragment) card();
        assertEquals("1 threats found", danger.binding.txtTitle.getText().toString());
        // The card and the three rows into the app manager are laid out with a height and a label.
        assertTrue(danger.binding.txtTitle.getHeight() > 0 && danger.requireView().getHeight() > 0);
        View home = screen().requireView();
        for (int row : new int[] {R.id.layout_clean_apps, R.id.layout_malware_apps, R.id.layout_other_apps}) {
            ViewGroup rowView = home.findViewById(row);
            assertTrue(rowView.getHeight() > 0 && rowView.getChildAt(1).getHeight() > 0);
            assertFalse(((TextView) rowView.getChildAt(1)).getText().toString().isEmpty());
        }
        assertEquals("3", ((TextView) ((ViewGroup) home.findViewById(R.id.layout_clean_apps)).getChildAt(0)).getText().toString());
        // The click goes to the root of the card's included layout, which is what opens the app
        // manager.
        danger.binding.includedBinding.rootLayout.performClick();
        settle();
        // The app manager's header shows no search button: its lists have no search.
        assertFalse(screen().requireView().findViewById(R.id.img_search).isShown());
        MalwareFragment malware = (MalwareFragment) screen().getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MalwareFragment).findFirst().get();
        // Only the bad app is in the malware list; the good app and the app's own package do not
        // appear in it.
        assertEquals(1, malware.adapter.items.size());
        malware.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        AppDetailsFragment details = (AppDetailsFragment) screen();
        assertEquals("test.bad.app", details.packageName);
        details.requireView().findViewById(R.id.btn_ignore).performClick();
        settle();
        // The ignored app's details, opened again, offer only the cancel button.
        Navigation.findNavController(main.get(), R.id.nav_host_main).navigate(R.id.appDetailsFragment, details.getArguments());
        settle();
        View ignoredDetails = screen().requireView();
        assertTrue(ignoredDetails.findViewById(R.id.btn_cancel_ignore).isShown());
        assertFalse(ignoredDetails.findViewById(R.id.btn_ignore).isShown());
        assertFalse(ignoredDetails.findViewById(R.id.btn_delete).isShown());
        // My security's third row opens the app manager's Other tab, whose ignored row counts it and opens the list.
        Navigation.findNavController(main.get(), R.id.nav_host_main).popBackStack(R.id.mySecurityFragment, false);
        settle();
        screen().requireView().findViewById(R.id.layout_other_apps).performClick();
        settle();
        OtherAppCategoryFragment other = (OtherAppCategoryFragment) screen().getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OtherAppCategoryFragment).findFirst().get();
        // The Other tab's ignored row shows a count of one, the app ignored just before.
        assertEquals("1", other.binding.titleText.getText().toString());
        assertTrue(other.binding.addYear.getHeight() > 0 && other.binding.titleText.isShown());
        other.binding.addYear.performClick();
        settle();
        IgnoreAppListFragment ignored = (IgnoreAppListFragment) screen();
        assertEquals("test.bad.app", ignored.adapter.items.get(0).info.packageName);
        assertEquals(1, ignored.binding.recyclerView.getChildCount());
        assertFalse(ignored.binding.container.isShown());
        Navigation.findNavController(main.get(), R.id.nav_host_main).popBackStack(R.id.mySecurityFragment, false);
        settle();
        // The card is chosen again when My security returns, and with the only threat ignored it
        // is the safe card.
        assertTrue(card() instanceof SafeFragment);

        assertTrue(app.getAppSession().getDao().isAppIgnored("test.bad.app").subscribeOn(Schedulers.io()).blockingGet());
        // Ignoring an app writes the note "ignore" on its scan record, next to the ignored flag
        // checked above.
        assertEquals("ignore", record("test.bad.app").note);
        assertEquals(ScanStatus.ScanState.PROTECTED, state());

        // Cancelling the ignore (the ignored list's button) puts the app back to be scanned again.
        app.getScanController().refreshPackage("test.bad.app").subscribeOn(Schedulers.io()).blockingAwait();
        assertFalse(app.getAppSession().getDao().isAppIgnored("test.bad.app").subscribeOn(Schedulers.io()).blockingGet());
    }

    @Test
    public void aFullScanStoresEachAppOnceFinishesAndKeepsTheScannedLinks() throws Exception {
        // Apps the install receiver stored, and a dangerous link the browser protection stored.
        for (String[] apk : new String[][] {{"test.bad.app", EICAR}, {"test.good.app", "a harmless app"}}) {
            install(apk[0], apk[1]);
            context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.fromParts("package", apk[0], null)));
        }
        settle();
        MalwareItem link = new MalwareItem();
        link.sha256 = "malware.test";
        link.isMalware = true;
        // Module type 1 here is the same 1 read back at the end, which shows that the full scan
        // leaves the stored link in place.
        new WebsiteBlockController(app.getAppSession(), app.getSchedulerProvider()).blockAndReport(link, 1).blockingGet();

        // The full scan's first tick (its deadline is 30 s an app away) gives every app its verdict.
        Robolectric.buildService(ProtectService.class).create().startCommand(0, 1);
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        // The stand-in's answer comes on the network library's thread; the device clock stands.
        for (int i = 0; i < 100 && ScanQueue.instance.running; i++) {
            Thread.sleep(50);
            settle();
        }

        assertFalse(ScanQueue.instance.running);
        List<ScanRecord> rows = app.getAppSession().getDao().getApps(true).subscribeOn(Schedulers.io()).blockingGet();
        // Each package appears exactly once, even though both the install receiver and the scan
        // wrote a record for it.
        assertEquals(1, rows.stream().filter(r -> r.packageName.equals("test.bad.app")).count());
        assertEquals(1, rows.stream().filter(r -> r.packageName.equals("test.good.app")).count());
        assertEquals("done", record("test.bad.app").note);
        assertEquals(1, app.getAppSession().getDao().getByModuleType(1).subscribeOn(Schedulers.io()).blockingGet().size());
    }

    @Test
    public void duringAScanTheRowsCountItsResultsThenShowTheIdleDash() throws Exception {
        install("test.bad.app", EICAR);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        View home = screen().requireView();
        // Before any scan the malware row shows the dash, not a count.
        assertEquals("-", rowCount(home, R.id.layout_malware_apps));

        Robolectric.buildService(ProtectService.class).create().startCommand(0, 1);
        settle();
        // 100 ms is short of the 31 s steps used elsewhere, so the scan is caught while it is
        // still running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(ScanQueue.instance.running);
        // While a scan runs, the row counts that scan's results, and none have been found yet.
        assertEquals("0", rowCount(home, R.id.layout_malware_apps));

        for (int i = 0; i < 10 && ScanQueue.instance.running; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
            settle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(card() instanceof DangerFragment);
        // Once the scan ends, the row goes back to the dash even though a threat was found.
        assertEquals("-", rowCount(home, R.id.layout_malware_apps));
        // The scan's log entries show on the tab at once.
        settle();
        assertFalse(home.findViewById(R.id.txt_no_history).isShown());
    }

    private static String rowCount(View home, int row) {
        return ((TextView) ((ViewGroup) home.findViewById(row)).getChildAt(0)).getText().toString();
    }

    @Test
    public void withNoThreatTheCardShowsSafe() throws Exception {
        install("test.good.app", "a harmless app");

        scan();

        assertEquals(ScanStatus.ScanState.PROTECTED, state());
        main = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        assertTrue(card() instanceof SafeFragment);
    }

    @Test
    public void fullReportListsTheLogNewestFirstAndARowOpensItsApp() throws Exception {
        install("test.bad.app", EICAR);
        scan();
        // A minute after the scan the app is ignored: the newest entry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        app.getScanController().ignorePackage("test.bad.app").subscribeOn(Schedulers.io()).blockingAwait();
        settle();

        main = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        screen().requireView().findViewById(R.id.txt_full_report).performClick();
        settle();
        LogFragment log = (LogFragment) screen();
        List<ActivityLog> rows = log.adapter.items;
        // The ignore, then the scans of the app and of this app itself.
        assertEquals(3, rows.size());
        assertEquals(ActivityLog.ActivityType.IGNORE_APP.getType(), rows.get(0).id);
        assertEquals("test.bad.app", rows.get(0).app.packageName);
        assertEquals(ActivityLog.ActivityType.SCAN_APP.getType(), rows.get(1).id);
        // Newest first: the ignore is strictly later than the app's scan, and the third entry is
        // not later than the second, though equal times pass.
        assertTrue(rows.get(0).occurredAt.after(rows.get(1).occurredAt));
        assertFalse(rows.get(2).occurredAt.after(rows.get(1).occurredAt));

        ((LogAdapter.LogViewHolder) log.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.container.performClick();
        settle();
        assertEquals("test.bad.app", ((AppDetailsFragment) screen()).packageName);
    }

    @Test
    public void theAppsOwnPackageIsAlwaysClean() {
        ScanResponse.ScanItem item = new ScanResponse.ScanItem();
        // An item still marked inProcess whose result says malware, so only the package name can
        // make the outcome clean.
        item.scanStatus = "inProcess";
        ScanResponse.ScanItem.ScanResult2 result = new ScanResponse.ScanItem.ScanResult2();
        result.isMalware = true;
        result.status = "malware";
        item.scanResult = result;
        ScanRecord own = new ScanRecord();
        own.packageName = "com.bitbaan.antimalware";

        // applyScanResult is static and changes the record it is given, so no app component or
        // server is needed; the AtomicReference passed in starts empty.
        ScanController.applyScanResult(item, new java.util.concurrent.atomic.AtomicReference(), own);

        assertEquals("done", own.note);
        assertFalse(own.flagged);
        assertEquals("clean", own.verdict);
    }
}
