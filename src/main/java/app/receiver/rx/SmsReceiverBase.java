/*
 * Base class for receivers that turn an incoming SMS broadcast into one RecentItem for a subclass.
 * onReceive skips logged-out users, accepts only the SMS received action, merges the PDUs from the
 * extras through parseSmsMessage, and passes the result to onSmsParsed. Parsing and handler
 * failures are logged with Timber, and other failures are logged and sent to Sentry.
 */
package app.receiver.rx;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import com.bitbaan.antimalware.MyApplication;

import app.base.BaseReceiver;
import app.di.component.AppExposedComponent;
import app.gardevio.core.AppSession;
import app.security.model2.RecentItem;
import app.util.AppLog;

import io.sentry.Sentry;

import timber.log.Timber;

public abstract class SmsReceiverBase extends BaseReceiver {

    @Override
    @SuppressLint("CheckResult")
    public void onReceive(Context context, Intent intent) {
        try {
            MyApplication app = (MyApplication) context.getApplicationContext();
            final AppExposedComponent component = app.appComponent;
            final AppSession user = component.getAppSession();

            if (user.getPreferences().getLoginState() == AppSession.LoginState.LOGGED_OUT)
                return;

            // getAction is called without a null check, so a null action throws and lands in the
            // outer catch.
            if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    try {
                        // Errors from parsing or from the subclass handler stay in this inner
                        // catch and are not sent to Sentry.
                        onSmsParsed(parseSmsMessage(bundle));
                    } catch (Exception exp) {
                        Timber.e(exp);
                    }
                }
            }
        } catch (Exception ex) {
            AppLog.logTaggedMessage(className, ex.getMessage());
            Sentry.captureException(ex);
        }
    }

    /**
     * Called once per broadcast with all message parts merged into one item.
     */
    public abstract void onSmsParsed(RecentItem recentItem);

    public final RecentItem parseSmsMessage(Bundle bundle) {

        SmsMessage[] msgs;
        StringBuilder body;
        String phone = null;
        long time = 0;

        body = new StringBuilder();
        // A long SMS arrives as several PDUs, and the loop appends their bodies in order. If the
        // pdus extra is missing, pdus.length throws and the caller's inner catch logs it.
        Object[] pdus = (Object[]) bundle.get("pdus");
        msgs = new SmsMessage[pdus.length];
        for (int i = 0; i < msgs.length; i++) {
            msgs[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
            // The sender and timestamp are overwritten for each part, so the values from the last
            // PDU are kept.
            phone = msgs[i].getOriginatingAddress();
            time = msgs[i].getTimestampMillis();
            body.append(msgs[i].getMessageBody());
        }
        // A zero timestamp, whether from the messages or from an empty PDU array, falls back to
        // the current time. An empty array also leaves phone null and the body empty.
        if (time == 0)
            time = System.currentTimeMillis();

        return new RecentItem(phone, body.toString(), time);
    }
}
