/*
 * Stateless mapper that passes each ScanSession to LicenseChecker.extendExpiry and then emits the
 * same session object, so the call acts as a side effect inside a chain.
 */
package app.background;

import app.security.model.ScanSession;

import io.reactivex.functions.Function;

public final class ScanEventPublisher implements Function {
    public static final ScanEventPublisher INSTANCE;

    @Override
    public final Object apply(Object obj) {
        ScanSession session = (ScanSession) obj;
        LicenseChecker.extendExpiry(session);
        return session;
    }

    static {
        ScanEventPublisher instance = new ScanEventPublisher();
        INSTANCE = instance;
    }

    private ScanEventPublisher() {
    }
}
