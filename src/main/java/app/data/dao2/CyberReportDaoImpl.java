/*
 * Stores report categories as DeviceRecord objects in CyberReportCategories and report types as
 * EventRecord objects in CyberReportTypes through Room. The constructor compiles an insertion
 * adapter for each table and a DELETE for categories. Each public method returns a Single or
 * Completable that touches the database only when subscribed, and each write runs in its own
 * transaction. Categories map title, description, reference_id and language_type to name, address,
 * type and value; types map category_id, title, description and reference_id to timestamp, source,
 * message and level. A type belongs to a category through category_id, which getTypesByCategoryId
 * matches against an existing category's id.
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

import app.security.model.DeviceRecord;
import app.security.model.EventRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;


public final class CyberReportDaoImpl implements CyberReportDao {
    public final RoomDatabase database;
    /**
     * Compiled INSERT OR REPLACE into CyberReportCategories; bind() fills its five placeholders
     * from a DeviceRecord.
     */
    public final EntityInsertionAdapter<DeviceRecord> categoryInsertionAdapter;
    public final SharedSQLiteStatement clearStatement;
    /**
     * Compiled INSERT OR REPLACE into CyberReportTypes; its bind() writes an EventRecord, with
     * timestamp going to category_id.
     */
    public final EntityInsertionAdapter<EventRecord> typeInsertionAdapter;

    public CyberReportDaoImpl(RoomDatabase database) {
        this.database = database;
        this.categoryInsertionAdapter = new EntityInsertionAdapter<DeviceRecord>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, DeviceRecord deviceRecord) {
                // Positions must stay in step with the column list in createQuery() below; bind()
                // runs once per inserted record.
                statement.bindLong(1, (long) deviceRecord.id);
                String str = deviceRecord.name;
                if (str == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str);
                }
                String str2 = deviceRecord.address;
                if (str2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str2);
                }
                String str3 = deviceRecord.type;
                if (str3 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, str3);
                }
                String str4 = deviceRecord.value;
                if (str4 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, str4);
                }
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) sends an id of 0 as NULL so SQLite assigns a new key, and a
                // non-zero id matching a stored row replaces it; insertCategory reports the
                // resulting row id.
                return "INSERT OR REPLACE INTO `CyberReportCategories` (`id`,`title`,`description`,`reference_id`,`language_type`) VALUES (nullif(?, 0),?,?,?,?)";
            }
        };
        this.typeInsertionAdapter = new EntityInsertionAdapter<EventRecord>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, EventRecord eventRecord) {
                statement.bindLong(1, (long) eventRecord.id);
                // The long timestamp field fills category_id, the column getTypesByCategoryId
                // filters on.
                statement.bindLong(2, eventRecord.timestamp);
                String str = eventRecord.source;
                if (str == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str);
                }
                String str2 = eventRecord.message;
                if (str2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, str2);
                }
                String str3 = eventRecord.level;
                if (str3 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, str3);
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `CyberReportTypes` (`id`,`category_id`,`title`,`description`,`reference_id`) VALUES (nullif(?, 0),?,?,?,?)";
            }
        };
        // DELETE with no WHERE clause on the category table only, lent out and returned by
        // deleteAllCategories.
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `CyberReportCategories`";
            }
        };
    }

    @Override
    public Single<List<EventRecord>> getTypesByCategoryId(int categoryId) {
        // The subquery passes categoryId through only if a category row with that id exists, so
        // types whose category is missing come back as an empty list; e.g. with no category 5
        // stored, categoryId 5 yields an empty list even if types with category_id 5 remain.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `CyberReportTypes` WHERE category_id IN (SELECT (id) From `cyberreportcategories` WHERE id = ?)", 1);
        query.bindLong(1, (long) categoryId);
        // Bound before the Single exists; the query runs on each subscription, and no match means
        // an empty list, not an error.
        return RxRoom.createSingle(new Callable<List<EventRecord>>() {
            public List<EventRecord> call() {
                Cursor rows = DBUtil.query(CyberReportDaoImpl.this.database, query, false, null);
                try {
                    Cursor cursor = rows;
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int referenceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reference_id");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (rows.moveToNext()) {
                        EventRecord eventRecord = new EventRecord();
                        eventRecord.id = cursor.getInt(idIndex);
                        // category_id is read back into timestamp as a long, mirroring bind().
                        eventRecord.timestamp = cursor.getLong(categoryIdIndex);
                        eventRecord.source = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        eventRecord.message = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        eventRecord.level = cursor.isNull(referenceIdIndex) ? null : cursor.getString(referenceIdIndex);
                        arrayList.add(eventRecord);
                    }
                    rows.close();
                    return arrayList;
                } catch (Throwable th) {
                    rows.close();
                    throw th;
                }
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Single<Long> insertCategory(final DeviceRecord deviceRecord) {
        // Emits the adapter's result for the inserted category once setTransactionSuccessful() has been reached. endTransaction() runs
        // even when the insert throws.
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() {
                CyberReportDaoImpl.this.database.beginTransaction();
                try {
                    // insertAndReturnId yields the SQLite row id of the written row; for an id of
                    // 0 that is the id SQLite assigned.
                    long rowId = CyberReportDaoImpl.this.categoryInsertionAdapter.insertAndReturnId(deviceRecord);
                    CyberReportDaoImpl.this.database.setTransactionSuccessful();
                    return Long.valueOf(rowId);
                } finally {
                    CyberReportDaoImpl.this.database.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable deleteAllCategories() {
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() {
                // The statement is lent out before the transaction begins and returned after
                // endTransaction() in the finally block, even on failure.
                SupportSQLiteStatement statement = CyberReportDaoImpl.this.clearStatement.acquire();
                CyberReportDaoImpl.this.database.beginTransaction();
                try {
                    // CyberReportTypes is not named in this statement, so only category rows are
                    // removed by it.
                    statement.executeUpdateDelete();
                    CyberReportDaoImpl.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    CyberReportDaoImpl.this.database.endTransaction();
                    CyberReportDaoImpl.this.clearStatement.release(statement);
                }
            }
        });
    }

    @Override
    public Completable insertTypes(final List<EventRecord> list) {
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() {
                CyberReportDaoImpl.this.database.beginTransaction();
                try {
                    // The whole list is written inside one beginTransaction()/setTransactionSuccessful()/endTransaction() bracket, so a failure part
                    // way through never reaches setTransactionSuccessful(). An empty list performs no inserts.
                    CyberReportDaoImpl.this.typeInsertionAdapter.insert(list);
                    CyberReportDaoImpl.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    CyberReportDaoImpl.this.database.endTransaction();
                }
            }
        });
    }

    @Override
    public Single<List<DeviceRecord>> getCategoriesByLanguage(String languageType) {
        // A null languageType binds NULL, and language_type = NULL matches no row, so the Single
        // emits an empty list.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From `CyberReportCategories` WHERE language_type = ?", 1);
        if (languageType == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, languageType);
        }
        return RxRoom.createSingle(new Callable<List<DeviceRecord>>() {
            public List<DeviceRecord> call() {
                Cursor rows = DBUtil.query(CyberReportDaoImpl.this.database, query, false, null);
                try {
                    Cursor cursor = rows;
                    // Indexes are found by name once per run; a missing column throws and the
                    // catch below still closes the cursor.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int referenceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reference_id");
                    int languageTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language_type");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (rows.moveToNext()) {
                        DeviceRecord deviceRecord = new DeviceRecord();
                        deviceRecord.id = cursor.getInt(idIndex);
                        deviceRecord.name = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        deviceRecord.address = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        deviceRecord.type = cursor.isNull(referenceIdIndex) ? null : cursor.getString(referenceIdIndex);
                        // language_type ends up in value, the same field bind() writes to that
                        // column.
                        deviceRecord.value = cursor.isNull(languageTypeIndex) ? null : cursor.getString(languageTypeIndex);
                        arrayList.add(deviceRecord);
                    }
                    rows.close();
                    return arrayList;
                } catch (Throwable th) {
                    rows.close();
                    throw th;
                }
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }
}
