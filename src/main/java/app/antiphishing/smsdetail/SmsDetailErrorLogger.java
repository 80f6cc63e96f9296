/*
 * Singleton RxJava error consumer that logs each throwable it receives through Timber when loading
 * a single SMS.
 */
package app.antiphishing.smsdetail;

import timber.log.Timber;

public final class SmsDetailErrorLogger implements io.reactivex.functions.Consumer {

    public static final SmsDetailErrorLogger INSTANCE = new SmsDetailErrorLogger();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Timber.e(th);
    }

    private SmsDetailErrorLogger() {}
}
