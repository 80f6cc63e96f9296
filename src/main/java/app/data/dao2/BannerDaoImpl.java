/*
 * Stores SourceRecord objects in the Banners table and reads them back through Room, with each
 * operation wrapped in an RxJava Completable or Single that touches the database only when
 * subscribed. The constructor compiles one insertion adapter and one table-wide DELETE on the
 * given database. insertTempUnlock and deleteAllTempUnlocks run those inside a transaction, and
 * getActiveTempUnlocks binds a pooled query at call time and turns each row into a new
 * SourceRecord. Both directions pair fields and columns the same way: name with title, packageName
 * with image_url, size with order, deleted with login_required, originSlug with action_type,
 * message with action_meta, details with banner_location, scannedAt with expire_date and note with
 * uuid.
 */
package app.data.dao2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Completable;
import io.reactivex.Single;

import android.database.Cursor;

import app.security.model.SourceRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;


public final class BannerDaoImpl implements TempUnlockDao {
    /**
     * The database every operation here uses; the adapter and the DELETE statement are bound to it
     * in the constructor.
     */
    public final RoomDatabase database;
    /**
     * Compiled INSERT OR REPLACE for Banners, reused for each insert; bind() fills its ten
     * placeholders from a SourceRecord.
     */
    public final EntityInsertionAdapter<SourceRecord> bannerInsertionAdapter;
    public final SharedSQLiteStatement clearStatement;

    public BannerDaoImpl(RoomDatabase database) {
        this.database = database;
        this.bannerInsertionAdapter = new EntityInsertionAdapter<SourceRecord>(database) {
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new key, while a
                // non-zero id that already exists has its row replaced; e.g. id 0 adds a banner,
                // id 7 overwrites row 7.
                return "INSERT OR REPLACE INTO `Banners` (`id`,`title`,`image_url`,`order`,`login_required`,`action_type`,`action_meta`,`banner_location`,`expire_date`,`uuid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement statement, SourceRecord sourceRecord) {
                // Bind positions 1 to 10 follow the column list in createQuery(), so moving one
                // bind shifts a value into the wrong column.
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
                // Stored as 1 or 0 in login_required; the reader turns any non-zero value back
                // into true.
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
                // A null result is stored as NULL in expire_date, which getActiveTempUnlocks
                // treats as never expiring.
                Long scannedAtMillis = Converters.dateToTimestamp(sourceRecord.scannedAt);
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
        // One compiled DELETE with no WHERE clause, lent out by acquire() and handed back by
        // release() in deleteAllTempUnlocks.
        this.clearStatement = new SharedSQLiteStatement(database) {
            public String createQuery() {
                return "DELETE FROM `Banners`";
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public Completable insertTempUnlock(final SourceRecord sourceRecord) {
        // Nothing runs until the returned Completable is subscribed. setTransactionSuccessful() is reached only if the insert
        // returns without throwing, and endTransaction() runs in every case.
        return Completable.fromCallable(new Callable<Object>() {
            public Object call() {
                BannerDaoImpl.this.database.beginTransaction();
                try {
                    BannerDaoImpl.this.bannerInsertionAdapter.insert(sourceRecord);
                    BannerDaoImpl.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    BannerDaoImpl.this.database.endTransaction();
                }
            }
        });
    }

    @Override
    public Single<List<SourceRecord>> getActiveTempUnlocks(String bannerLocation, long timestamp) {
        // Keeps rows for one banner_location whose expire_date is NULL or strictly after
        // timestamp, sorted by order ascending; e.g. with timestamp 1000 a row expiring at 1000 is
        // dropped and one at 1001 kept. A null bannerLocation binds NULL, and banner_location =
        // NULL matches no row, so the list comes back empty.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From `Banners` WHERE banner_location = ? AND (expire_date Is NULL OR expire_date > ? ) ORDER BY `order` ASC", 2);
        if (bannerLocation == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, bannerLocation);
        }
        query.bindLong(2, timestamp);
        // Arguments are bound before the Single exists; the query runs each time it is subscribed,
        // and with no matching rows it emits an empty list rather than an error.
        return RxRoom.createSingle(new Callable<List<SourceRecord>>() {
            public List<SourceRecord> call() {
                Cursor rows = DBUtil.query(BannerDaoImpl.this.database, query, false, null);
                try {
                    Cursor cursor = rows;
                    // Indexes are looked up by column name once per run, so a missing column
                    // throws before any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
                    int orderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order");
                    int loginRequiredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "login_required");
                    int actionTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "action_type");
                    int actionMetaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "action_meta");
                    int bannerLocationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "banner_location");
                    int expireDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expire_date");
                    int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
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
                        // A NULL expire_date is checked first and passed to the converter as null
                        // instead of being read as a number.
                        sourceRecord.scannedAt = Converters.fromTimestamp(cursor.isNull(expireDateIndex) ? null : Long.valueOf(cursor.getLong(expireDateIndex)));
                        sourceRecord.note = cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex);
                        arrayList.add(sourceRecord);
                    }
                    rows.close();
                    return arrayList;
                } catch (Throwable th) {
                    rows.close();
                    throw th;
                }
            }

            // The pooled query goes back to Room only when this callable is finalized, which keeps
            // its bound arguments usable for repeat subscriptions.
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Completable deleteAllTempUnlocks() {
        return Completable.fromCallable(new Callable<Object>() {
            public Object call() {
                // The statement taken from clearStatement is handed back through release() in the
                // finally block, even when the delete throws.
                SupportSQLiteStatement statement = BannerDaoImpl.this.clearStatement.acquire();
                BannerDaoImpl.this.database.beginTransaction();
                try {
                    // Removes every banner in one statement; the Completable completes without
                    // reporting how many rows went.
                    statement.executeUpdateDelete();
                    BannerDaoImpl.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    BannerDaoImpl.this.database.endTransaction();
                    BannerDaoImpl.this.clearStatement.release(statement);
                }
            }
        });
    }
}
