package app.lock.views.fingerprint;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.os.Handler;

import com.bitbaan.antimalware.R;

import app.util.AppLog;

public class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {

    public final FingerprintLockView lockView;

    public CancellationSignal cancellationSignal;

    public FingerprintAuthCallback(FingerprintLockView lockView) {
        this.lockView = lockView;
    }

    public void cancelAuthentication() {
        // Only cancels a live signal; the reference is cleared so a second call does nothing.
        if (cancellationSignal != null &&
                !cancellationSignal.isCanceled()) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    /**
     * Called when a fatal error has occurred. After this method is called, it is expected that
     * the current fingerprint authentication session ends e.g. the user must use some other
     * means of authentication such as a password.
     *
     * @param errorCode  An integer identifying the error message
     * @param errString  A human-readable error string that can be shown in UI
     */
    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {

        AppLog.logTaggedMessage("onAuthenticationError", errString + " , " + errorCode);

        // Timeout shows a message, lockout starts the host's lock timer, and any other code,
        // including cancellation, just resets the view.
        switch (errorCode) {
            case FingerprintManager.FINGERPRINT_ERROR_TIMEOUT:
                lockView.showError(lockView.context.getResources().getString(R.string.message_error_fingerprint_timeout));
                break;
            case FingerprintManager.FINGERPRINT_ERROR_LOCKOUT:
                lockView.host.startLockTimer();
                break;

            default:
                lockView.resetInput();
        }
    }

    /**
     * Called when a recoverable error has been encountered during authentication. The help
     * string is provided to give the user guidance for what went wrong.
     *
     * @param helpMsgId  A help message identifier
     * @param helpString A human-readable help string that can be shown
     *                   in UI
     */
    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        lockView.showError(lockView.context.getResources().getString(R.string.message_fail_auth_finger_print));
    }

    /**
     * Called when a fingerprint is valid but not recognized.
     */
    @Override
    public void onAuthenticationFailed() {
        lockView.showError(lockView.context.getResources().getString(R.string.message_fail_auth_finger_print));
    }

    /**
     * Called when a fingerprint is recognized.
     *
     * @param result An object containing authentication-related data
     */
    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // Cleared before the delayed unlock so a tap on the container cannot start a second
        // session in the meantime.
        lockView.listening = false;
        lockView.getViewDataBinding().leftImage.setColorFilter(lockView.context.getResources().getColor(R.color.colorPrimary));
        // Short delay lets the success tint show before unlocking.
        new Handler().postDelayed(lockView.host::unlock, 100);
    }
}
