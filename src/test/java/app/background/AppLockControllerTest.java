/*
 * Drives the locking chain the way the app does: licence state, then gateByFlag, then startLock,
 * each blocking on the io scheduler. Each test starts with a fresh licence database for a fixed
 * device id. It first fills the free quota, then writes licence rows to see which validity windows
 * lift the cap.
 */
package app.background;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.bitbaan.antimalware.MyApplication;
import com.bitbaan.antimalware.data.local.db.LicenseManagerDatabase;
import com.bitbaan.antimalware.utils.KP;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.di.component.AppExposedComponent;
import app.security.model.ScanSession;
import app.security.model2.PremiumAccessException;
import io.reactivex.SingleSource;
import io.reactivex.schedulers.Schedulers;

/**
 * The app-lock free tier: the locked-app count is capped by KP.gflc() unless the licence database
 * holds a licence in force (the chain the app-lock home screen runs when a switch is turned on).
 */
@RunWith(RobolectricTestRunner.class)
public class AppLockControllerTest {

    private static final long DAY = 24 * 60 * 60 * 1000L;

    private AppExposedComponent component;
    private AppLockController controller;

    @Before
    public void openTheComponentOfADeviceWithAnId() {
        // Clearing the static instance makes the component open the licence database afresh for
        // this device id.
        LicenseManagerDatabase.instance = null;
        component = ((MyApplication) ApplicationProvider.getApplicationContext()).appComponent;
        // A signed-in device has an id, which keys the licence database.
        component.getSettingsStore().setDeviceId("device-under-test");
        controller = component.getAppLockController();
    }

    @After
    public void forgetTheLicenceDatabase() {
        LicenseManagerDatabase.instance = null;
    }

    @SuppressWarnings("unchecked")
    private Throwable lock(String packageName) {
        // The licence state flows through gateByFlag into startLock, and only the outcome is kept.
        // Completable.blockingGet returns null on success and the error otherwise.
        return component.getLicenseChecker().checkLicenseState()
                .flatMap(licensed -> (SingleSource<Boolean>) controller.gateByFlag(licensed))
                .flatMap(allowed -> (SingleSource<Object>) controller.startLock(packageName, allowed))
                .ignoreElement()
                .subscribeOn(Schedulers.io())
                .blockingGet();
    }

    /**
     * Writes a row with both premium flags set, valid from "from" to "to".
     */
    private void writeLicence(long from, long to) {
        ScanSession licence = new ScanSession();
        licence.premiumUser = true;
        licence.premiumDevice = true;
        licence.activationDate = new Date(from);
        licence.expirationDate = new Date(to);
        component.getLicenseChecker().getLicenseDao().insert(licence).blockingAwait();
    }

    @Test
    public void aFreeUserIsRefusedPastTheLimitUntilALicenceIsInForce() {
        // Exactly KP.gflc() distinct packages lock without error; with a limit of 3 that is app0
        // to app2.
        for (int i = 0; i < KP.gflc(); i++) {
            assertNull(lock("com.example.app" + i));
        }
        // The next distinct package goes past the limit and is refused.
        assertTrue(lock("com.example.onemore") instanceof PremiumAccessException);
        long now = System.currentTimeMillis();

        // A window that ended a day ago does not lift the cap.
        writeLicence(now - 30 * DAY, now - DAY);
        assertTrue("an expired licence", lock("com.example.onemore") instanceof PremiumAccessException);

        // A window around the current time lets the same package lock, and its state then reads as
        // locked.
        writeLicence(now - DAY, now + 30 * DAY);
        assertNull(lock("com.example.onemore"));
        assertTrue(controller.getAppLockState("com.example.onemore").subscribeOn(Schedulers.io()).blockingGet());
    }
}
