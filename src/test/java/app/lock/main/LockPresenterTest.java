/*
 * Checks LockPresenter.routeToScreen against a stub LockView that records which callback fired as
 * a label. The presenter is built from the app's own AppSession and scheduler provider, so the
 * session's settings and preferences decide the route. Each test changes one input at a time
 * (default locale, the debuggable flag, intro shown, login mode) and reads the label that route()
 * returns.
 */
package app.lock.main;

import static org.junit.Assert.assertEquals;

import android.content.pm.ApplicationInfo;

import androidx.test.core.app.ApplicationProvider;

import com.bitbaan.antimalware.MyApplication;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.di.component.AppExposedComponent;
import app.gardevio.core.AppSession;

/**
 * The splash's router: a first run sees the language choice only in a debug build (the store is
 * fixed) outside Persian, else the intro; later runs go to login when signed out, else to main.
 */
@RunWith(RobolectricTestRunner.class)
public class LockPresenterTest {

    /**
     * Captured when the test instance is made, so tearDown can restore the JVM-wide default locale
     * the tests change.
     */
    private final Locale defaultLocale = Locale.getDefault();
    private MyApplication app;
    private AppSession session;
    private LockPresenter presenter;
    private String shown;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        AppExposedComponent component = app.appComponent;
        session = component.getAppSession();
        presenter = new LockPresenter(session, component.getSchedulerProvider());
        // Each callback writes the label of the screen the class comment gives for it; the tests
        // assert these labels, not the method names.
        presenter.setBoundObject(new LockView() {
            @Override
            public void showLoginPrompt() {
                shown = "login";
            }

            @Override
            public void showUnlocked() {
                shown = "intro";
            }

            @Override
            public void showLockScreen() {
                shown = "main";
            }

            @Override
            public void showLockScreenWithTip() {
                shown = "language";
            }
        });
    }

    @After
    public void tearDown() {
        Locale.setDefault(defaultLocale);
        // The flags are changed in place on the application's ApplicationInfo, so the debuggable
        // bit is cleared for the next test.
        app.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
    }

    private String route() {
        // Cleared first, so a route that reaches no callback returns null and the assertion fails
        // instead of passing on an old label.
        shown = null;
        presenter.routeToScreen();
        // Assumes the callback runs before routeToScreen returns.
        return shown;
    }

    @Test
    public void firstRunShowsLanguageChoiceOnlyInDebugBuildOutsidePersian() {
        // Fresh settings, with the intro not yet shown, so this is a first run.
        Locale.setDefault(Locale.ENGLISH);
        assertEquals("intro", route());

        // Same locale, now as a debug build.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        assertEquals("language", route());

        // Persian wins over the debug build and sends the first run to the intro again.
        Locale.setDefault(new Locale("fa"));
        assertEquals("intro", route());
    }

    @Test
    public void laterRunGoesToLoginWhenSignedOutElseMain() {
        // The intro counts as shown, so this is a later run; the login mode has not been set yet.
        session.getSettings().setIntroShown(true);
        assertEquals("login", route());

        // Once the preferences say logged in, the same later run goes to main.
        session.getPreferences().setLoggedInMode(AppSession.LoginState.LOGIN);
        assertEquals("main", route());
    }
}
