/*
 * Runs the real MainActivity under Robolectric with the API client aimed at a StandInServer, then
 * drives the network inspector screen by taps. setUp starts the server and stores the URL that
 * start(0) returns in ApiServiceImpl.BASE_URL_PROPERTY before any activity exists; tearDown stops
 * it and resets the property. The test taps the screen's activation button to raise
 * PremiumLimitationDialog and closes it with its close image. It then raises the dialog again,
 * taps the buy button, and reads the started intent for the store activity and its promotion
 * source.
 */
package premium.limitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.feature.main.MainActivity;
import com.bitbaan.antimalware.ui.feature.payment.licences.LicenceStoreActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.net.request.ApiServiceImpl;
import server.StandInServer;

/** A premium-only tool opened without a licence shows the limitation sheet, whose button opens the licence store. */
@RunWith(RobolectricTestRunner.class)
public class PremiumLimitationJobTest {

    /** Between tests the API client points at a closed loopback port, never at the real server. */
    private static final String OFFLINE_URL = "http://127.0.0.1:9/";

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer();
        System.setProperty(ApiServiceImpl.BASE_URL_PROPERTY, server.start(0));
    }

    @After
    public void tearDown() {
        server.stop();
        System.setProperty(ApiServiceImpl.BASE_URL_PROPERTY, OFFLINE_URL);
    }

    @Test
    public void unlicensedNetworkInspectorShowsTheLimitationWhichOpensTheStore() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main looper is paused under Robolectric, so queued fragment transactions and posted
        // work run only on idle(); every step that navigates or clicks is followed by one.
        shadowOf(Looper.getMainLooper()).idle();
        main.navController.navigate(R.id.gardeVioFragment);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_main);
        // The inspector's screen hosts its intro page as a child.
        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        PremiumLimitationDialog limitation = limitation(screen);
        // Its close button, an image with a size, closes it.
        ImageView close = limitation.requireView().findViewById(R.id.img_close);
        // performClick works even on a view of zero size or with no image, so this check is what
        // shows the close button can be seen.
        assertTrue(close.getWidth() > 0 && close.getDrawable() != null);
        close.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // isAdded false means the click removed the dialog fragment.
        assertFalse(limitation.isAdded());

        // The dismissed sheet is gone, so a second tap is needed to raise a fresh one for the buy
        // button.
        limitation = limitation(screen);
        limitation.requireView().findViewById(R.id.btn_buy_licence).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Robolectric records started intents instead of launching them; this takes the first one
        // not yet read.
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(LicenceStoreActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("license_promotion_by_network_inspector", store.getStringExtra(LicenceStoreActivity.PROMOTION_SOURCE_EXTRA));
    }

    /** Taps the inspector's activation button; the limitation sheet it shows. */
    private static PremiumLimitationDialog limitation(Fragment screen) {
        screen.requireView().findViewById(R.id.btn_activation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PremiumLimitationDialog limitation = null;
        // Keeps the last PremiumLimitationDialog among the child fragments; if the tap added none,
        // assertNotNull fails the test.
        for (Fragment fragment : screen.getChildFragmentManager().getFragments()) {
            if (fragment instanceof PremiumLimitationDialog) {
                limitation = (PremiumLimitationDialog) fragment;
            }
        }
        assertNotNull(limitation);
        return limitation;
    }
}
