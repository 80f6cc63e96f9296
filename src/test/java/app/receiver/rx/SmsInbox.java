/*
 * Plays the system's side of an incoming SMS in Robolectric tests. install registers this provider
 * under the "sms" authority. deliver then writes the message through the content resolver into the
 * provider's in-memory table and broadcasts SMS_RECEIVED with a PDU that pdu builds from the same
 * sender, body and time. Every call ignores its URI, so all inbox or sms URIs reach the one table,
 * and install has to run before deliver.
 */
package app.receiver.rx;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.Telephony;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

import org.robolectric.Robolectric;

/**
 * The device's part of an incoming SMS under Robolectric: the telephony provider's inbox ("sms",
 * one in-memory table) and the SMS_RECEIVED broadcast carrying a GSM SMS-DELIVER PDU (numeric
 * sender, UCS-2 body of at most 70 characters), as the system sends them.
 */
public class SmsInbox extends ContentProvider {

    /**
     * Created in onCreate and held only in memory, so rows last only as long as this provider
     * instance.
     */
    private SQLiteDatabase db;

    /** Registers the inbox provider for the running test's application. */
    public static void install() {
        Robolectric.buildContentProvider(SmsInbox.class).create("sms");
    }

    /** The system's part of an incoming SMS: the inbox row, then the broadcast. Gives the row's id. */
    public static int deliver(Context context, String from, String body) {
        long now = System.currentTimeMillis();
        ContentValues row = new ContentValues();
        row.put(Telephony.Sms.ADDRESS, from);
        row.put(Telephony.Sms.BODY, body);
        row.put(Telephony.Sms.DATE, now);
        // The row is written before the broadcast, so a receiver that queries the inbox when the
        // broadcast arrives already finds it.
        Uri inserted = context.getContentResolver().insert(Telephony.Sms.Inbox.CONTENT_URI, row);
        Intent intent = new Intent("android.provider.Telephony.SMS_RECEIVED");
        intent.putExtra("pdus", new Object[] {pdu(from, body, now)});
        intent.putExtra("format", "3gpp");
        context.sendBroadcast(intent);
        // Gives -1 when the resolver returns no URI, and otherwise the id that insert appended,
        // cast to int.
        return inserted == null ? -1 : (int) ContentUris.parseId(inserted);
    }

    static byte[] pdu(String from, String body, long time) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x00); // no service centre address
        out.write(0x04); // SMS-DELIVER, no more messages
        // Worked example for "+12345": digits "12345", length byte 5, type 0x91, then the
        // semi-octets 0x21, 0x43, 0xF5, with the low nibble first and F filling the odd last
        // digit.
        String digits = from.startsWith("+") ? from.substring(1) : from;
        out.write(digits.length());
        out.write(from.startsWith("+") ? 0x91 : 0x81);
        for (int i = 0; i < digits.length(); i += 2) {
            int low = Character.digit(digits.charAt(i), 10);
            int high = i + 1 < digits.length() ? Character.digit(digits.charAt(i + 1), 10) : 0xF;
            out.write(high << 4 | low);
        }
        out.write(0x00); // protocol identifier
        out.write(0x08); // UCS-2
        ZonedDateTime t = Instant.ofEpochMilli(time).atZone(ZoneOffset.UTC);
        // Each field is written as swapped BCD, with the units digit in the high nibble, so minute
        // 37 becomes 0x73; the last field, 0, is the zone, which makes the time always UTC.
        for (int v : new int[] {t.getYear() % 100, t.getMonthValue(), t.getDayOfMonth(), t.getHour(), t.getMinute(),
                t.getSecond(), 0}) {
            out.write(v % 10 << 4 | v / 10);
        }
        // For UCS-2 the length byte counts octets, two per character, so 70 characters give 140
        // and still fit in one byte; "Hi" gives 4.
        byte[] text = body.getBytes(StandardCharsets.UTF_16BE);
        out.write(text.length);
        out.write(text, 0, text.length);
        return out.toByteArray();
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE sms (_id INTEGER PRIMARY KEY AUTOINCREMENT, address TEXT, body TEXT, date INTEGER)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // The URI is not used, so projection, selection and sort order go to the one table just as
        // the caller passed them.
        return db.query("sms", projection, selection, args, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insert("sms", null, values));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return db.delete("sms", selection, args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update("sms", values, selection, args);
    }
}
