/*
 * Stateless RxJava error consumer shared through INSTANCE. It casts each value it receives to
 * Throwable and logs it with Timber.
 */
package app.ui.cyberreport.attachment.picker;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class AttachmentErrorLogger implements Consumer {

    public final static AttachmentErrorLogger INSTANCE = new AttachmentErrorLogger();

    private AttachmentErrorLogger() {
    }

    @Override
    public final void accept(Object it) {
        Throwable error = (Throwable) it;
        Timber.e(error);
    }
}
