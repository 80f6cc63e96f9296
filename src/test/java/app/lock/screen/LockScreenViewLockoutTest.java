/*
 * Robolectric tests of the internal lock screen. One test checks how wrong PINs are counted and
 * what the fourth one sets off. The other checks that a tap on the fingerprint area tries its
 * setup again after a failure. Each test writes the lock settings through the application's
 * component before it builds InternalLockActivity, because the screen reads them while it is being
 * set up.
 */
package app.lock.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.bitbaan.antimalware.MyApplication;
import com.bitbaan.antimalware.services.locker.ForgotTimerService;
import com.bitbaan.antimalware.ui.feature.appLock.lockScreen.internal.InternalLockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import app.lock.views.PinLockView;
import app.lock.views.fingerprint.FingerprintLockView;
import app.prefs.settings.LockSettings;
import app.util.AppLockSettings;
import app.util2.AppUtils;

/**
 * Wrong PINs on the lock screen: each is counted, and the fourth starts the forgot timer
 * (ForgotTimerService), covers the keypad with the timer layer and resets the count.
 */
@RunWith(RobolectricTestRunner.class)
public class LockScreenViewLockoutTest {

    @Test
    public void fourthWrongPinLocksOut() {
        Application app = ApplicationProvider.getApplicationContext();
        // The settings are read, changed and saved before the activity exists, so the screen
        // starts as a PIN lock.
        AppLockSettings lockSettings = ((MyApplication) app).appComponent.getAppLockSettings();
        LockSettings settings = lockSettings.getSettings();
        settings.lockType = LockSettings.LockType.PIN;
        // The stored key is the SHA-256 of the PIN text, so the "0000" typed below never matches
        // it.
        settings.key = AppUtils.sha256OfString("1234");
        lockSettings.settings.saveLockSettings(settings);
        lockSettings.setPassword("question", "answer");

        InternalLockActivity lock = Robolectric.buildActivity(InternalLockActivity.class).setup().get();
        // Runs the work posted during setup, so the lock view and its fields are in place before
        // the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        LockScreenView screen = lock.lockScreenView;
        PinLockView pin = (PinLockView) screen.lockView;

        // Setting the full four digits is what submits a PIN. After attempts one to three, the
        // count equals the attempt number and no service has been started yet.
        for (int attempt = 1; attempt <= 3; attempt++) {
            pin.pinInput.setText("0000");
            assertEquals(attempt, screen.failedAttempts);
            assertNull(shadowOf(app).getNextStartedService());
        }
        // Three failures are not enough to show the timer layer.
        assertEquals(View.GONE, screen.binding.layoutTimer.getVisibility());

        // This is the fourth wrong PIN: exactly one service start, the forgot timer, is expected.
        pin.pinInput.setText("0000");
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(ForgotTimerService.class.getName(), started.getComponent().getClassName());
        // The count drops back to 0 and the activity stays open behind the timer layer.
        assertEquals(0, screen.failedAttempts);
        assertEquals(View.VISIBLE, screen.binding.layoutTimer.getVisibility());
        assertFalse(lock.isFinishing());
    }

    @Test
    public void fingerprintTapRetriesAfterASetupFailure() {
        Application app = ApplicationProvider.getApplicationContext();
        // The permission, the detected hardware, one enrolled fingerprint and a secure keyguard
        // are all in place before the activity reads them.
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        AppLockSettings lockSettings = ((MyApplication) app).appComponent.getAppLockSettings();
        LockSettings settings = lockSettings.getSettings();
        settings.lockType = LockSettings.LockType.PIN;
        lockSettings.settings.saveLockSettings(settings);

        // The screen enables the fingerprint (on by default) at once; with no Android keystore
        // here its setup fails, and a tap on it tries again (enableInput hides the right image).
        InternalLockActivity lock = Robolectric.buildActivity(InternalLockActivity.class).setup().get();
        FingerprintLockView fingerprint = (FingerprintLockView) lock.lockScreenView.fingerprintView;
        // The failed setup leaves the view not listening.
        assertFalse(fingerprint.listening);
        // Shown first, so that GONE afterwards can only come from the click running enableInput
        // again.
        fingerprint.binding.rightImage.setVisibility(View.VISIBLE);
        fingerprint.binding.progressContainer.performClick();
        assertEquals(View.GONE, fingerprint.binding.rightImage.getVisibility());
    }
}
