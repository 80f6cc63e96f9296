/*
 * Drives the kids internet screen end to end inside MainActivity under Robolectric, with the app's
 * HTTP client pointed at a StandInServer and its Rx io work moved onto one executor. Each test
 * signs in as a guest, opens the screen through the nav controller, and answers the activities the
 * app starts through answer(), which feeds a result code back to MainActivity. idle() is the only
 * clock: it drains the io executor, plays the OS's side of starting and stopping
 * KidsInternetVpnService through runServices(), and advances the main looper. The shared vpn
 * controller is non-null only while runServices holds a running service, and the tests read it as
 * the service state.
 */
package app.kids.internet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.bitbaan.antimalware.MyApplication;
import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.data.local.db.LicenseManagerDatabase;
import com.bitbaan.antimalware.services.kids.KidsInternetVpnService;
import com.bitbaan.antimalware.services.kids.VpnBuilderShadow;
import com.bitbaan.antimalware.ui.feature.appLock.lockScreen.internal.InternalLockActivity;
import com.bitbaan.antimalware.ui.feature.appLock.setup.initLock.InitLockActivity;
import com.bitbaan.antimalware.ui.feature.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVpnService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.gardevio.core.AppSession;
import app.net.request.ApiServiceImpl;
import app.prefs.settings.LockSettings;
import app.security.model2.IdentityType;
import app.security.model2.LoginInfo;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import server.StandInServer;
import ui.feature.kidsinternet.KidsInternetContainerFragment;
import ui.feature.kidsinternet.KidsInternetIntroFragment;

/**
 * From the main screen: the kids internet screen asks for the VPN consent, and for a lock
 * when none is set; with both, turning the filter on starts the VPN service with the DNS servers
 * of the stand-in server's config and shows it on with its running time; turning it off asks for
 * the lock and stops the service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = VpnBuilderShadow.class)
public class KidsInternetJobTest {

    /**
     * Single thread, so an empty task submitted after queued work finishes only once all of that
     * work has run; idle() relies on this FIFO order.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private final Application app = ApplicationProvider.getApplicationContext();
    private StandInServer server;
    private AppSession session;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ServiceController<KidsInternetVpnService> vpn;

    @Before
    public void setUp() throws Exception {
        // Every Rx io() subscription in the app now runs on the io executor instead of Rx's pool,
        // so the test decides when background work happens.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(io));
        server = new StandInServer();
        // start(0) hands back the base URL, which the app's client reads from this system
        // property; it is set before the activity makes its first request.
        System.setProperty(ApiServiceImpl.BASE_URL_PROPERTY, server.start(0));
        session = ((MyApplication) app).appComponent.getAppSession();
        LoginInfo guest = new LoginInfo(null, IdentityType.GUEST_USER);
        session.login(guest, session.getUserRepository().acceptTerms(guest).blockingGet().data.token.accessToken);
        // The user has not yet allowed the app to set up a VPN.
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.CONSENT"));
        // Static record of the last VPN the builder established; cleared so an assertion cannot
        // see a VPN left by an earlier test.
        VpnBuilderShadow.established = null;
        // The main screen fetches the client config (with its DNS servers) as it starts.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Lets the config request finish and its result reach the main thread before any test
        // opens a screen.
        idle();
    }

    @After
    public void tearDown() {
        // Present only if a test got the service started and it had not stopped itself.
        if (vpn != null) {
            vpn.destroy();
        }
        controller.pause().stop().destroy();
        ShadowVpnService.reset();
        VpnBuilderShadow.established = null;
        // startTime is static and outlives a test; the assertions that it is 0 or positive need it
        // cleared between tests.
        KidsInternetVpnService.startTime = 0;
        // Drops the static database instance this test's application may have opened.
        LicenseManagerDatabase.instance = null;
        server.stop();
        // Points the client at a closed loopback port, so a request left over from this test does
        // not go to the stopped server's address.
        System.setProperty(ApiServiceImpl.BASE_URL_PROPERTY, "http://127.0.0.1:9/");
        // Undoes the io scheduler hook before the executor it points at is shut down.
        RxJavaPlugins.reset();
        io.shutdownNow();
    }

    /** Runs the background thread, the app's service requests and the main looper, a bounded time. */
    private void idle() {
        try {
            // Six rounds of 100 ms each, enough for chains where io work, posted UI updates and
            // service starts each trigger the next; a longer chain would be left unfinished.
            for (int i = 0; i < 6; i++) {
                // Blocks until the io thread has run everything queued ahead of this empty task.
                io.submit(() -> { }).get();
                runServices();
                // Advances the simulated clock 100 ms, so one idle() call moves the main looper by
                // 600 ms in all.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
        } catch (Exception e) {
            // A failure inside io work surfaces here through the Future as a test failure.
            throw new AssertionError(e);
        }
    }

    /** The OS's part: starts (or stops) the VPN service as the app asks, and lists it as running. */
    private void runServices() {
        // Takes every service start the app requested since the last round, in order.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if (vpn == null) {
                // First start: builds and creates the service with the intent that started it.
                vpn = Robolectric.buildService(KidsInternetVpnService.class, started).create();
            } else {
                // Already running: later requests, the stop request included, are redelivered to
                // the same instance.
                vpn.withIntent(started);
            }
            // flags 0 and startId 1 on every delivery.
            vpn.startCommand(0, 1);
        }
        // A service that stopped itself is destroyed and forgotten, so tests read vpn == null as
        // the filter being off.
        if (vpn != null && shadowOf(vpn.get()).isStoppedBySelf()) {
            vpn.destroy();
            vpn = null;
        }
        // Rebuilt every round from vpn, so the ActivityManager's running-service list always
        // matches whether the VPN service is alive.
        List<ActivityManager.RunningServiceInfo> running = new ArrayList<>();
        if (vpn != null) {
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = new android.content.ComponentName(app, KidsInternetVpnService.class);
            running.add(info);
        }
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(running);
    }

    private KidsInternetContainerFragment openFromTools() {
        // Navigates straight to the kids internet destination of the main graph.
        activity.navController.navigate(R.id.kidsInternetFragment);
        idle();
        // The container is the primary navigation fragment of the main nav host's child manager
        // once navigation has settled.
        return (KidsInternetContainerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static Fragment page(KidsInternetContainerFragment container) {
        // Whichever step the container shows: the intro before consent and lock,
        // KidsInternetFragment after.
        return container.getChildFragmentManager().findFragmentById(R.id.activable_container_view);
    }

    private void setLock() {
        LockSettings lock = session.getSettings().getLockSettings();
        // A PIN type with setupDone true saves settings that describe a finished lock set-up; the
        // key is saved as given.
        lock.lockType = LockSettings.LockType.PIN;
        lock.key = "1234";
        lock.setupDone = true;
        session.getSettings().saveLockSettings(lock);
    }

    /** The system (or the app's own activity) answers the request the app made last. */
    private Intent answer(int resultCode) {
        // Only the last started activity is answered; earlier ones are just drained from the
        // shadow's queue.
        Intent asked = null;
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            asked = next;
        }
        // Fails if the app started no activity since the last answer.
        assertNotNull(asked);
        // Delivers resultCode with no data intent to MainActivity for the request that started
        // asked.
        shadowOf(activity).receiveResult(asked, resultCode, null);
        idle();
        // Returned so the caller can check which activity the app asked for.
        return asked;
    }

    @Test
    public void withALockTheFilterRunsOnTheConfigDnsAndTurnsOffOnlyBehindTheLock() {
        // A lock exists from the start, so the intro only waits for VPN consent.
        setLock();
        KidsInternetContainerFragment container = openFromTools();
        KidsInternetIntroFragment intro = (KidsInternetIntroFragment) page(container);
        // With the consent intent from setUp still in place, Next makes the app launch it.
        intro.binding.nextButton.performClick();
        // From here prepare() returns null, meaning consent is given, so the app's check after the
        // result passes.
        ShadowVpnService.setPrepareResult(null);
        // Answers the consent screen; the container moves on to the filter page.
        answer(Activity.RESULT_OK);

        KidsInternetFragment filter = (KidsInternetFragment) page(container);
        assertEquals(activity.getString(R.string.text_kids_internet_off), filter.binding.primaryText.getText().toString());
        // The on/off button is laid out with a size.
        assertTrue(filter.binding.animationContainer.getHeight() > 0);
        // Turning on: the app requests the VPN service, which runServices starts during idle().
        filter.binding.animationContainer.performClick();
        idle();
        assertEquals(List.of("127.0.0.1", "127.0.0.2"), VpnBuilderShadow.established.dnsServers);
        assertTrue(KidsInternetVpnService.startTime > 0);
        assertTrue(session.getSettings().getKidsInternetSettings().kidsInternetEnabled);
        assertEquals(activity.getString(R.string.text_kids_internet_on), filter.binding.primaryText.getText().toString());
        // The running time counts from the service's start (in the device's digits).
        String time = filter.binding.secondaryText.getText().toString();
        // String.format uses the default locale, so the expected text has the same digits as the
        // screen; 00:00:01 is accepted because idle() moves the clock 600 ms and a second may tick
        // over.
        assertTrue(time, time.equals(String.format("%02d:%02d:%02d", 0, 0, 0)) || time.equals(String.format("%02d:%02d:%02d", 0, 0, 1)));

        // Turning it off asks for the lock; closing the lock screen leaves the filter on.
        filter.binding.animationContainer.performClick();
        // A cancelled lock screen must leave the filter and its service on.
        Intent lock = answer(Activity.RESULT_CANCELED);
        assertEquals(InternalLockActivity.class.getName(), lock.getComponent().getClassName());
        // Still running, since no stop request reached runServices.
        assertNotNull(vpn);
        assertTrue(KidsInternetVpnService.startTime > 0);

        // Second try, this time unlocking.
        filter.binding.animationContainer.performClick();
        answer(Activity.RESULT_OK);
        // The service stopped itself and runServices destroyed it.
        assertNull(vpn);
        // startTime back at 0 shows the stop path ran.
        assertEquals(0, KidsInternetVpnService.startTime);
        assertFalse(session.getSettings().getKidsInternetSettings().kidsInternetEnabled);
        assertEquals(activity.getString(R.string.text_kids_internet_off), filter.binding.primaryText.getText().toString());
    }

    @Test
    public void withoutALockTheUserSetsOneBeforeTheFilter() {
        // Consent is already given, so only the missing lock holds the user at the intro.
        ShadowVpnService.setPrepareResult(null);
        KidsInternetContainerFragment container = openFromTools();
        KidsInternetIntroFragment intro = (KidsInternetIntroFragment) page(container);

        // Leaving the lock set-up keeps the intro.
        intro.binding.nextButton.performClick();
        // Next starts the lock set-up; cancelling it must not move past the intro.
        Intent setup = answer(Activity.RESULT_CANCELED);
        assertEquals(InitLockActivity.class.getName(), setup.getComponent().getClassName());
        assertTrue(page(container) instanceof KidsInternetIntroFragment);

        intro.binding.nextButton.performClick();
        // Saved before the OK result arrives, so a lock exists when the app reacts to the result.
        setLock();
        answer(Activity.RESULT_OK);
        assertTrue(page(container) instanceof KidsInternetFragment);
        // Reaching the filter page starts no VPN service on its own.
        assertNull(vpn);
    }
}
