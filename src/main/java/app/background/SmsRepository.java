/*
 * Reads inbox SMS messages through the content resolver and feeds their links into a malware
 * lookup and report flow built from RxJava sources. findSmsId and readSmsById translate between a
 * message's inbox _ID and its sender and body, which a RecentItem carries in name and path.
 * createSmsRequest puts a ScanRecord holding the id and the message's URLs into an
 * AtomicReference. resolveRequest later reads that record to submit the server's verdict through
 * submitRequest. Read failures surface as the checked SmsException.
 */
package app.background;

import timber.log.Timber;

import android.database.Cursor;
import android.provider.Telephony;

import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.network.model.MalwareItem;
import app.network.model.SenderMalwareResponse;
import app.network.model.UrlEntry;
import app.security.model.SmsMessage2;
import app.security.model2.RecentItem;
import app.security.model2.ScanRecord;
import app.util.AppLog;
import app.util.DeviceUtils;
import app.util2.AppUtils;

import com.bitbaan.antimalware.services.worker.ScanSmsWorker;

import io.reactivex.Maybe;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.MaybeSource;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class SmsRepository extends WebsiteBlockController {
    public SmsRepository(AppSession session, SchedulerProvider schedulerProvider) {
        super(session, schedulerProvider);
    }

    /**
     * Sends the links of a message for checking, each with the hash the server knows it by.
     */
    public SingleSource getSmsList(List<String> addresses) {
        List<UrlEntry> urls = new ArrayList<>();
        for (String address : addresses) {
            UrlEntry entry = new UrlEntry();
            entry.url = address;
            entry.sha256 = AppUtils.sha256OfString(address);
            urls.add(entry);
        }
        return this.appSession.getUserRepository()
                .load(urls);
    }

    /**
     * Emits the _ID of the newest inbox message whose address equals mapper.name and whose body
     * equals mapper.path. Without READ_SMS permission, or when nothing matches, it signals an
     * SmsException instead. The sort clause ends in LIMIT 1, so the loop sees at most one row.
     */
    public void findSmsId(RecentItem mapper, SingleEmitter e) {
        if (!DeviceUtils.hasReadSmsPermission(appSession.getContext())) {
            Throwable exception = new SmsException("Not access to Read_SMS");

            e.onError(exception);
            return;
        }

        String selectLastSms = "address = ?" +
                " AND " + Telephony.Sms.BODY + " = ?";

        Cursor c = appSession.getContext().getContentResolver().query(
                Telephony.Sms.Inbox.CONTENT_URI,
                new String[]{Telephony.Sms._ID, Telephony.Sms.DATE},
                selectLastSms,
                new String[]{String.valueOf(mapper.name), String.valueOf(mapper.path)},
                "date DESC LIMIT 1");

        if (c != null && c.moveToFirst()) {
            do {
                try {
                    int smsId = c.getInt(c.getColumnIndexOrThrow(Telephony.Sms._ID));
                    AppLog.logTaggedMessage(className, "getSmsIdFromContentResolver: " + smsId);
                    e.onSuccess(smsId);
                } catch (Exception exc) {
                    SmsException error = new SmsException(exc);
                    Timber.e(error);
                }
            } while (c.moveToNext() && c.getCount() > 0);
            c.close();
        } else {
            Throwable exception = new SmsException("Not find sms in device");
            e.onError(exception);
        }
    }

    /**
     * Reads the ScanRecord that createSmsRequest stored in account, so that step must run earlier
     * in the same chain.
     */
    public SingleSource resolveRequest(AtomicReference<ScanRecord> account, SenderMalwareResponse.SenderMalwareItem response) {
        return submitRequest(response, account.get());
    }

    /**
     * Reports one verdict for a message. A dangerous item first records block source 2 through
     * logBlockSource. Then an SmsMessage2 tagged 2 is built, whose sms id comes from
     * state.threatScore, where createSmsRequest put the message id. The submit runs on the io
     * scheduler, and the original response is emitted once it completes.
     */
    public Single<MalwareItem> submitRequest(MalwareItem response, ScanRecord state) {
        if (response.isDangerous()) {
            this.logBlockSource(2);
        }

        SmsMessage2 value = new SmsMessage2(response, 2);
        SmsMessage2.SmsId id = new SmsMessage2.SmsId();
        id.smsId = state.threatScore;
        value.sms = id;

        return this.appSession.getBankRepository().submit(value)
                .subscribeOn(this.schedulerProvider.ioScheduler())
                .andThen(Single.just(response));
    }

    /**
     * Wraps findSmsId in a Single, so the inbox query runs on subscription.
     */
    public SingleSource observeLookup(RecentItem mapper, List values) {
        return Single.create(e -> this.findSmsId(mapper, e));
    }

    public void enqueueScan(Integer smsId) {
        ScanSmsWorker.enqueue(this.appSession.getContext(), smsId);
    }

    /**
     * Unlike emitSmsById, a message that cannot be read ends this Maybe empty instead of failing.
     */
    public MaybeSource<RecentItem> toRecentItem(SmsMessage2 value) {
        int smsId = value.sms.smsId;
        MaybeOnSubscribe<RecentItem> ce = emitter -> {
            RecentItem mapper;
            try {
                mapper = readSmsById(smsId);
                emitter.onSuccess(mapper);
            } catch (SmsException ex) {
                emitter.onComplete();
            }
        };

        return Maybe.create(ce);
    }

    /**
     * Loads the sender, body and date of the inbox message with this _ID into a RecentItem,
     * storing the body in path and the sender in name. The id is an int, so concatenating it
     * yields plain SQL such as _id = 42. Throws SmsException without READ_SMS permission, when no
     * row matches, or when the row fails to read.
     */
    public final RecentItem readSmsById(int smsId) throws SmsException {
        if (!DeviceUtils.hasReadSmsPermission(appSession.getContext())) {
            throw new SmsException("Not access to Read_SMS");
        }

        String selection = Telephony.Sms._ID + " = " + smsId;
        Cursor c = appSession.getContext().getContentResolver().query(
                Telephony.Sms.Inbox.CONTENT_URI,
                new String[]{
                        Telephony.Sms.ADDRESS,
                        Telephony.Sms.BODY,
                        Telephony.Sms.DATE
                },
                selection,
                null,
                "date DESC LIMIT 1");

        RecentItem rst = new RecentItem();
        if (c != null && c.moveToFirst()) {
            do {
                try {
                    String body = c.getString(c.getColumnIndexOrThrow(Telephony.Sms.BODY));
                    String address = c.getString(c.getColumnIndexOrThrow(Telephony.Sms.ADDRESS));

                    long timestamp = c.getLong(c.getColumnIndexOrThrow(Telephony.Sms.DATE));

                    rst.path = body;
                    rst.name = address;
                    rst.timestamp = timestamp;

                    // The cursor is closed before returning from inside the loop.
                    c.close();
                    return rst;
                } catch (Exception e) {
                    Timber.e(e);
                }
            } while (c.moveToNext() && c.getCount() > 0);

            c.close();
        }

        throw new SmsException("Not find sms in device");
    }

    /**
     * Extends Throwable directly, so it is checked and callers must catch or declare it; RxJava
     * emitters accept it as an error.
     */
    public static class SmsException extends Throwable {
        public SmsException(String message) {
            super(message);
        }

        public SmsException(Throwable cause) {
            super(cause);
        }
    }

    /**
     * Predicate for filtering URL lists; a null list throws.
     */
    public static boolean isNotEmpty(List<String> values) {
        return !values.isEmpty();
    }

    /**
     * Emits the URLs found in the message body, which RecentItem carries in path.
     */
    public static void fetchSmsAddresses(RecentItem value, SingleEmitter emitter) {
        List<String> urls = DeviceUtils.extractUrls(value.path);

        emitter.onSuccess(urls);
    }

    /**
     * Builds the ScanRecord for one message, storing the SMS id in threatScore and the body's URLs
     * in tags. It then publishes the record through reference for resolveRequest.
     */
    public static ScanRecord createSmsRequest(int smsId, AtomicReference<ScanRecord> reference, RecentItem value) {
        ScanRecord state = new ScanRecord(value);
        state.tags = DeviceUtils.extractUrls(state.path);
        state.threatScore = smsId;
        reference.set(state);

        return state;
    }

    /**
     * Does the same read as toRecentItem, but a missing or unreadable message fails the Single
     * with the SmsException.
     */
    public void emitSmsById(int smsId, SingleEmitter emitter) {
        RecentItem mapper;
        try {
            mapper = readSmsById(smsId);
            emitter.onSuccess(mapper);
        } catch (SmsException ex) {
            emitter.onError(ex);
        }
    }
}
