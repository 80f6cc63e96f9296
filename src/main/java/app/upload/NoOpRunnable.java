/*
 * Another shared do-nothing RxJava Action; UploadManager passes it as the completion callback of
 * the APK upload chain.
 */
package app.upload;

import io.reactivex.functions.Action;

public final class NoOpRunnable implements Action {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    private NoOpRunnable() {
    }

    @Override // Action
    public final void run() {
    }
}
