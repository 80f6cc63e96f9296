/*
 * Opens the licence database the way the app's provider does, with a passphrase built from a fixed
 * device id, and checks LicenseDao's isPremium window and getLatest choice on ScanSession rows.
 * setUp clears the static LicenseManagerDatabase.instance before opening, and tearDown closes and
 * clears it, so each test starts on a freshly opened database.
 */
package app.data.dao2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import app.di.component.DaggerAppComponent;
import app.di.factory.LicenseDatabaseProvider;
import app.di.factory.PassphraseProvider;
import app.prefs.settings.SettingsStore;
import app.security.model.ScanSession;

import com.bitbaan.antimalware.MyApplication;
import com.bitbaan.antimalware.data.local.db.LicenseManagerDatabase;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The licence rows the premium check reads, in the licence database the app opens. */
@RunWith(RobolectricTestRunner.class)
public class LicenseDaoImplTest {

    private LicenseDao dao;

    @Before
    public void setUp() {
        MyApplication app = ApplicationProvider.getApplicationContext();
        DaggerAppComponent component = (DaggerAppComponent) app.appComponent;
        SettingsStore settings = component.getSettingsStore();
        // providePassphrase reads the device id from these settings, so it must be set before the
        // call.
        settings.setDeviceId("device-1");
        LicenseManagerDatabase.instance = null;
        dao = LicenseDatabaseProvider.provideLicenseDatabase(component.module, app,
                PassphraseProvider.providePassphrase(component.module, settings)).database.licenseDao();
    }

    @After
    public void tearDown() {
        LicenseManagerDatabase.instance.close();
        LicenseManagerDatabase.instance = null;
    }

    /**
     * Null bounds become null dates, so a test can insert a row with no activation or expiry.
     */
    private static ScanSession licence(int id, boolean user, boolean device, Long from, Long to) {
        ScanSession s = new ScanSession();
        s.id = id;
        s.premiumUser = user;
        s.premiumDevice = device;
        s.activationDate = from == null ? null : new Date(from);
        s.expirationDate = to == null ? null : new Date(to);
        return s;
    }

    @Test
    public void isPremiumOnlyWithBothFlagsInsideTheInclusiveWindow() {
        // An empty table answers false rather than failing.
        assertFalse(dao.isPremium(1500L).blockingGet());

        dao.insert(licence(1, true, false, 1000L, 2000L)).blockingAwait();
        dao.insert(licence(2, false, true, 1000L, 2000L)).blockingAwait();
        assertFalse(dao.isPremium(1500L).blockingGet());

        // Rows 1 and 2 each have one flag only, so row 3 is the first to make the answer true;
        // both bounds count, 1000 and 2000 inside, 999 and 2001 outside.
        dao.insert(licence(3, true, true, 1000L, 2000L)).blockingAwait();
        assertTrue(dao.isPremium(1000L).blockingGet());
        assertTrue(dao.isPremium(2000L).blockingGet());
        assertFalse(dao.isPremium(999L).blockingGet());
        assertFalse(dao.isPremium(2001L).blockingGet());

        dao.deleteAll().blockingAwait();
        assertFalse(dao.isPremium(1500L).blockingGet());
    }

    @Test
    public void getLatestIsTheRowExpiringLast() {
        dao.insert(licence(1, true, true, 0L, 2000L)).blockingAwait();
        dao.insert(licence(2, true, true, 0L, 5000L)).blockingAwait();
        // A row with no expiration date is not picked over row 2's 5000, so a null expiry does not
        // rank as latest.
        dao.insert(licence(3, true, true, 0L, null)).blockingAwait();
        ScanSession latest = dao.getLatest().blockingGet();
        assertEquals(2, latest.id);
        assertEquals(5000L, latest.expirationDate.getTime());
    }
}
