package app.ui.cyberreport.attachment.picker;

import f.b.d0.d_2;

import p.a.a;

/**
 * Shared stateless handler that logs errors from attachment streams.
 */
public final class AttachmentErrorLogger implements d_2 {

    public final static AttachmentErrorLogger INSTANCE = new AttachmentErrorLogger();

    private AttachmentErrorLogger() {
    }

    @Override
    public final void d(Object it) {
        Throwable error = (Throwable) it;
        a.c.d(error);
    }
}
