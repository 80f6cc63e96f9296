/*
 * Callback that the fingerprint presenter invokes when a fingerprint intent arrives.
 */
package app.lock.screen.fingerprint;

public interface FingerprintCallback {
    void onFingerprintReady();
}
