/*
 * Tests PhoneVerifyPresenter with the app's own AppSession and scheduler provider, a StandInServer
 * whose CODE_PROPERTY is set to 13579, and a PhoneVerifyView that logs the presenter's calls as
 * short strings. RxJava's io and computation schedulers are replaced by trampoline, and the main
 * looper is idled to flush main-thread delivery. Each licence test first runs verifyOnServer,
 * which signs in and then clears the log. It resets the login state, feeds onLicenseStatus one
 * pair of flags, and checks the calls and the final login state. The SMS test sends broadcasts
 * straight to the receiver the presenter registers.
 */
package ui.feature.phoneverify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.gardevio.core.AppSession;
import app.net.request.ApiServiceImpl;
import app.network.model.OtpVerifyRequest;
import app.purchase.model.Device;
import app.purchase.model.LicenseStatus;
import app.purchase.model.LicenseStatusResponse;
import app.security.model2.IdentityType;
import app.security.model2.LoginInfo;

import com.bitbaan.antimalware.MyApplication;
import com.google.android.gms.common.api.Status;

import io.reactivex.Completable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * The verify step's rules: the licence status decides between logging in and freeing a device slot
 * (PremiumDevicesFragment), and the code is read from the SMS Retriever broadcast.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneVerifyPresenterTest {

    /** Between tests the API client points at a closed loopback port, never at the real server. */
    private static final String OFFLINE_URL = "http://127.0.0.1:9/";

    private StandInServer server;
    private AppSession session;
    private PhoneVerifyPresenter presenter;
    private final List<String> calls = new ArrayList<>();
    private List<Device> shownDevices;

    /**
     * Logs only what the tests assert on: showPhone, showError, onCodeSent (as "logged in") and
     * showDevices, which also keeps its list. Timer, loading and resend calls are ignored.
     */
    private final PhoneVerifyView view = new PhoneVerifyView() {
        @Override public void showPhone(String phoneNumber) { calls.add("phone " + phoneNumber); }
        @Override public void showError(String errorMessage) { calls.add("error " + errorMessage); }
        @Override public void onCodeSent() { calls.add("logged in"); }
        @Override public void onTimerFinished() { }
        @Override public void showTimer(String text) { }
        @Override public void showLoading() { }
        @Override public void setResendEnabled(boolean enabled) { }
        @Override public void showDevices(List<Device> devices) { shownDevices = devices; calls.add("devices"); }
    };

    @Before
    public void setUp() throws Exception {
        // Set before new StandInServer() and cleared in tearDown, so no later test sees it.
        System.setProperty(StandInServer.CODE_PROPERTY, "13579");
        server = new StandInServer();
        System.setProperty(ApiServiceImpl.BASE_URL_PROPERTY, server.start(0));
        // Trampoline runs work put on Schedulers.computation() or io() at once on the subscribing
        // thread, so blockingGet and the presenter's chains finish within the test call;
        // RxJavaPlugins.reset in tearDown undoes this.
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // The application Robolectric builds is the app's MyApplication, so appComponent gives the
        // same session and schedulers the app itself uses.
        MyApplication app = ApplicationProvider.getApplicationContext();
        session = app.appComponent.getAppSession();
        presenter = new PhoneVerifyPresenter(session, app.appComponent.getSchedulerProvider());
        // Every result the presenter reports now lands in the logging view.
        presenter.setBoundObject(view);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        server.stop();
        System.setProperty(ApiServiceImpl.BASE_URL_PROPERTY, OFFLINE_URL);
        System.clearProperty(StandInServer.CODE_PROPERTY);
    }

    /** Signs in on the stand-in as far as the verify step does: code asked for, checked, token kept. */
    private void verifyOnServer(String number) {
        LoginInfo info = new LoginInfo(number, IdentityType.PHONE_NUMBER);
        // The reference from acceptTerms and server.lastCode form the OtpVerifyRequest; the
        // response of sendFeedback is what gets passed to presenter.requestCode.
        String reference = session.getUserRepository().acceptTerms(info).blockingGet().data.reference;
        presenter.loginInfo.setValue(info);
        // The empty error handler keeps a failure from going to RxJava's global error handler; the
        // tests judge by the logged calls instead.
        Completable.wrap(presenter.requestCode(session.getUserRepository()
                .sendFeedback(new OtpVerifyRequest(reference, server.lastCode)).blockingGet()))
                .subscribe(() -> { }, error -> { });
        // Moves the paused main looper two seconds ahead, so work the chain posted, including
        // delayed work, runs now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Cleared so each test sees only the calls onLicenseStatus makes.
        calls.clear();
    }

    /**
     * Only the two flags are set; every other field keeps its default.
     */
    private static LicenseStatusResponse status(boolean premiumUser, boolean premiumDevice) {
        LicenseStatusResponse response = new LicenseStatusResponse();
        response.licenseStatus = new LicenseStatus();
        response.licenseStatus.isPremiumUser = premiumUser;
        response.licenseStatus.isPremiumDevice = premiumDevice;
        return response;
    }

    @Test
    public void premiumUserOnNewDeviceMustPickADeviceBeforeLogin() {
        verifyOnServer("09121234567");
        // Forced to LOGGED_OUT so the state after onLicenseStatus shows whether it logged in.
        session.getPreferences().setLoggedInMode(AppSession.LoginState.LOGGED_OUT);

        Completable.wrap(presenter.onLicenseStatus(status(true, false))).subscribe(() -> { }, error -> { });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // Premium user, device not premium: only showDevices is called, and its one entry is this
        // device's id from settings. The state stays LOGGED_OUT.
        assertEquals(List.of("devices"), calls);
        assertEquals(1, shownDevices.size());
        assertEquals(session.getSettings().getDeviceId(), shownDevices.get(0).deviceId);
        assertEquals(AppSession.LoginState.LOGGED_OUT, session.getPreferences().getLoginState());
    }

    @Test
    public void premiumUserOnPremiumDeviceLogsInAtOnce() {
        verifyOnServer("09121234567");
        session.getPreferences().setLoggedInMode(AppSession.LoginState.LOGGED_OUT);

        Completable.wrap(presenter.onLicenseStatus(status(true, true))).subscribe(() -> { }, error -> { });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // Both flags true: onCodeSent is called, no device list is shown, and the state becomes
        // LOGIN.
        assertEquals(List.of("logged in"), calls);
        assertNull(shownDevices);
        assertEquals(AppSession.LoginState.LOGIN, session.getPreferences().getLoginState());
    }

    @Test
    public void codeIsReadFromTheSmsRetrieverBroadcast() {
        Context context = ApplicationProvider.getApplicationContext();
        // Registered on the application context, the same one the broadcasts below are sent on.
        presenter.registerSmsReceiver(context);

        Intent sms = new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        // Status code 0 is Play services' SUCCESS.
        sms.putExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", new Status(0));
        // Of the two five-digit numbers in the message, the test expects the last one, 24680; a
        // reader taking the first match would report 11111.
        sms.putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", "Code 11111, or rather: 24680");
        context.sendBroadcast(sms);
        Intent failed = new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        failed.putExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", new Status(15));
        // Status code 15 is Play services' TIMEOUT. This broadcast must add no call.
        context.sendBroadcast(failed);
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one call: showPhone("24680") from the successful broadcast.
        assertEquals(List.of("phone 24680"), calls);
    }
}
