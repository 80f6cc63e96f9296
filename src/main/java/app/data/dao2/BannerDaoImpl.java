package app.data.dao2;

import android.database.Cursor;

import app.security.model.SourceRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import b.a.a.a.a;
import c.b0.a.f_2;
import c.d0.w;
import c.z.k_2;
import c.z.q;
import c.z.s;
import c.z.x;
import f.b.b_2;
import f.b.u;

public final class BannerDaoImpl implements TempUnlockDao {
    public final q database;
    public final k_2<SourceRecord> bannerInsertionAdapter;
    public final x clearStatement;

    public BannerDaoImpl(q database) {
        this.database = database;
        // Rows go through INSERT OR REPLACE, so a new row that hits an existing key or unique
        // value replaces the stored row.
        this.bannerInsertionAdapter = new k_2<SourceRecord>(database) {
            public String c() {
                // nullif(?, 0) sends an id of 0 as NULL. A new record left at id 0 therefore lets
                // SQLite pick the key instead of overwriting row 0.
                return "INSERT OR REPLACE INTO `Banners` (`id`,`title`,`image_url`,`order`,`login_required`,`action_type`,`action_meta`,`banner_location`,`expire_date`,`uuid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            // Placeholders are bound by position in the column list above. The field-to-column
            // pairing (name→title, packageName→image_url, size→order, deleted→login_required,
            // originSlug→action_type, message→action_meta, details→banner_location,
            // scannedAt→expire_date, note→uuid) must stay in step with the read mapping in
            // getActiveTempUnlocks.
            public void e(f_2 statement, SourceRecord sourceRecord) {
                statement.bindLong(1, (long) sourceRecord.id);
                if (sourceRecord.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, sourceRecord.name);
                }
                if (sourceRecord.packageName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, sourceRecord.packageName);
                }
                statement.bindLong(4, (long) sourceRecord.size);
                // The boolean is stored as 1 or 0. The reader treats any non-zero value as true.
                statement.bindLong(5, sourceRecord.deleted ? 1 : 0);
                if (sourceRecord.originSlug == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, sourceRecord.originSlug);
                }
                if (sourceRecord.message == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, sourceRecord.message);
                }
                if (sourceRecord.details == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, sourceRecord.details);
                }
                // A null result is stored as SQL NULL. The query in getActiveTempUnlocks treats a
                // NULL expire_date as never expiring.
                Long scannedAtMillis = w.k(sourceRecord.scannedAt);
                if (scannedAtMillis == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, scannedAtMillis.longValue());
                }
                if (sourceRecord.note == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, sourceRecord.note);
                }
            }
        };
        this.clearStatement = new x(database) {
            public String c() {
                return "DELETE FROM `Banners`";
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public b_2 insertTempUnlock(final SourceRecord sourceRecord) {
        // Nothing runs until the returned b_2 is subscribed. p() is reached only if the insert
        // returns without throwing, and f() runs in every case.
        return b_2.o(new Callable<Object>() {
            public Object call() {
                BannerDaoImpl.this.database.c();
                try {
                    BannerDaoImpl.this.bannerInsertionAdapter.g(sourceRecord);
                    BannerDaoImpl.this.database.p();
                    return null;
                } finally {
                    BannerDaoImpl.this.database.f();
                }
            }
        });
    }

    @Override
    public u<List<SourceRecord>> getActiveTempUnlocks(String bannerLocation, long timestamp) {
        // A row matches only while expire_date is NULL or strictly later than the given timestamp.
        // The caller's timestamp must use the same unit as the stored expire_date value. Results
        // come back in ascending `order`.
        final s query = s.f("SELECT * From `Banners` WHERE banner_location = ? AND (expire_date Is NULL OR expire_date > ? ) ORDER BY `order` ASC", 2);
        // SQL "= NULL" is never true, so a null bannerLocation always yields an empty list rather
        // than the rows with no location.
        if (bannerLocation == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, bannerLocation);
        }
        query.bindLong(2, timestamp);
        return c.z.u.a(new Callable<List<SourceRecord>>() {
            public List<SourceRecord> call() {
                // Columns are looked up by name, not by position, so a change to the column order
                // of the table does not shift these indexes.
                Cursor rows = a.s0(BannerDaoImpl.this.database, query, false, null);
                try {
                    Cursor cursor = rows;
                    int idIndex = a.K(cursor, "id");
                    int titleIndex = a.K(cursor, "title");
                    int imageUrlIndex = a.K(cursor, "image_url");
                    int orderIndex = a.K(cursor, "order");
                    int loginRequiredIndex = a.K(cursor, "login_required");
                    int actionTypeIndex = a.K(cursor, "action_type");
                    int actionMetaIndex = a.K(cursor, "action_meta");
                    int bannerLocationIndex = a.K(cursor, "banner_location");
                    int expireDateIndex = a.K(cursor, "expire_date");
                    int uuidIndex = a.K(cursor, "uuid");
                    // The list is sized to the row count up front. An empty result gives an empty
                    // list, never null.
                    List<SourceRecord> arrayList = new ArrayList<>(cursor.getCount());
                    while (rows.moveToNext()) {
                        SourceRecord sourceRecord = new SourceRecord();
                        sourceRecord.id = cursor.getInt(idIndex);
                        sourceRecord.name = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        sourceRecord.packageName = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                        sourceRecord.size = cursor.getInt(orderIndex);
                        sourceRecord.deleted = cursor.getInt(loginRequiredIndex) != 0;
                        sourceRecord.originSlug = cursor.isNull(actionTypeIndex) ? null : cursor.getString(actionTypeIndex);
                        sourceRecord.message = cursor.isNull(actionMetaIndex) ? null : cursor.getString(actionMetaIndex);
                        sourceRecord.details = cursor.isNull(bannerLocationIndex) ? null : cursor.getString(bannerLocationIndex);
                        sourceRecord.scannedAt = w.o0(cursor.isNull(expireDateIndex) ? null : Long.valueOf(cursor.getLong(expireDateIndex)));
                        sourceRecord.note = cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex);
                        arrayList.add(sourceRecord);
                    }
                    // The cursor is closed on both the normal path and the throwing path. The
                    // exception is rethrown unchanged.
                    rows.close();
                    return arrayList;
                } catch (Throwable th) {
                    rows.close();
                    throw th;
                }
            }

            // The bound query is kept until this callable is finalized rather than released after
            // call(). This lets call() run again with the same arguments.
            public void finalize() {
                query.k();
            }
        });
    }

    @Override
    public b_2 deleteAllTempUnlocks() {
        return b_2.o(new Callable<Object>() {
            public Object call() {
                // The statement taken from clearStatement is handed back through d() in the
                // finally block, even when the delete throws.
                f_2 statement = BannerDaoImpl.this.clearStatement.a();
                BannerDaoImpl.this.database.c();
                try {
                    statement.executeUpdateDelete();
                    BannerDaoImpl.this.database.p();
                    return null;
                } finally {
                    BannerDaoImpl.this.database.f();
                    BannerDaoImpl.this.clearStatement.d(statement);
                }
            }
        });
    }
}
