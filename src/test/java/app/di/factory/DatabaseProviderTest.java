/*
 * Opens the main, network, licence and password databases through the same DaggerAppComponent
 * providers and module factory methods the app uses, and checks that each can be queried. setUp
 * and tearDown clear the static instances of the licence and password databases and close the
 * licence one, so every test opens them from their files. The second test shows the licence
 * provider's behaviour when the passphrase no longer matches the file: the holder carries no
 * database, and a LicenseChecker built on that holder reports not premium.
 */
package app.di.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.os.Environment;

import androidx.test.core.app.ApplicationProvider;

import app.background.LicenseChecker;
import app.di.component.DaggerAppComponent;
import app.prefs.settings.SettingsStore;

import com.bitbaan.antimalware.MyApplication;
import com.bitbaan.antimalware.data.local.db.AppDatabase;
import com.bitbaan.antimalware.data.local.db.LicenseManagerDatabase;
import com.bitbaan.antimalware.data.local.db.PasswordManagerDatabase;

import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** The four databases, opened the way the application component builds them. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseProviderTest {

    private MyApplication app;
    private DaggerAppComponent component;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        component = (DaggerAppComponent) app.appComponent;
        LicenseManagerDatabase.instance = null;
        PasswordManagerDatabase.instance = null;
    }

    @After
    public void tearDown() {
        if (LicenseManagerDatabase.instance != null) {
            LicenseManagerDatabase.instance.close();
        }
        LicenseManagerDatabase.instance = null;
        PasswordManagerDatabase.instance = null;
    }

    /**
     * Counts a table's rows with raw SQL through Room's open helper; the table name is joined into
     * the query text, so it must be a literal table name. moveToFirst is needed because a cursor
     * starts before its first row.
     */
    private static int count(androidx.room.RoomDatabase db, String table) {
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM " + table)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void everyDatabaseOpensAsTheComponentBuildsIt() {
        // Main database: copied from the prepackaged asset, its seeded rows readable through a DAO.
        AppDatabase appDb = component.databaseProvider.get();
        // A count above zero shows seeded rows are present, not just an empty schema.
        assertTrue(count(appDb, "PermissionInfo") > 0);
        // A freshly copied database has no app waiting for a scan.
        assertTrue(component.appDaoProvider.get().getAppsNeedScan().subscribeOn(Schedulers.io()).blockingGet().isEmpty());

        // Network inspector database, from its asset.
        assertTrue(component.getDatabase().networkDao().findDevicesBySsid("none")
                .subscribeOn(Schedulers.io()).blockingGet().isEmpty());

        // Licence database: passphrase from the device id, opened through the SQLCipher stand-in.
        SettingsStore settings = component.getSettingsStore();
        // A fixed device id gives the same passphrase on every run; the second test changes it to
        // get a different one.
        settings.setDeviceId("device-1");
        LicenseManagerDatabase.DatabaseHolder licence = LicenseDatabaseProvider.provideLicenseDatabase(
                component.module, app, PassphraseProvider.providePassphrase(component.module, settings));
        assertNotNull(licence.database);
        // The Licenses table starts empty.
        assertEquals(0, count(licence.database, "Licenses"));

        // Password database on shared storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The password provider gets its key from KeyProvider, which is built from the same
        // settings.
        PasswordManagerDatabase.DatabaseHolder passwords = PasswordManagerDatabaseProvider.providePasswordDatabase(
                component.module, app, KeyProvider.provideKey(component.module, settings));
        assertNotNull(passwords.database);
        assertTrue(passwords.database.passwordDao().getAll().subscribeOn(Schedulers.io()).blockingGet().isEmpty());
    }

    @Test
    public void licenceDatabaseWithAnotherPassphraseGivesNoDatabaseAndNoPremium() {
        SettingsStore settings = component.getSettingsStore();
        settings.setDeviceId("device-1");
        LicenseManagerDatabase first = LicenseDatabaseProvider.provideLicenseDatabase(
                component.module, app, PassphraseProvider.providePassphrase(component.module, settings)).database;
        assertNotNull(first);
        // Closing and clearing the static instance leaves the next call nothing to hand back, so
        // it has to open the file again.
        first.close();
        LicenseManagerDatabase.instance = null;

        // The same file opened with a passphrase from another device id: no database is handed out.
        settings.setDeviceId("device-2");
        LicenseManagerDatabase.DatabaseHolder holder = LicenseDatabaseProvider.provideLicenseDatabase(
                component.module, app, PassphraseProvider.providePassphrase(component.module, settings));
        assertNull(holder.database);
        // The static instance also stays unset, so nothing later finds an open licence database.
        assertNull(LicenseManagerDatabase.instance);

        // The licence check built on that holder answers "not premium".
        LicenseChecker checker = new LicenseChecker(component.getAppSession(), component.getSchedulerProvider(), holder);
        assertEquals(Boolean.FALSE, checker.checkLicenseState().blockingGet());
    }
}
