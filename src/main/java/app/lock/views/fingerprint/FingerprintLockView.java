/*
 * Fingerprint lock input. Tapping the progress container while not listening creates an AES key in
 * AndroidKeyStore and builds a CBC/PKCS7 cipher on it. It then starts FingerprintManager
 * authentication with a FingerprintAuthCallback, which reports back through showError, resetInput,
 * the host's lock timer or a delayed unlock. The listening flag blocks repeated starts. resetInput
 * and detaching from the window cancel the scan through the callback's cancellation signal.
 */
package app.lock.views.fingerprint;

import timber.log.Timber;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.os.Handler;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.view.View;

import com.bitbaan.antimalware.R;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import app.lock.screen.LockScreenView;
import app.lock.views.LockViewBase;
import app.ui.binding.ProgressImageBinding;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

@SuppressLint("ViewConstructor")
public class FingerprintLockView extends LockViewBase<ProgressImageBinding> {

    /**
     * Set by generateKey and loaded again in initCipher. generateKey must run first, or initCipher
     * dereferences null.
     */
    public KeyStore m_keyStore;
    public Cipher m_cipher;
    /**
     * Becomes true just before authenticate. It goes back to false only in resetInput and on a
     * successful match, and while it is true a tap does not restart the scan.
     */
    public boolean listening;
    public FingerprintAuthCallback authCallback;

    public FingerprintLockView(Context context, LockScreenView host) {
        super(context, host);
    }

    @Override
    public void resetInput() {
        getViewDataBinding().leftImage.setColorFilter(getResources().getColor(R.color.colorAccent));
        getViewDataBinding().leftImage.setAlpha(0.3f);
        getViewDataBinding().progressBar.setVisibility(View.GONE);
        // Cancels any running scan before clearing the flag, so a later tap does not start a
        // second session on top of it.
        if (authCallback != null)
            authCallback.cancelAuthentication();

        listening = false;
    }

    @Override
    public void enableInput() {
        getViewDataBinding().leftImage.setAlpha(1f);
        getViewDataBinding().progressBar.setVisibility(View.GONE);
        getViewDataBinding().rightImage.setVisibility(View.GONE);

        // If this returns null, the authenticate call below throws inside the inner try. That
        // reports FINGERPRINT_ERROR_UNABLE_TO_PROCESS, which falls to the callback's default case
        // and calls resetInput.
        FingerprintManager fingerprintManager = (FingerprintManager) context.
                getSystemService(Context.FINGERPRINT_SERVICE);

        try {
            // Runs on every start and generates a key under the same alias again, replacing the
            // stored one.
            generateKey();
            // When initCipher returns false, nothing starts and listening stays false, so the next
            // tap tries again.
            if (initCipher()) {
                FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(m_cipher);
                authCallback = new FingerprintAuthCallback(this);
                // Authentication only starts when USE_FINGERPRINT is granted; otherwise nothing is
                // scanned and a tap tries again.
                if (androidx.core.content.ContextCompat.checkSelfPermission(authCallback.lockView.context, Manifest.permission.USE_FINGERPRINT) ==
                        PackageManager.PERMISSION_GRANTED) {
                    // Set before the call, so that a failure, which resets the view, clears it.
                    listening = true;
                    authCallback.cancelAuthentication();
                    // resetInput and onDetachedFromWindow cancel this signal to stop the scan.
                    authCallback.cancellationSignal = new CancellationSignal();
                    try {
                        fingerprintManager.authenticate(cryptoObject, authCallback.cancellationSignal, 0, authCallback, null);
                    } catch (Exception e) {
                        Timber.e(e);
                        // Example: a thrown exception becomes the UNABLE_TO_PROCESS code, the
                        // callback's default branch runs resetInput, and listening returns to
                        // false.
                        authCallback.onAuthenticationError(FingerprintManager.FINGERPRINT_ERROR_UNABLE_TO_PROCESS, "occurred error in call FingerprintManager.authenticate()");
                    }
                }
            }
        } catch (Exception e) {
            // Also catches the FingerprintException from generateKey and the RuntimeException that
            // initCipher throws.
            Timber.e(e);
            // Any setup failure resets the view, and a tap tries again.
            resetInput();
        }
    }

    @Override
    public void setupViews() {
        getViewDataBinding().progressContainer.setOnClickListener(view -> {
            if (!listening) enableInput();
        });
    }

    public void clearErrorTint() {
        getViewDataBinding().leftImage.setColorFilter(getResources().getColor(R.color.colorAccent));
    }

    /**
     * Tints the icon with the error colour, shakes the container and passes the message to the
     * host. After 350 ms it restores the accent tint, but it does not stop the scan.
     */
    public void showError(String errorMessage) {
        getViewDataBinding().leftImage.setColorFilter(context.getResources().getColor(R.color.colorError));

        YoYo.with(Techniques.Shake).playOn(getViewDataBinding().progressContainer);
        host.onWrongPassword(errorMessage);

        new Handler().postDelayed(this::clearErrorTint, 350);
    }

    /**
     * Creates an AES key for encrypt and decrypt, using CBC with PKCS7 padding, that needs user
     * authentication. All checked key-store and generator failures are wrapped in
     * FingerprintException.
     */
    public final void generateKey() throws FingerprintException {
        try {
            m_keyStore = KeyStore.getInstance("AndroidKeyStore");
            KeyGenerator keyGenerator;
            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");

            // A KeyStore instance must be loaded before use; AndroidKeyStore takes null as its
            // load parameter.
            m_keyStore.load(null);
            keyGenerator.init(new

                    KeyGenParameterSpec.Builder("bitbaan_fingerprint_key", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT
            )
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(
                            KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            keyGenerator.generateKey();
        } catch (KeyStoreException
                | NoSuchAlgorithmException
                | NoSuchProviderException
                | InvalidAlgorithmParameterException
                | CertificateException
                | IOException exc) {
            exc.printStackTrace();
            throw new FingerprintException(exc);
        }
    }

    /**
     * The transformation string must match the key's block mode and padding, or init fails. A
     * permanently invalidated key returns false, and other failures become a RuntimeException that
     * enableInput catches.
     */
    public boolean initCipher() {
        try {
            m_cipher = Cipher.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES + "/"
                            + KeyProperties.BLOCK_MODE_CBC + "/"
                            + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            // Failing to get the cipher is turned into an unchecked exception, which enableInput's
            // outer catch handles.
            throw new RuntimeException("Failed to get Cipher", e);
        }

        try {
            m_keyStore.load(null);
            SecretKey key = (SecretKey) m_keyStore.getKey("bitbaan_fingerprint_key", null);
            m_cipher.init(Cipher.ENCRYPT_MODE, key);
            return true;
        } catch (KeyPermanentlyInvalidatedException e) {
            return false;
        } catch (KeyStoreException | CertificateException
                | UnrecoverableKeyException | IOException
                | NoSuchAlgorithmException | InvalidKeyException e) {
            throw new RuntimeException("Failed to init Cipher", e);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Stops a running scan when the view leaves the window.
        if (authCallback != null)
            authCallback.cancelAuthentication();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fingerprint_view;
    }

    /**
     * Wraps the checked exceptions from key generation so that generateKey declares a single type.
     */
    public static class FingerprintException extends Exception {
        public FingerprintException(Exception e) {
            super(e);
        }
    }
}
