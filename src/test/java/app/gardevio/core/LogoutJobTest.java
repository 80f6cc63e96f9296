/*
 * Starts StandInServer, points the API client at it and signs in a guest, then drives
 * MainActivity's Other tab through to the exit confirmation. It checks the visible results of
 * logout: LoginContainerActivity started with a cleared task, a LOGGED_OUT state, and a login
 * screen that shows the guest button. Rx io and computation work runs on the trampoline, so
 * sign-in and logout finish within the test's own calls, and tearDown stops the server and
 * restores the offline URL.
 */
package app.gardevio.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import app.net.request.ApiServiceImpl;
import app.security.model2.IdentityType;
import app.security.model2.LoginInfo;

import com.bitbaan.antimalware.MyApplication;
import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.feature.login.container.LoginContainerActivity;
import com.bitbaan.antimalware.ui.feature.main.MainActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/** Logout from the Other tab through the app (the clean-up itself: SessionManagerTest). */
@RunWith(RobolectricTestRunner.class)
public class LogoutJobTest {

    /** Between tests the API client points at a closed loopback port, never at the real server. */
    private static final String OFFLINE_URL = "http://127.0.0.1:9/";

    private StandInServer server;
    private Application app;
    private AppSession session;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer();
        // start(0) returns the base URL the API client then reads from this property.
        System.setProperty(ApiServiceImpl.BASE_URL_PROPERTY, server.start(0));
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        app = ApplicationProvider.getApplicationContext();
        session = ((MyApplication) app).appComponent.getAppSession();
        // A guest signed in on the stand-in, as the welcome screen does.
        LoginInfo guest = new LoginInfo(null, IdentityType.GUEST_USER);
        // acceptTerms answers with the access token the session stores alongside the login info;
        // blockingGet waits for that answer.
        session.login(guest, session.getUserRepository().acceptTerms(guest).blockingGet().data.token.accessToken);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        server.stop();
        // Restored after the server stops, so later tests do not send requests to a server that is
        // gone.
        System.setProperty(ApiServiceImpl.BASE_URL_PROPERTY, OFFLINE_URL);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Other tab -> exit -> confirm. */
    private void exitFromOtherTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // performClick returns true only when a click listener handled the tap, so each assert
        // shows the tap had an effect.
        assertTrue(main.findViewById(R.id.otherFragment).performClick());
        idle();
        assertTrue(main.findViewById(R.id.layout_exit).performClick());
        idle();
        // The exit tap opens an AlertDialog, and its positive button confirms the logout.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        idle();
    }

    @Test
    public void logoutClearsTheSessionAndOpensLogin() {
        // Making MainActivity the base activity of a running task counts the app as in the
        // foreground, so the logout opens sign-in instead of posting a notification.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(app, MainActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(task));

        exitFromOtherTab();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginContainerActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK clears the back stack, so back from login cannot return to
        // MainActivity.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals(AppSession.LoginState.LOGGED_OUT, session.getPreferences().getLoginState());
        // The login screen opens on its welcome step.
        LoginContainerActivity login = Robolectric.buildActivity(LoginContainerActivity.class, next).setup().get();
        idle();
        assertNotNull(login.findViewById(R.id.btn_guest_login));
    }
}
