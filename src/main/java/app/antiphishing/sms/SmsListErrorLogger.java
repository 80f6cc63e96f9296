/*
 * Singleton RxJava error consumer that logs each throwable it receives through Timber for the SMS
 * list load.
 */
package app.antiphishing.sms;

import timber.log.Timber;

public final class SmsListErrorLogger implements io.reactivex.functions.Consumer {

    public static final SmsListErrorLogger INSTANCE = new SmsListErrorLogger();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Timber.e(th);
    }

    private SmsListErrorLogger() {}
}
