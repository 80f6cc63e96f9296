package app.background;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.test.core.app.ApplicationProvider;

import com.bitbaan.antimalware.MyApplication;
import com.bitbaan.antimalware.data.local.db.LicenseManagerDatabase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.di.component.AppExposedComponent;
import app.net.request.ApiServiceImpl;
import app.network.model.OperationResponse;
import app.security.model.ScanSession;
import app.security.model2.LoginInfo;
import server.StandInServer;

/**
 * The licence check: the stored licence row decides, the server's answer replaces it (the stand-in
 * server refuses every licence), and without an open licence database nobody is licensed.
 */
@RunWith(RobolectricTestRunner.class)
public class LicenseCheckerTest {

    /** Between tests the API client points at a closed loopback port, never at the real server. */
    private static final String OFFLINE_URL = "http://127.0.0.1:9/";

    private static final long DAY = 24 * 60 * 60 * 1000L;

    private StandInServer server;
    private AppExposedComponent component;
    private Context context;

    @Before
    public void signInAsGuest() throws Exception {
        // Forgets any cached licence database, so this test opens one for the session it builds.
        LicenseManagerDatabase.instance = null;
        server = new StandInServer();
        // Port 0 picks a free port. The property is set before the component is used, so every API
        // call reaches this server.
        System.setProperty(ApiServiceImpl.BASE_URL_PROPERTY, server.start(0));
        context = ApplicationProvider.getApplicationContext();
        component = ((MyApplication) context).appComponent;
        LoginInfo guest = new LoginInfo();
        // The guest accepts the terms, and the access token in the reply signs the session in.
        OperationResponse answer = component.getAppSession().getUserRepository().acceptTerms(guest).blockingGet();
        component.getAppSession().login(guest, answer.data.token.accessToken);
    }

    @After
    public void stopTheServer() {
        // The URL is reset before the server stops, so no later test inherits this server's port.
        System.setProperty(ApiServiceImpl.BASE_URL_PROPERTY, OFFLINE_URL);
        server.stop();
        LicenseManagerDatabase.instance = null;
    }

    private static ScanSession licence(long from, long to) {
        ScanSession licence = new ScanSession();
        licence.premiumUser = true;
        licence.premiumDevice = true;
        licence.activationDate = new Date(from);
        licence.expirationDate = new Date(to);
        return licence;
    }

    @Test
    public void aLicenceTheServerRefusesIsReplacedAndTheUserIsUnlicensed() {
        LicenseChecker checker = component.getLicenseChecker();
        long now = System.currentTimeMillis();
        // A row valid from a day ago for 30 more days makes the stored state licensed before the
        // server is asked.
        checker.getLicenseDao().insert(licence(now - DAY, now + 30 * DAY)).blockingAwait();
        assertTrue(checker.checkLicenseState().blockingGet());
        List<String> broadcasts = new ArrayList<>();
        // The receiver is registered after the first state check, so it records only broadcasts
        // caused by checkLicense.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                broadcasts.add(intent.getAction());
            }
        }, new IntentFilter("LICENCE_DEACTIVATED"));

        // checkLicense completes without an error, null here, even though the server refuses the
        // licence.
        assertNull(checker.checkLicense().blockingGet());
        // LocalBroadcastManager delivers through the main looper, so the looper is drained before
        // the broadcasts are checked.
        shadowOf(getMainLooper()).idle();

        assertFalse(checker.checkLicenseState().blockingGet());
        // Exactly one deactivation broadcast is expected, and the stored state is now unlicensed.
        assertEquals(List.of("LICENCE_DEACTIVATED"), broadcasts);
    }

    @Test
    public void offlineAnExpiredLicenceOnlyGetsItsCheckTimeExtended() {
        LicenseChecker checker = component.getLicenseChecker();
        long now = System.currentTimeMillis();
        // The window ended a day ago, so the row is already expired before the check.
        checker.getLicenseDao().insert(licence(now - 30 * DAY, now - DAY)).blockingAwait();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the check takes its offline path.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        assertNull(checker.checkLicense().blockingGet());

        ScanSession stored = checker.getLicenseDao().getLatest().blockingGet();
        // The row's cacheExpiry is pushed at least 15 minutes past the start time, yet the expired
        // window still leaves the user unlicensed.
        assertTrue(stored.cacheExpiry.getTime() >= now + 15 * 60 * 1000L);
        assertFalse(checker.checkLicenseState().blockingGet());
    }

    @Test
    public void withoutAnOpenLicenceDatabaseNobodyIsLicensed() {
        // An empty device id gives the marker passphrase: the licence database is not opened.
        component.getSettingsStore().setDeviceId("");
        LicenseChecker checker = component.getLicenseChecker();

        // With no database, the DAO is null and the state is false, and checkLicense ends with an
        // error instead of null.
        assertNull(checker.getLicenseDao());
        assertFalse(checker.checkLicenseState().blockingGet());
        assertNotNull(checker.checkLicense().blockingGet());
    }
}
