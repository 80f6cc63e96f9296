/*
 * Works through the component's PasswordBackupRepository, with fresh password and licence
 * databases and a fixed device id for each test, so licence rows can be written. Adds and batch
 * saves run on the io scheduler and block, returning null or the error. The stored count is read
 * back after each step to show that refusals write nothing.
 */
package app.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import androidx.test.core.app.ApplicationProvider;

import com.bitbaan.antimalware.MyApplication;
import com.bitbaan.antimalware.data.local.db.LicenseManagerDatabase;
import com.bitbaan.antimalware.data.local.db.PasswordManagerDatabase;
import com.bitbaan.antimalware.utils.KP;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import app.di.component.AppExposedComponent;
import app.security.model.SavedCredential;
import app.security.model.ScanSession;
import app.security.model2.PremiumAccessException;
import io.reactivex.schedulers.Schedulers;

/**
 * The password manager's free tier: saved passwords are capped by KP.gfipc(), for single adds and
 * imported batches alike, unless the licence database holds a licence in force.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordBackupRepositoryTest {

    private AppExposedComponent component;
    private PasswordBackupRepository repository;

    @Before
    public void openThePasswordStore() {
        LicenseManagerDatabase.instance = null;
        PasswordManagerDatabase.instance = null;
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        component = ((MyApplication) ApplicationProvider.getApplicationContext()).appComponent;
        // A non-empty device id lets the licence database open, so a licence can be inserted later
        // in the test.
        component.getSettingsStore().setDeviceId("device-under-test");
        repository = component.getPasswordBackupRepository();
    }

    @After
    public void forgetTheDatabases() {
        LicenseManagerDatabase.instance = null;
        PasswordManagerDatabase.instance = null;
    }

    /**
     * Credentials share their package and name and differ only by username, and each add raises
     * the stored count by one.
     */
    private static SavedCredential credential(String username) {
        SavedCredential credential = new SavedCredential();
        credential.packageName = "com.example.mail";
        credential.name = "Mail";
        credential.username = username;
        credential.password = "secret";
        return credential;
    }

    /**
     * Returns null when the insert completes and the error when it does not.
     */
    private Throwable add(String username) {
        return repository.insertPassword(credential(username)).subscribeOn(Schedulers.io()).blockingGet();
    }

    /**
     * Counts every saved row on the io scheduler.
     */
    private int stored() {
        return repository.getCredentialDao().countAll().subscribeOn(Schedulers.io()).blockingGet();
    }

    @Test
    public void aFreeUserIsRefusedPastTheLimitUntilALicenceIsInForce() {
        // Fills the free quota exactly; with a limit of 10, user0 to user9 all pass.
        for (int i = 0; i < KP.gfipc(); i++) {
            assertNull(add("user" + i));
        }
        // The next add is refused and the count stays at the limit, so a refused add writes
        // nothing.
        assertTrue(add("one-more") instanceof PremiumAccessException);
        assertEquals(KP.gfipc(), stored());

        long now = System.currentTimeMillis();
        ScanSession licence = new ScanSession();
        licence.premiumUser = true;
        licence.premiumDevice = true;
        // The window runs from a minute ago to an hour ahead, so the licence is in force now.
        licence.activationDate = new Date(now - 60_000L);
        licence.expirationDate = new Date(now + 3_600_000L);
        component.getLicenseChecker().getLicenseDao().insert(licence).blockingAwait();

        // Under the licence one more add passes, bringing the count to the limit plus one.
        assertNull(add("one-more"));
        assertEquals(KP.gfipc() + 1, stored());
    }

    @Test
    public void anImportedBatchMustFitInTheFreeSpaceLeft() {
        // This leaves room for exactly two: with a limit of 10, eight rows are stored.
        for (int i = 0; i < KP.gfipc() - 2; i++) {
            assertNull(add("user" + i));
        }
        List<SavedCredential> three = new ArrayList<>();
        for (int i = 0; i < 3; i++) three.add(credential("imported" + i));

        // A batch of three is refused as a whole; none of it is stored, and the count stays at the
        // limit minus two.
        assertTrue(repository.saveCredentials(three).subscribeOn(Schedulers.io()).blockingGet()
                instanceof PremiumAccessException);
        assertEquals(KP.gfipc() - 2, stored());
        // The first two fit exactly and bring the count up to the limit.
        assertNull(repository.saveCredentials(three.subList(0, 2)).subscribeOn(Schedulers.io()).blockingGet());
        assertEquals(KP.gfipc(), stored());
    }
}
