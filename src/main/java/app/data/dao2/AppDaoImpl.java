/*
 * Stores and queries ScanRecord rows in the `Apps` table through Room, mapping each record to
 * fourteen columns, with its two dates held as nullable longs and its Boolean fields as 1 or 0
 * integers. The write paths (one insert, one update and two deletes) use adapters and shared
 * statements built once in the constructor. Each of them runs inside its own database transaction
 * only when the returned Completable or Single is subscribed. The read paths bind their arguments
 * at once into a pooled RoomSQLiteQuery and run it later inside a Callable that walks the cursor,
 * either building ScanRecord objects or reading one count. A Single runs that Callable once per
 * subscription, and a LiveData reruns it whenever a watched table changes, so the pooled query is
 * released only from the Callable's finalize. Two blocking methods, getStatus and hasKey, run on
 * the calling thread and release their query in their own finally block.
 */
package app.data.dao2;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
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

import androidx.lifecycle.LiveData;

import app.security.model.ScanRecord;



import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Beyond the database and the four prebuilt write objects, the class keeps no state. Each read
 * method builds its own pooled query per call, so calls do not share bound arguments. The write
 * objects are shared, and callers reach them only through acquire and release or the adapters' own
 * methods.
 */
public final class AppDaoImpl implements RecordDao {
    /**
     * The database that every adapter, shared statement and query in this class runs against. The
     * write methods also open, mark and end their transactions on it, and the LiveData readers get
     * their invalidation tracker from it.
     */
    public final RoomDatabase database;
    /**
     * A compiled UPDATE keyed on id, used only by insert(). handle() binds one record through the
     * bind method below and runs the statement once, returning how many rows changed.
     */
    public final EntityDeletionOrUpdateAdapter<ScanRecord> updateAdapter;
    /**
     * A reusable DELETE that removes every row with a given package_name. deleteByName2 takes it
     * with acquire(), binds the name, runs it inside a transaction and hands it back with
     * release().
     */
    public final SharedSQLiteStatement deletePackageStatement;
    /**
     * A compiled INSERT OR REPLACE, used only by insertItem, which returns the row id of the
     * written row.
     */
    public final EntityInsertionAdapter<ScanRecord> insertAdapter;
    /**
     * A DELETE with no placeholders and no WHERE clause that empties `Apps`, used only by
     * clearAll.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Only the SQL text and the bind logic are set up here, so later calls reuse them instead of
     * rebuilding them. The shared statements compile from createQuery() when they are first
     * acquired, not in this constructor.
     */
    public AppDaoImpl(RoomDatabase __db) {
        this.database = __db;
        // Writes a whole ScanRecord as one row. The column list in createQuery() and the index
        // order in bind() must stay in step, or values land in the wrong columns.
        this.insertAdapter = new EntityInsertionAdapter<ScanRecord>(__db) {
            @Override
            public String createQuery() {
                // The fourteen columns appear in the order bind() fills placeholders 1 to 14.
                // nullif(?, 0) turns an id of 0 into NULL, so a record with id 0 is written
                // without an explicit key, and SQLite chooses one when id is the integer primary
                // key. Any other id is written as given. OR REPLACE means a stored row that
                // clashes on the key or on another unique column is deleted, and this row takes
                // its place.
                return "INSERT OR REPLACE INTO `Apps` (`id`,`sha256`,`app_name`,`package_name`,`version_name`,`version_code`,`signature`,`installed_at`,`installer_package_name`,`is_malware`,`result_status`,`process_status`,`next_request`,`is_system_app`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // insertAndReturnId calls this with the compiled statement before running it. Every
            // placeholder gets either a value or an explicit NULL on every call, so no column
            // keeps a binding left over from an earlier record.
            @Override
            public void bind(SupportSQLiteStatement stmt, ScanRecord entity) {
                // ScanRecord.id is a primitive int, so it is bound with no null check. The 0 case
                // is left to nullif in the SQL, not handled here.
                stmt.bindLong(1, (long)entity.id);
                // Every nullable String field follows the same pattern: null binds SQL NULL and
                // anything else binds the text. A null field is therefore stored as NULL, never as
                // an empty string.
                if (entity.sha256 == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.sha256);
                }
                if (entity.appName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.appName);
                }
                // packageName is the value that deleteByName2, findByPackage and observeByName
                // match with equality, and that every `IgnoreApps` exclusion compares against. It
                // must be stored exactly as those callers pass it, with the same case and spacing.
                if (entity.packageName == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.packageName);
                }
                if (entity.versionName == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.versionName);
                }
                // versionCode is an Integer. Its int value is widened to long for binding, and the
                // readers below bring it back with getInt, so a stored 42 reads back as 42.
                if (entity.versionCode == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, (long)entity.versionCode.intValue());
                }
                if (entity.signature == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.signature);
                }
                // Timestamps are stored as nullable longs through the converter Converters.dateToTimestamp, and read back
                // with Converters.fromTimestamp, so the two must stay inverse to each other.
                final Long _tmp = Converters.dateToTimestamp(entity.installedAt);
                if (_tmp == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp);
                }
                if (entity.installerPackageName == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, entity.installerPackageName);
                }
                // flagged is a three-state Boolean written to is_malware: null stays NULL, true
                // becomes 1 and false becomes 0. The flagged filters bind 1 or 0 in the same way,
                // so a record with null flagged matches neither countFlagged(true) nor
                // countFlagged(false).
                final Integer _tmp_1 = entity.flagged == null ? null : Integer.valueOf((entity.flagged.booleanValue()) ? 1 : 0);
                if (_tmp_1 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, (long)_tmp_1.intValue());
                }
                // verdict is stored in result_status. This is the column the clean and suspicious
                // counts and lists test against literal values such as 'clean', 'probablyClean',
                // 'suspicious' and 'probablySuspicious'.
                if (entity.verdict == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, entity.verdict);
                }
                // note is stored in process_status. searchByName, countByName, observeCountByName,
                // getByLimit, getRecent, countAll2, getRange and observeTotal all filter on that
                // column.
                if (entity.note == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, entity.note);
                }
                // scannedAt goes through the same date converter into next_request. getRange later
                // compares that stored long with its startTime argument and sorts its results by
                // it.
                final Long _tmp_2 = Converters.dateToTimestamp(entity.scannedAt);
                if (_tmp_2 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, _tmp_2);
                }
                // systemApp follows the same three-state rule as flagged: null gives NULL, true
                // gives 1 and false gives 0, stored in is_system_app.
                final Integer _tmp_3 = entity.systemApp == null ? null : Integer.valueOf((entity.systemApp.booleanValue()) ? 1 : 0);
                if (_tmp_3 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, (long)_tmp_3.intValue());
                }
            }
        };
        new AtomicBoolean(false);
        // Writes a record over the stored row with the same id. The bind logic matches the insert
        // adapter for columns 1 to 14 and then adds the key for the WHERE clause as a fifteenth
        // placeholder.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ScanRecord>(__db) {
            @Override
            public String createQuery() {
                // Every column is set from the record, id included, and only the row whose id
                // equals the record's id is targeted. Placeholders 1 and 15 carry the same value,
                // so the key never moves. Null fields overwrite stored values with NULL rather
                // than leaving them as they were. OR REPLACE lets the update go through when it
                // would clash with another row on a unique column, by deleting that other row.
                return "UPDATE OR REPLACE `Apps` SET `id` = ?,`sha256` = ?,`app_name` = ?,`package_name` = ?,`version_name` = ?,`version_code` = ?,`signature` = ?,`installed_at` = ?,`installer_package_name` = ?,`is_malware` = ?,`result_status` = ?,`process_status` = ?,`next_request` = ?,`is_system_app` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ScanRecord entity) {
                // Placeholders 1 to 14 are bound exactly as in the insert adapter. A change to
                // either bind method has to be repeated in the other, or the insert and update
                // paths will store the same record differently.
                stmt.bindLong(1, (long)entity.id);
                if (entity.sha256 == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.sha256);
                }
                if (entity.appName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.appName);
                }
                if (entity.packageName == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.packageName);
                }
                if (entity.versionName == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.versionName);
                }
                // In the update, a null versionCode also writes NULL, so updating with a partly
                // filled record erases the stored version code instead of keeping it.
                if (entity.versionCode == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, (long)entity.versionCode.intValue());
                }
                if (entity.signature == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.signature);
                }
                final Long _tmp = Converters.dateToTimestamp(entity.installedAt);
                if (_tmp == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp);
                }
                if (entity.installerPackageName == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, entity.installerPackageName);
                }
                final Integer _tmp_1 = entity.flagged == null ? null : Integer.valueOf((entity.flagged.booleanValue()) ? 1 : 0);
                if (_tmp_1 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, (long)_tmp_1.intValue());
                }
                if (entity.verdict == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, entity.verdict);
                }
                if (entity.note == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, entity.note);
                }
                final Long _tmp_2 = Converters.dateToTimestamp(entity.scannedAt);
                if (_tmp_2 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, _tmp_2);
                }
                final Integer _tmp_3 = entity.systemApp == null ? null : Integer.valueOf((entity.systemApp.booleanValue()) ? 1 : 0);
                if (_tmp_3 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, (long)_tmp_3.intValue());
                }
                // The WHERE key is bound last. With id 7, only the row with id 7 changes, and if
                // no row has id 7 the statement changes nothing and reports zero rows.
                stmt.bindLong(15, (long)entity.id);
            }
        };
        new AtomicBoolean(false);
        // A shared DELETE that is bound with one package name per call. The statement object is
        // reused across calls, so callers must not keep it after release().
        this.deletePackageStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Each `x` instance holds one reusable compiled statement. Callers take it with
                // acquire() and must hand it back with release() when they are done.
                return "DELETE From `Apps` WHERE package_name = ?";
            }
        };
        // Has no placeholders, so clearAll binds nothing before running it.
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // With no WHERE clause, every row of `Apps` is removed by this one statement
                // inside clearAll's single transaction.
                return "DELETE FROM `Apps`";
            }
        };
    }

    /**
     * Returns a cold Single: nothing is written until subscription, and each subscription runs the
     * insert again, so subscribing twice writes twice. It emits the SQLite row id that
     * insertAndReturnId reports for the row just written. The callable runs on whatever thread
     * subscribes unless a scheduler is applied.
     */
    @Override
    public Single<Long> insertItem(ScanRecord record) {
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() {
                // The write runs between beginTransaction() and endTransaction(), and setTransactionSuccessful() marks it successful just before the
                // end. If the insert throws, setTransactionSuccessful() is skipped and endTransaction() ends the transaction without
                // committing.
                database.beginTransaction();
                try {
                    // insertAndReturnId acquires the insert statement, fills it through
                    // insertAdapter.bind, runs it and returns the row id of the new or replacing
                    // row.
                    final long _result = insertAdapter.insertAndReturnId(record);
                    database.setTransactionSuccessful();
                    // The id is boxed and returned only after the commit mark is set. A failed
                    // insert therefore reaches the subscriber as an error from the Single and
                    // never as an id.
                    return Long.valueOf(_result);
                } finally {
                    // This finally runs on both success and failure. Without it, the transaction
                    // would stay open on this thread and block later writes.
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable insert(ScanRecord record) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                // The update runs inside a transaction with the same begin, mark and end order as
                // insertItem, so an exception in handle() leaves the table as it was.
                database.beginTransaction();
                try {
                    // handle() binds the record into the UPDATE and runs it. The number of changed
                    // rows it returns is dropped here, so callers cannot tell whether a row
                    // matched.
                    updateAdapter.handle(record);
                    database.setTransactionSuccessful();
                    // A Callable<Void> must return something, so null is returned, and
                    // Completable.fromCallable treats it as plain completion.
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable deleteByName2(String name) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                // The shared statement is acquired inside call(), on the subscribing thread, so it
                // is held only while this delete runs and not for the lifetime of the Completable.
                final SupportSQLiteStatement _stmt = deletePackageStatement.acquire();
                // The name is bound before the transaction opens, because binding only fills the
                // statement object and does not touch the database.
                if (name == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, name);
                }
                database.beginTransaction();
                try {
                    // There are two finally blocks. The inner one closes the transaction, and the
                    // outer one then returns the statement. The statement goes back on every path,
                    // including an exception from executeUpdateDelete or endTransaction.
                    try {
                        // Returns how many rows were deleted, but the count is not passed on, so
                        // deleting zero rows and deleting many look the same to the caller.
                        _stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return null;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    // Returns the shared statement so the next call can reuse the compiled DELETE.
                    // Skipping this would hold it and force each later call onto a new one.
                    deletePackageStatement.release(_stmt);
                }
            }
        });
    }

    @Override
    public Completable clearAll() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                // Only the shared DELETE is taken here. With no arguments there is nothing to bind
                // before the transaction opens.
                final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
                database.beginTransaction();
                try {
                    try {
                        // The deleted-row count is ignored, as in deleteByName2.
                        _stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return null;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    // Returned in the outer finally so that a failure inside the transaction still
                    // hands the statement back.
                    deleteAllStatement.release(_stmt);
                }
            }
        });
    }

    /**
     * Returns every row whose process_status equals the argument, the column where ScanRecord.note
     * is stored, as a list that is empty when none match. The argument is bound at call time and
     * the query runs at subscription. A null argument binds NULL, which equality never matches, so
     * it yields an empty list.
     */
    @Override
    public Single<List<ScanRecord>> searchByName(String name) {
        // The filter uses = on process_status, so the match is exact and, for SQLite text,
        // case-sensitive: 'Done' does not match 'done'.
        final String _sql = "SELECT * FROM `Apps` WHERE process_status = ?";
        // Takes a pooled query object with room for one argument. It stays bound for as long as
        // the returned Single can be subscribed, and is released only in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        // RxRoom.a wraps the query as a deferred single result. The bound statement is captured, so
        // the argument is fixed when this method is called, not when the result is subscribed.
        return RxRoom.createSingle(new Callable<List<ScanRecord>>() {
            @Override
            public List<ScanRecord> call() {
                // Runs the bound query with no cursor copy and no cancellation signal. The read
                // happens on the thread that subscribes to the Single.
                final Cursor _cursor = DBUtil.query(
                        database, 
                        _statement, 
                        false,
                        null);
                try {
                    // Column positions are looked up by name once, before the loop, so the row
                    // mapping does not depend on the column order that SELECT * returns. A missing
                    // column makes getColumnIndexOrThrow throw, and the Single fails with that
                    // exception.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSha256 = CursorUtil.getColumnIndexOrThrow(_cursor, "sha256");
                    final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
                    final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
                    final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
                    final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
                    final int _cursorIndexOfInstalledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "installed_at");
                    final int _cursorIndexOfInstallerPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "installer_package_name");
                    final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "is_malware");
                    final int _cursorIndexOfVerdict = CursorUtil.getColumnIndexOrThrow(_cursor, "result_status");
                    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "process_status");
                    final int _cursorIndexOfScannedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "next_request");
                    final int _cursorIndexOfSystemApp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_system_app");
                    // The list is sized to the cursor's row count. With no matching rows the loop
                    // never runs and an empty list is returned, not null.
                    final List<ScanRecord> _result = new ArrayList<ScanRecord>(_cursor.getCount());
                    // moveToNext starts before the first row, so the first call lands on row one,
                    // and the loop ends after the last row.
                    while (_cursor.moveToNext()) {
                        final ScanRecord _item;
                        _item = new ScanRecord();
                        // The id is read without a null check because ScanRecord.id is a primitive
                        // int.
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        // Each nullable column is checked with isNull first, so SQL NULL becomes a
                        // Java null rather than a default value from getString.
                        if (_cursor.isNull(_cursorIndexOfSha256)) {
                            _item.sha256 = null;
                        } else {
                            _item.sha256 = _cursor.getString(_cursorIndexOfSha256);
                        }
                        if (_cursor.isNull(_cursorIndexOfAppName)) {
                            _item.appName = null;
                        } else {
                            _item.appName = _cursor.getString(_cursorIndexOfAppName);
                        }
                        if (_cursor.isNull(_cursorIndexOfPackageName)) {
                            _item.packageName = null;
                        } else {
                            _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
                        }
                        if (_cursor.isNull(_cursorIndexOfVersionName)) {
                            _item.versionName = null;
                        } else {
                            _item.versionName = _cursor.getString(_cursorIndexOfVersionName);
                        }
                        if (_cursor.isNull(_cursorIndexOfVersionCode)) {
                            _item.versionCode = null;
                        } else {
                            _item.versionCode = _cursor.getInt(_cursorIndexOfVersionCode);
                        }
                        if (_cursor.isNull(_cursorIndexOfSignature)) {
                            _item.signature = null;
                        } else {
                            _item.signature = _cursor.getString(_cursorIndexOfSignature);
                        }
                        // Dates are read as a nullable long first, so NULL stays null before the
                        // value reaches Converters.fromTimestamp.
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfInstalledAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfInstalledAt);
                        }
                        _item.installedAt = Converters.fromTimestamp(_tmp);
                        if (_cursor.isNull(_cursorIndexOfInstallerPackageName)) {
                            _item.installerPackageName = null;
                        } else {
                            _item.installerPackageName = _cursor.getString(_cursorIndexOfInstallerPackageName);
                        }
                        // is_malware is read into a nullable Integer so that NULL can be kept
                        // apart from 0 before it becomes a Boolean.
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfFlagged)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfFlagged);
                        }
                        // Any non-zero value reads as true, zero reads as false and NULL reads as
                        // null. A stored 2 would therefore read as true.
                        _item.flagged = _tmp_1 == null ? null : _tmp_1 != 0;
                        if (_cursor.isNull(_cursorIndexOfVerdict)) {
                            _item.verdict = null;
                        } else {
                            _item.verdict = _cursor.getString(_cursorIndexOfVerdict);
                        }
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _item.note = null;
                        } else {
                            _item.note = _cursor.getString(_cursorIndexOfNote);
                        }
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfScannedAt)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfScannedAt);
                        }
                        // next_request comes back into scannedAt through the same converter used
                        // when writing, so a round trip keeps the value.
                        _item.scannedAt = Converters.fromTimestamp(_tmp_2);
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSystemApp)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfSystemApp);
                        }
                        // is_system_app is decoded with the same zero, non-zero and NULL rule as
                        // is_malware.
                        _item.systemApp = _tmp_3 == null ? null : _tmp_3 != 0;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup or a
                    // conversion throws partway through the rows.
                    _cursor.close();
                }
            }

            // The pooled query is released when this Callable is garbage-collected. The Single can
            // be subscribed again at any later time and rerun the same bound query, so the query
            // cannot be released after a single run.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<ScanRecord> findByName(String name) {
        // The parameter is compared with sha256, an exact text match. A hash stored in upper case
        // does not match the same hash passed in lower case.
        final String _sql = "SELECT * From `Apps` WHERE sha256 = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        return RxRoom.createSingle(new Callable<ScanRecord>() {
            @Override
            public ScanRecord call() {
                final Cursor _cursor = DBUtil.query(
                        database, 
                        _statement, 
                        false,
                        null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSha256 = CursorUtil.getColumnIndexOrThrow(_cursor, "sha256");
                    final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
                    final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
                    final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
                    final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
                    final int _cursorIndexOfInstalledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "installed_at");
                    final int _cursorIndexOfInstallerPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "installer_package_name");
                    final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "is_malware");
                    final int _cursorIndexOfVerdict = CursorUtil.getColumnIndexOrThrow(_cursor, "result_status");
                    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "process_status");
                    final int _cursorIndexOfScannedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "next_request");
                    final int _cursorIndexOfSystemApp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_system_app");
                    final ScanRecord _result;
                    // moveToFirst returns false on an empty result, which sends control to the
                    // branch that leaves _result null.
                    if (_cursor.moveToFirst()) {
                        _result = new ScanRecord();
                        _result.id = _cursor.getInt(_cursorIndexOfId);
                        if (_cursor.isNull(_cursorIndexOfSha256)) {
                            _result.sha256 = null;
                        } else {
                            _result.sha256 = _cursor.getString(_cursorIndexOfSha256);
                        }
                        if (_cursor.isNull(_cursorIndexOfAppName)) {
                            _result.appName = null;
                        } else {
                            _result.appName = _cursor.getString(_cursorIndexOfAppName);
                        }
                        if (_cursor.isNull(_cursorIndexOfPackageName)) {
                            _result.packageName = null;
                        } else {
                            _result.packageName = _cursor.getString(_cursorIndexOfPackageName);
                        }
                        if (_cursor.isNull(_cursorIndexOfVersionName)) {
                            _result.versionName = null;
                        } else {
                            _result.versionName = _cursor.getString(_cursorIndexOfVersionName);
                        }
                        if (_cursor.isNull(_cursorIndexOfVersionCode)) {
                            _result.versionCode = null;
                        } else {
                            _result.versionCode = _cursor.getInt(_cursorIndexOfVersionCode);
                        }
                        if (_cursor.isNull(_cursorIndexOfSignature)) {
                            _result.signature = null;
                        } else {
                            _result.signature = _cursor.getString(_cursorIndexOfSignature);
                        }
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfInstalledAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfInstalledAt);
                        }
                        _result.installedAt = Converters.fromTimestamp(_tmp);
                        if (_cursor.isNull(_cursorIndexOfInstallerPackageName)) {
                            _result.installerPackageName = null;
                        } else {
                            _result.installerPackageName = _cursor.getString(_cursorIndexOfInstallerPackageName);
                        }
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfFlagged)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfFlagged);
                        }
                        _result.flagged = _tmp_1 == null ? null : _tmp_1 != 0;
                        if (_cursor.isNull(_cursorIndexOfVerdict)) {
                            _result.verdict = null;
                        } else {
                            _result.verdict = _cursor.getString(_cursorIndexOfVerdict);
                        }
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _result.note = null;
                        } else {
                            _result.note = _cursor.getString(_cursorIndexOfNote);
                        }
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfScannedAt)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfScannedAt);
                        }
                        _result.scannedAt = Converters.fromTimestamp(_tmp_2);
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSystemApp)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfSystemApp);
                        }
                        _result.systemApp = _tmp_3 == null ? null : _tmp_3 != 0;
                    } else {
                        _result = null;
                    }
                    // Turning an empty result into an exception means subscribers must handle the
                    // error path for "not found"; a null is never emitted. A null argument always
                    // ends here, because sha256 = NULL matches no row.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    // The cursor is closed on both the found and the not-found paths, including
                    // when the exception above is thrown.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Released from finalize for the same reason as in the list readers: the bound
                // query must survive repeated subscriptions.
                _statement.release();
            }
        });
    }

    @Override
    public Single<ScanRecord> findByPackage(String name) {
        // The query has no ORDER BY, so when several rows share a package name, which one comes
        // first is left to SQLite.
        final String _sql = "SELECT * From `Apps` WHERE package_name = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        return RxRoom.createSingle(new Callable<ScanRecord>() {
            @Override
            public ScanRecord call() {
                final Cursor _cursor = DBUtil.query(
                        database, 
                        _statement, 
                        false,
                        null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSha256 = CursorUtil.getColumnIndexOrThrow(_cursor, "sha256");
                    final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
                    final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
                    final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
                    final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
                    final int _cursorIndexOfInstalledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "installed_at");
                    final int _cursorIndexOfInstallerPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "installer_package_name");
                    final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "is_malware");
                    final int _cursorIndexOfVerdict = CursorUtil.getColumnIndexOrThrow(_cursor, "result_status");
                    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "process_status");
                    final int _cursorIndexOfScannedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "next_request");
                    final int _cursorIndexOfSystemApp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_system_app");
                    final ScanRecord _result;
                    // Only this first row is turned into a ScanRecord; any later rows in the
                    // cursor are ignored.
                    if (_cursor.moveToFirst()) {
                        _result = new ScanRecord();
                        _result.id = _cursor.getInt(_cursorIndexOfId);
                        if (_cursor.isNull(_cursorIndexOfSha256)) {
                            _result.sha256 = null;
                        } else {
                            _result.sha256 = _cursor.getString(_cursorIndexOfSha256);
                        }
                        if (_cursor.isNull(_cursorIndexOfAppName)) {
                            _result.appName = null;
                        } else {
                            _result.appName = _cursor.getString(_cursorIndexOfAppName);
                        }
                        if (_cursor.isNull(_cursorIndexOfPackageName)) {
                            _result.packageName = null;
                        } else {
                            _result.packageName = _cursor.getString(_cursorIndexOfPackageName);
                        }
                        if (_cursor.isNull(_cursorIndexOfVersionName)) {
                            _result.versionName = null;
                        } else {
                            _result.versionName = _cursor.getString(_cursorIndexOfVersionName);
                        }
                        if (_cursor.isNull(_cursorIndexOfVersionCode)) {
                            _result.versionCode = null;
                        } else {
                            _result.versionCode = _cursor.getInt(_cursorIndexOfVersionCode);
                        }
                        if (_cursor.isNull(_cursorIndexOfSignature)) {
                            _result.signature = null;
                        } else {
                            _result.signature = _cursor.getString(_cursorIndexOfSignature);
                        }
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfInstalledAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfInstalledAt);
                        }
                        _result.installedAt = Converters.fromTimestamp(_tmp);
                        if (_cursor.isNull(_cursorIndexOfInstallerPackageName)) {
                            _result.installerPackageName = null;
                        } else {
                            _result.installerPackageName = _cursor.getString(_cursorIndexOfInstallerPackageName);
                        }
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfFlagged)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfFlagged);
                        }
                        _result.flagged = _tmp_1 == null ? null : _tmp_1 != 0;
                        if (_cursor.isNull(_cursorIndexOfVerdict)) {
                            _result.verdict = null;
                        } else {
                            _result.verdict = _cursor.getString(_cursorIndexOfVerdict);
                        }
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _result.note = null;
                        } else {
                            _result.note = _cursor.getString(_cursorIndexOfNote);
                        }
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfScannedAt)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfScannedAt);
                        }
                        _result.scannedAt = Converters.fromTimestamp(_tmp_2);
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSystemApp)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfSystemApp);
                        }
                        _result.systemApp = _tmp_3 == null ? null : _tmp_3 != 0;
                    } else {
                        _result = null;
                    }
                    // Here the not-found case is the same as in findByName. A null name binds NULL
                    // and always reaches this throw.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Integer getStatus(int id) {
        // The nested IN subqueries resolve from the inside out: category to PermissionInfo ids,
        // then permission ids with access to app ids, then the apps counted.
        final String _sql = "SELECT COUNT(id) FROM `Apps` WHERE id IN (SELECT app_id FROM AppPermission WHERE permission_info_id IN (SELECT id FROM PermissionInfo WHERE category_id = ?) AND is_access = 1)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The category id is bound as a long. An int argument always fits, so any negative or
        // unknown id simply matches nothing and yields 0.
        _statement.bindLong(_argIndex, (long)id);
        // assertNotSuspendingTransaction() guards the read: a blocking query must not run inside a
        // suspending transaction.
        this.database.assertNotSuspendingTransaction();
        // The query runs right away, with no Callable, so the result is ready when the method
        // returns.
        final Cursor _cursor = DBUtil.query(
                database, 
                _statement, 
                false,
                null);
        try {
            final Integer _result;
            // COUNT always yields exactly one non-null row, even when nothing matches, so here the
            // method returns a number such as 0. The null branches are never taken for this SQL.
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getInt(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released, both in finally.
            _cursor.close();
            // Unlike the deferred readers, the pooled query is released here, because nothing can
            // reuse it once this method returns.
            _statement.release();
        }
    }

    @Override
    public LiveData<Integer> observeFlaggedCount(boolean flagged) {
        final String _sql = "SELECT COUNT(id) FROM `Apps` WHERE is_malware = ? AND package_name NOT IN (SELECT package_name FROM `IgnoreApps`)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The boolean becomes 1 or 0 to match how the adapters store flagged. Rows with a NULL
        // is_malware are counted for neither true nor false.
        _statement.bindLong(_argIndex, (flagged) ? 1L : 0L);
        // createLiveData watches only the tables named in this array. A table the SQL reads but
        // that is left out here would not trigger a refresh, and false means the query does not
        // run inside a transaction.
        return database.getInvalidationTracker().createLiveData(new String[] {"Apps", "IgnoreApps"}, false, new Callable<Integer>() {
            @Override
            public Integer call() {
                final Cursor _cursor = DBUtil.query(
                        database, 
                        _statement, 
                        false,
                        null);
                try {
                    final Integer _result;
                    // COUNT gives a single non-null row, so the LiveData receives a number, and 0
                    // when nothing matches.
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getInt(0);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The LiveData reruns this Callable on every invalidation, so the bound query must
                // live as long as the Callable and is released only on garbage collection.
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<Integer> observeTotal() {
        // IS works like = when the right side is not null, so process_status IS 'needsFile'
        // matches exactly that text and never a NULL status.
        final String _sql = "SELECT COUNT(id) FROM `Apps` WHERE result_status IN ('suspicious','probablySuspicious') OR package_name IN (SELECT package_name FROM `IgnoreApps`) OR process_status IS 'needsFile'";
        // acquire(_sql, 0) has no arguments to bind; the pooled object only carries the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Both tables are watched because the OR clause reads `IgnoreApps`: listing a package
        // there can raise this count.
        return database.getInvalidationTracker().createLiveData(new String[] {"Apps", "IgnoreApps"}, false, new Callable<Integer>() {
            @Override
            public Integer call() {
                final Cursor _cursor = DBUtil.query(
                        database, 
                        _statement, 
                        false,
                        null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getInt(0);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<Integer> observeCompleted() {
        // The SQL names the table in lower case. SQLite matches table names without regard to
        // case, so it reads the same rows as the queries on `Apps`.
        final String _sql = "SELECT COUNT(id) FROM `apps`";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only one table is listed because the query reads no other table.
        return database.getInvalidationTracker().createLiveData(new String[] {"apps"}, false, new Callable<Integer>() {
            @Override
            public Integer call() {
                final Cursor _cursor = DBUtil.query(
                        database, 
                        _statement, 
                        false,
                        null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getInt(0);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<Integer> observeCount2() {
        // IN over two literals matches either value exactly. A row with a NULL result_status is
        // never counted.
        final String _sql = "SELECT COUNT(id) FROM `Apps`  WHERE result_status IN ('clean','probablyClean')  AND package_name NOT IN (SELECT package_name FROM `IgnoreApps`)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return database.getInvalidationTracker().createLiveData(new String[] {"Apps", "IgnoreApps"}, false, new Callable<Integer>() {
            @Override
            public Integer call() {
                final Cursor _cursor = DBUtil.query(
                        database, 
                        _statement, 
                        false,
                        null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getInt(0);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<Integer> observeActive() {
        // observeTotal also counts rows in these two statuses, but it keeps ignored packages and
        // adds 'needsFile' rows, so it can be larger than this count and never smaller.
        final String _sql = "SELECT COUNT(id) FROM `Apps`  WHERE result_status IN ('suspicious','probablySuspicious')  AND package_name NOT IN (SELECT package_name FROM `IgnoreApps`)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return database.getInvalidationTracker().createLiveData(new String[] {"Apps", "IgnoreApps"}, false, new Callable<Integer>() {
            @Override
            public Integer call() {
                final Cursor _cursor = DBUtil.query(
                        database, 
                        _statement, 
                        false,
                        null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getInt(0);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<Integer> observeCountByName(String name) {
        final String _sql = "SELECT COUNT(id) FROM `Apps` WHERE process_status = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The argument is fixed here, when the method is called. To observe a different status,
        // call the method again for a new LiveData.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        return database.getInvalidationTracker().createLiveData(new String[] {"Apps"}, false, new Callable<Integer>() {
            @Override
            public Integer call() {
                final Cursor _cursor = DBUtil.query(
                        database, 
                        _statement, 
                        false,
                        null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getInt(0);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<ScanRecord>> observeAll2() {
        final String _sql = "SELECT * FROM `Apps`  WHERE result_status IN ('suspicious','probablySuspicious')  AND package_name NOT IN (SELECT package_name FROM `IgnoreApps`)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Each rerun allocates new ScanRecord objects, so observers get a new list on every change
        // instead of updates made in place.
        return database.getInvalidationTracker().createLiveData(new String[] {"Apps", "IgnoreApps"}, false, new Callable<List<ScanRecord>>() {
            @Override
            public List<ScanRecord> call() {
                final Cursor _cursor = DBUtil.query(
                        database, 
                        _statement, 
                        false,
                        null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSha256 = CursorUtil.getColumnIndexOrThrow(_cursor, "sha256");
                    final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
                    final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
                    final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
                    final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
                    final int _cursorIndexOfInstalledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "installed_at");
                    final int _cursorIndexOfInstallerPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "installer_package_name");
                    final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "is_malware");
                    final int _cursorIndexOfVerdict = CursorUtil.getColumnIndexOrThrow(_cursor, "result_status");
                    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "process_status");
                    final int _cursorIndexOfScannedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "next_request");
                    final int _cursorIndexOfSystemApp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_system_app");
                    // When no row matches, the LiveData receives an empty list, so observers do
                    // not need a null check for this value.
                    final List<ScanRecord> _result = new ArrayList<ScanRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ScanRecord _item;
                        _item = new ScanRecord();
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        if (_cursor.isNull(_cursorIndexOfSha256)) {
                            _item.sha256 = null;
                        } else {
                            _item.sha256 = _cursor.getString(_cursorIndexOfSha256);
                        }
                        if (_cursor.isNull(_cursorIndexOfAppName)) {
                            _item.appName = null;
                        } else {
                            _item.appName = _cursor.getString(_cursorIndexOfAppName);
                        }
                        if (_cursor.isNull(_cursorIndexOfPackageName)) {
                            _item.packageName = null;
                        } else {
                            _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
                        }
                        if (_cursor.isNull(_cursorIndexOfVersionName)) {
                            _item.versionName = null;
                        } else {
                            _item.versionName = _cursor.getString(_cursorIndexOfVersionName);
                        }
                        if (_cursor.isNull(_cursorIndexOfVersionCode)) {
                            _item.versionCode = null;
                        } else {
                            _item.versionCode = _cursor.getInt(_cursorIndexOfVersionCode);
                        }
                        if (_cursor.isNull(_cursorIndexOfSignature)) {
                            _item.signature = null;
                        } else {
                            _item.signature = _cursor.getString(_cursorIndexOfSignature);
                        }
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfInstalledAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfInstalledAt);
                        }
                        _item.installedAt = Converters.fromTimestamp(_tmp);
                        if (_cursor.isNull(_cursorIndexOfInstallerPackageName)) {
                            _item.installerPackageName = null;
                        } else {
                            _item.installerPackageName = _cursor.getString(_cursorIndexOfInstallerPackageName);
                        }
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfFlagged)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfFlagged);
                        }
                        _item.flagged = _tmp_1 == null ? null : _tmp_1 != 0;
                        if (_cursor.isNull(_cursorIndexOfVerdict)) {
                            _item.verdict = null;
                        } else {
                            _item.verdict = _cursor.getString(_cursorIndexOfVerdict);
                        }
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _item.note = null;
                        } else {
                            _item.note = _cursor.getString(_cursorIndexOfNote);
                        }
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfScannedAt)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfScannedAt);
                        }
                        _item.scannedAt = Converters.fromTimestamp(_tmp_2);
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSystemApp)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfSystemApp);
                        }
                        _item.systemApp = _tmp_3 == null ? null : _tmp_3 != 0;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<ScanRecord> observeByName(String name) {
        final String _sql = "SELECT * From `Apps` WHERE package_name = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        // Only `Apps` is watched, because the lookup reads no other table.
        return database.getInvalidationTracker().createLiveData(new String[] {"Apps"}, false, new Callable<ScanRecord>() {
            @Override
            public ScanRecord call() {
                final Cursor _cursor = DBUtil.query(
                        database, 
                        _statement, 
                        false,
                        null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSha256 = CursorUtil.getColumnIndexOrThrow(_cursor, "sha256");
                    final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
                    final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
                    final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
                    final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
                    final int _cursorIndexOfInstalledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "installed_at");
                    final int _cursorIndexOfInstallerPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "installer_package_name");
                    final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "is_malware");
                    final int _cursorIndexOfVerdict = CursorUtil.getColumnIndexOrThrow(_cursor, "result_status");
                    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "process_status");
                    final int _cursorIndexOfScannedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "next_request");
                    final int _cursorIndexOfSystemApp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_system_app");
                    final ScanRecord _result;
                    // Only the first matching row is mapped. With no match the else branch sets
                    // null, which is passed on as the LiveData value.
                    if (_cursor.moveToFirst()) {
                        _result = new ScanRecord();
                        _result.id = _cursor.getInt(_cursorIndexOfId);
                        if (_cursor.isNull(_cursorIndexOfSha256)) {
                            _result.sha256 = null;
                        } else {
                            _result.sha256 = _cursor.getString(_cursorIndexOfSha256);
                        }
                        if (_cursor.isNull(_cursorIndexOfAppName)) {
                            _result.appName = null;
                        } else {
                            _result.appName = _cursor.getString(_cursorIndexOfAppName);
                        }
                        if (_cursor.isNull(_cursorIndexOfPackageName)) {
                            _result.packageName = null;
                        } else {
                            _result.packageName = _cursor.getString(_cursorIndexOfPackageName);
                        }
                        if (_cursor.isNull(_cursorIndexOfVersionName)) {
                            _result.versionName = null;
                        } else {
                            _result.versionName = _cursor.getString(_cursorIndexOfVersionName);
                        }
                        if (_cursor.isNull(_cursorIndexOfVersionCode)) {
                            _result.versionCode = null;
                        } else {
                            _result.versionCode = _cursor.getInt(_cursorIndexOfVersionCode);
                        }
                        if (_cursor.isNull(_cursorIndexOfSignature)) {
                            _result.signature = null;
                        } else {
                            _result.signature = _cursor.getString(_cursorIndexOfSignature);
                        }
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfInstalledAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfInstalledAt);
                        }
                        _result.installedAt = Converters.fromTimestamp(_tmp);
                        if (_cursor.isNull(_cursorIndexOfInstallerPackageName)) {
                            _result.installerPackageName = null;
                        } else {
                            _result.installerPackageName = _cursor.getString(_cursorIndexOfInstallerPackageName);
                        }
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfFlagged)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfFlagged);
                        }
                        _result.flagged = _tmp_1 == null ? null : _tmp_1 != 0;
                        if (_cursor.isNull(_cursorIndexOfVerdict)) {
                            _result.verdict = null;
                        } else {
                            _result.verdict = _cursor.getString(_cursorIndexOfVerdict);
                        }
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _result.note = null;
                        } else {
                            _result.note = _cursor.getString(_cursorIndexOfNote);
                        }
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfScannedAt)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfScannedAt);
                        }
                        _result.scannedAt = Converters.fromTimestamp(_tmp_2);
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSystemApp)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfSystemApp);
                        }
                        _result.systemApp = _tmp_3 == null ? null : _tmp_3 != 0;
                    } else {
                        _result = null;
                    }
                    // No empty-result exception is thrown on this path; a LiveData can hold null,
                    // so "not found" is passed to observers as null.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<ScanRecord>> getByCategory(String category) {
        // The wildcards are concatenated in SQL around the bound value, so a '%' or '_' inside the
        // argument also acts as a wildcard. A search for 'a_b' also matches 'axb'.
        final String _sql = "SELECT * From `Apps` WHERE app_name LIKE '%' || ?  || '%'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Binding the value, instead of pasting it into the SQL, keeps quotes in the argument from
        // changing the statement.
        if (category == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, category);
        }
        return RxRoom.createSingle(new Callable<List<ScanRecord>>() {
            @Override
            public List<ScanRecord> call() {
                final Cursor _cursor = DBUtil.query(
                        database, 
                        _statement, 
                        false,
                        null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSha256 = CursorUtil.getColumnIndexOrThrow(_cursor, "sha256");
                    final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
                    final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
                    final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
                    final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
                    final int _cursorIndexOfInstalledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "installed_at");
                    final int _cursorIndexOfInstallerPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "installer_package_name");
                    final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "is_malware");
                    final int _cursorIndexOfVerdict = CursorUtil.getColumnIndexOrThrow(_cursor, "result_status");
                    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "process_status");
                    final int _cursorIndexOfScannedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "next_request");
                    final int _cursorIndexOfSystemApp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_system_app");
                    // Rows come back in no set order, because the query has no ORDER BY.
                    final List<ScanRecord> _result = new ArrayList<ScanRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ScanRecord _item;
                        _item = new ScanRecord();
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        if (_cursor.isNull(_cursorIndexOfSha256)) {
                            _item.sha256 = null;
                        } else {
                            _item.sha256 = _cursor.getString(_cursorIndexOfSha256);
                        }
                        if (_cursor.isNull(_cursorIndexOfAppName)) {
                            _item.appName = null;
                        } else {
                            _item.appName = _cursor.getString(_cursorIndexOfAppName);
                        }
                        if (_cursor.isNull(_cursorIndexOfPackageName)) {
                            _item.packageName = null;
                        } else {
                            _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
                        }
                        if (_cursor.isNull(_cursorIndexOfVersionName)) {
                            _item.versionName = null;
                        } else {
                            _item.versionName = _cursor.getString(_cursorIndexOfVersionName);
                        }
                        if (_cursor.isNull(_cursorIndexOfVersionCode)) {
                            _item.versionCode = null;
                        } else {
                            _item.versionCode = _cursor.getInt(_cursorIndexOfVersionCode);
                        }
                        if (_cursor.isNull(_cursorIndexOfSignature)) {
                            _item.signature = null;
                        } else {
                            _item.signature = _cursor.getString(_cursorIndexOfSignature);
                        }
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfInstalledAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfInstalledAt);
                        }
                        _item.installedAt = Converters.fromTimestamp(_tmp);
                        if (_cursor.isNull(_cursorIndexOfInstallerPackageName)) {
                            _item.installerPackageName = null;
                        } else {
                            _item.installerPackageName = _cursor.getString(_cursorIndexOfInstallerPackageName);
                        }
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfFlagged)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfFlagged);
                        }
                        _item.flagged = _tmp_1 == null ? null : _tmp_1 != 0;
                        if (_cursor.isNull(_cursorIndexOfVerdict)) {
                            _item.verdict = null;
                        } else {
                            _item.verdict = _cursor.getString(_cursorIndexOfVerdict);
                        }
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _item.note = null;
                        } else {
                            _item.note = _cursor.getString(_cursorIndexOfNote);
                        }
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfScannedAt)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfScannedAt);
                        }
                        _item.scannedAt = Converters.fromTimestamp(_tmp_2);
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSystemApp)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfSystemApp);
                        }
                        _item.systemApp = _tmp_3 == null ? null : _tmp_3 != 0;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<ScanRecord>> getByLimit(int limit) {
        // SQLite treats a negative LIMIT as no limit and LIMIT 0 as returning no rows, so
        // getByLimit(-1) returns every match and getByLimit(0) an empty list.
        final String _sql = "SELECT * FROM `Apps` WHERE process_status  Is 'needsAttach' AND package_name NOT IN (SELECT package_name FROM `IgnoreApps`) LIMIT ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The limit is bound as an ordinary parameter, so the same pooled SQL serves any limit
        // value.
        _statement.bindLong(_argIndex, (long)limit);
        return RxRoom.createSingle(new Callable<List<ScanRecord>>() {
            @Override
            public List<ScanRecord> call() {
                final Cursor _cursor = DBUtil.query(
                        database, 
                        _statement, 
                        false,
                        null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSha256 = CursorUtil.getColumnIndexOrThrow(_cursor, "sha256");
                    final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
                    final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
                    final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
                    final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
                    final int _cursorIndexOfInstalledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "installed_at");
                    final int _cursorIndexOfInstallerPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "installer_package_name");
                    final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "is_malware");
                    final int _cursorIndexOfVerdict = CursorUtil.getColumnIndexOrThrow(_cursor, "result_status");
                    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "process_status");
                    final int _cursorIndexOfScannedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "next_request");
                    final int _cursorIndexOfSystemApp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_system_app");
                    // The list is never longer than the bound limit, because the cursor holds at
                    // most that many rows.
                    final List<ScanRecord> _result = new ArrayList<ScanRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ScanRecord _item;
                        _item = new ScanRecord();
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        if (_cursor.isNull(_cursorIndexOfSha256)) {
                            _item.sha256 = null;
                        } else {
                            _item.sha256 = _cursor.getString(_cursorIndexOfSha256);
                        }
                        if (_cursor.isNull(_cursorIndexOfAppName)) {
                            _item.appName = null;
                        } else {
                            _item.appName = _cursor.getString(_cursorIndexOfAppName);
                        }
                        if (_cursor.isNull(_cursorIndexOfPackageName)) {
                            _item.packageName = null;
                        } else {
                            _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
                        }
                        if (_cursor.isNull(_cursorIndexOfVersionName)) {
                            _item.versionName = null;
                        } else {
                            _item.versionName = _cursor.getString(_cursorIndexOfVersionName);
                        }
                        if (_cursor.isNull(_cursorIndexOfVersionCode)) {
                            _item.versionCode = null;
                        } else {
                            _item.versionCode = _cursor.getInt(_cursorIndexOfVersionCode);
                        }
                        if (_cursor.isNull(_cursorIndexOfSignature)) {
                            _item.signature = null;
                        } else {
                            _item.signature = _cursor.getString(_cursorIndexOfSignature);
                        }
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfInstalledAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfInstalledAt);
                        }
                        _item.installedAt = Converters.fromTimestamp(_tmp);
                        if (_cursor.isNull(_cursorIndexOfInstallerPackageName)) {
                            _item.installerPackageName = null;
                        } else {
                            _item.installerPackageName = _cursor.getString(_cursorIndexOfInstallerPackageName);
                        }
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfFlagged)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfFlagged);
                        }
                        _item.flagged = _tmp_1 == null ? null : _tmp_1 != 0;
                        if (_cursor.isNull(_cursorIndexOfVerdict)) {
                            _item.verdict = null;
                        } else {
                            _item.verdict = _cursor.getString(_cursorIndexOfVerdict);
                        }
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _item.note = null;
                        } else {
                            _item.note = _cursor.getString(_cursorIndexOfNote);
                        }
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfScannedAt)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfScannedAt);
                        }
                        _item.scannedAt = Converters.fromTimestamp(_tmp_2);
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSystemApp)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfSystemApp);
                        }
                        _item.systemApp = _tmp_3 == null ? null : _tmp_3 != 0;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<ScanRecord>> getPending() {
        // Without a WHERE or ORDER BY, the list holds every row in the order SQLite returns them.
        final String _sql = "SELECT * FROM `Apps` ";
        // Zero arguments, so nothing is bound and the query is the same on every call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<List<ScanRecord>>() {
            @Override
            public List<ScanRecord> call() {
                final Cursor _cursor = DBUtil.query(
                        database, 
                        _statement, 
                        false,
                        null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSha256 = CursorUtil.getColumnIndexOrThrow(_cursor, "sha256");
                    final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
                    final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
                    final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
                    final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
                    final int _cursorIndexOfInstalledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "installed_at");
                    final int _cursorIndexOfInstallerPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "installer_package_name");
                    final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "is_malware");
                    final int _cursorIndexOfVerdict = CursorUtil.getColumnIndexOrThrow(_cursor, "result_status");
                    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "process_status");
                    final int _cursorIndexOfScannedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "next_request");
                    final int _cursorIndexOfSystemApp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_system_app");
                    final List<ScanRecord> _result = new ArrayList<ScanRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ScanRecord _item;
                        _item = new ScanRecord();
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        if (_cursor.isNull(_cursorIndexOfSha256)) {
                            _item.sha256 = null;
                        } else {
                            _item.sha256 = _cursor.getString(_cursorIndexOfSha256);
                        }
                        if (_cursor.isNull(_cursorIndexOfAppName)) {
                            _item.appName = null;
                        } else {
                            _item.appName = _cursor.getString(_cursorIndexOfAppName);
                        }
                        if (_cursor.isNull(_cursorIndexOfPackageName)) {
                            _item.packageName = null;
                        } else {
                            _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
                        }
                        if (_cursor.isNull(_cursorIndexOfVersionName)) {
                            _item.versionName = null;
                        } else {
                            _item.versionName = _cursor.getString(_cursorIndexOfVersionName);
                        }
                        if (_cursor.isNull(_cursorIndexOfVersionCode)) {
                            _item.versionCode = null;
                        } else {
                            _item.versionCode = _cursor.getInt(_cursorIndexOfVersionCode);
                        }
                        if (_cursor.isNull(_cursorIndexOfSignature)) {
                            _item.signature = null;
                        } else {
                            _item.signature = _cursor.getString(_cursorIndexOfSignature);
                        }
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfInstalledAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfInstalledAt);
                        }
                        _item.installedAt = Converters.fromTimestamp(_tmp);
                        if (_cursor.isNull(_cursorIndexOfInstallerPackageName)) {
                            _item.installerPackageName = null;
                        } else {
                            _item.installerPackageName = _cursor.getString(_cursorIndexOfInstallerPackageName);
                        }
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfFlagged)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfFlagged);
                        }
                        _item.flagged = _tmp_1 == null ? null : _tmp_1 != 0;
                        if (_cursor.isNull(_cursorIndexOfVerdict)) {
                            _item.verdict = null;
                        } else {
                            _item.verdict = _cursor.getString(_cursorIndexOfVerdict);
                        }
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _item.note = null;
                        } else {
                            _item.note = _cursor.getString(_cursorIndexOfNote);
                        }
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfScannedAt)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfScannedAt);
                        }
                        _item.scannedAt = Converters.fromTimestamp(_tmp_2);
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSystemApp)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfSystemApp);
                        }
                        _item.systemApp = _tmp_3 == null ? null : _tmp_3 != 0;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<ScanRecord>> getRecent() {
        // Adding a new process_status value makes its rows appear here automatically, because the
        // filter names only the statuses to exclude.
        final String _sql = "SELECT * FROM `Apps` WHERE process_status NOT IN ('done','needsFile') AND package_name NOT IN (SELECT package_name FROM `IgnoreApps`)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<List<ScanRecord>>() {
            @Override
            public List<ScanRecord> call() {
                final Cursor _cursor = DBUtil.query(
                        database, 
                        _statement, 
                        false,
                        null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSha256 = CursorUtil.getColumnIndexOrThrow(_cursor, "sha256");
                    final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
                    final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
                    final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
                    final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
                    final int _cursorIndexOfInstalledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "installed_at");
                    final int _cursorIndexOfInstallerPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "installer_package_name");
                    final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "is_malware");
                    final int _cursorIndexOfVerdict = CursorUtil.getColumnIndexOrThrow(_cursor, "result_status");
                    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "process_status");
                    final int _cursorIndexOfScannedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "next_request");
                    final int _cursorIndexOfSystemApp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_system_app");
                    // Sized to the row count, the list comes back empty when every row is done,
                    // needsFile or ignored.
                    final List<ScanRecord> _result = new ArrayList<ScanRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ScanRecord _item;
                        _item = new ScanRecord();
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        if (_cursor.isNull(_cursorIndexOfSha256)) {
                            _item.sha256 = null;
                        } else {
                            _item.sha256 = _cursor.getString(_cursorIndexOfSha256);
                        }
                        if (_cursor.isNull(_cursorIndexOfAppName)) {
                            _item.appName = null;
                        } else {
                            _item.appName = _cursor.getString(_cursorIndexOfAppName);
                        }
                        if (_cursor.isNull(_cursorIndexOfPackageName)) {
                            _item.packageName = null;
                        } else {
                            _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
                        }
                        if (_cursor.isNull(_cursorIndexOfVersionName)) {
                            _item.versionName = null;
                        } else {
                            _item.versionName = _cursor.getString(_cursorIndexOfVersionName);
                        }
                        if (_cursor.isNull(_cursorIndexOfVersionCode)) {
                            _item.versionCode = null;
                        } else {
                            _item.versionCode = _cursor.getInt(_cursorIndexOfVersionCode);
                        }
                        if (_cursor.isNull(_cursorIndexOfSignature)) {
                            _item.signature = null;
                        } else {
                            _item.signature = _cursor.getString(_cursorIndexOfSignature);
                        }
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfInstalledAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfInstalledAt);
                        }
                        _item.installedAt = Converters.fromTimestamp(_tmp);
                        if (_cursor.isNull(_cursorIndexOfInstallerPackageName)) {
                            _item.installerPackageName = null;
                        } else {
                            _item.installerPackageName = _cursor.getString(_cursorIndexOfInstallerPackageName);
                        }
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfFlagged)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfFlagged);
                        }
                        _item.flagged = _tmp_1 == null ? null : _tmp_1 != 0;
                        if (_cursor.isNull(_cursorIndexOfVerdict)) {
                            _item.verdict = null;
                        } else {
                            _item.verdict = _cursor.getString(_cursorIndexOfVerdict);
                        }
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _item.note = null;
                        } else {
                            _item.note = _cursor.getString(_cursorIndexOfNote);
                        }
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfScannedAt)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfScannedAt);
                        }
                        _item.scannedAt = Converters.fromTimestamp(_tmp_2);
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSystemApp)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfSystemApp);
                        }
                        _item.systemApp = _tmp_3 == null ? null : _tmp_3 != 0;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<ScanRecord>> getClean() {
        final String _sql = "SELECT * FROM `Apps`  WHERE result_status IN ('clean','probablyClean')  AND package_name NOT IN (SELECT package_name FROM `IgnoreApps`)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The Single reruns the query on each subscription, so a later subscription sees rows
        // changed since the first one.
        return RxRoom.createSingle(new Callable<List<ScanRecord>>() {
            @Override
            public List<ScanRecord> call() {
                final Cursor _cursor = DBUtil.query(
                        database, 
                        _statement, 
                        false,
                        null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSha256 = CursorUtil.getColumnIndexOrThrow(_cursor, "sha256");
                    final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
                    final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
                    final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
                    final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
                    final int _cursorIndexOfInstalledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "installed_at");
                    final int _cursorIndexOfInstallerPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "installer_package_name");
                    final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "is_malware");
                    final int _cursorIndexOfVerdict = CursorUtil.getColumnIndexOrThrow(_cursor, "result_status");
                    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "process_status");
                    final int _cursorIndexOfScannedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "next_request");
                    final int _cursorIndexOfSystemApp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_system_app");
                    final List<ScanRecord> _result = new ArrayList<ScanRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ScanRecord _item;
                        _item = new ScanRecord();
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        if (_cursor.isNull(_cursorIndexOfSha256)) {
                            _item.sha256 = null;
                        } else {
                            _item.sha256 = _cursor.getString(_cursorIndexOfSha256);
                        }
                        if (_cursor.isNull(_cursorIndexOfAppName)) {
                            _item.appName = null;
                        } else {
                            _item.appName = _cursor.getString(_cursorIndexOfAppName);
                        }
                        if (_cursor.isNull(_cursorIndexOfPackageName)) {
                            _item.packageName = null;
                        } else {
                            _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
                        }
                        if (_cursor.isNull(_cursorIndexOfVersionName)) {
                            _item.versionName = null;
                        } else {
                            _item.versionName = _cursor.getString(_cursorIndexOfVersionName);
                        }
                        if (_cursor.isNull(_cursorIndexOfVersionCode)) {
                            _item.versionCode = null;
                        } else {
                            _item.versionCode = _cursor.getInt(_cursorIndexOfVersionCode);
                        }
                        if (_cursor.isNull(_cursorIndexOfSignature)) {
                            _item.signature = null;
                        } else {
                            _item.signature = _cursor.getString(_cursorIndexOfSignature);
                        }
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfInstalledAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfInstalledAt);
                        }
                        _item.installedAt = Converters.fromTimestamp(_tmp);
                        if (_cursor.isNull(_cursorIndexOfInstallerPackageName)) {
                            _item.installerPackageName = null;
                        } else {
                            _item.installerPackageName = _cursor.getString(_cursorIndexOfInstallerPackageName);
                        }
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfFlagged)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfFlagged);
                        }
                        _item.flagged = _tmp_1 == null ? null : _tmp_1 != 0;
                        if (_cursor.isNull(_cursorIndexOfVerdict)) {
                            _item.verdict = null;
                        } else {
                            _item.verdict = _cursor.getString(_cursorIndexOfVerdict);
                        }
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _item.note = null;
                        } else {
                            _item.note = _cursor.getString(_cursorIndexOfNote);
                        }
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfScannedAt)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfScannedAt);
                        }
                        _item.scannedAt = Converters.fromTimestamp(_tmp_2);
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSystemApp)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfSystemApp);
                        }
                        _item.systemApp = _tmp_3 == null ? null : _tmp_3 != 0;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<ScanRecord>> getLatest(int id) {
        // The two nested subqueries first collect the permission ids in the category, then the app
        // ids that reference them.
        final String _sql = "SELECT * FROM `Apps` WHERE id IN (SELECT app_id FROM AppPermission WHERE permission_info_id IN (SELECT id FROM PermissionInfo WHERE category_id = ?))";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The id is bound at call time, so later subscriptions to the same Single reuse this
        // category.
        _statement.bindLong(_argIndex, (long)id);
        return RxRoom.createSingle(new Callable<List<ScanRecord>>() {
            @Override
            public List<ScanRecord> call() {
                final Cursor _cursor = DBUtil.query(
                        database, 
                        _statement, 
                        false,
                        null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSha256 = CursorUtil.getColumnIndexOrThrow(_cursor, "sha256");
                    final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
                    final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
                    final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
                    final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
                    final int _cursorIndexOfInstalledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "installed_at");
                    final int _cursorIndexOfInstallerPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "installer_package_name");
                    final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "is_malware");
                    final int _cursorIndexOfVerdict = CursorUtil.getColumnIndexOrThrow(_cursor, "result_status");
                    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "process_status");
                    final int _cursorIndexOfScannedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "next_request");
                    final int _cursorIndexOfSystemApp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_system_app");
                    final List<ScanRecord> _result = new ArrayList<ScanRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ScanRecord _item;
                        _item = new ScanRecord();
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        if (_cursor.isNull(_cursorIndexOfSha256)) {
                            _item.sha256 = null;
                        } else {
                            _item.sha256 = _cursor.getString(_cursorIndexOfSha256);
                        }
                        if (_cursor.isNull(_cursorIndexOfAppName)) {
                            _item.appName = null;
                        } else {
                            _item.appName = _cursor.getString(_cursorIndexOfAppName);
                        }
                        if (_cursor.isNull(_cursorIndexOfPackageName)) {
                            _item.packageName = null;
                        } else {
                            _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
                        }
                        if (_cursor.isNull(_cursorIndexOfVersionName)) {
                            _item.versionName = null;
                        } else {
                            _item.versionName = _cursor.getString(_cursorIndexOfVersionName);
                        }
                        if (_cursor.isNull(_cursorIndexOfVersionCode)) {
                            _item.versionCode = null;
                        } else {
                            _item.versionCode = _cursor.getInt(_cursorIndexOfVersionCode);
                        }
                        if (_cursor.isNull(_cursorIndexOfSignature)) {
                            _item.signature = null;
                        } else {
                            _item.signature = _cursor.getString(_cursorIndexOfSignature);
                        }
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfInstalledAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfInstalledAt);
                        }
                        _item.installedAt = Converters.fromTimestamp(_tmp);
                        if (_cursor.isNull(_cursorIndexOfInstallerPackageName)) {
                            _item.installerPackageName = null;
                        } else {
                            _item.installerPackageName = _cursor.getString(_cursorIndexOfInstallerPackageName);
                        }
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfFlagged)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfFlagged);
                        }
                        _item.flagged = _tmp_1 == null ? null : _tmp_1 != 0;
                        if (_cursor.isNull(_cursorIndexOfVerdict)) {
                            _item.verdict = null;
                        } else {
                            _item.verdict = _cursor.getString(_cursorIndexOfVerdict);
                        }
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _item.note = null;
                        } else {
                            _item.note = _cursor.getString(_cursorIndexOfNote);
                        }
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfScannedAt)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfScannedAt);
                        }
                        _item.scannedAt = Converters.fromTimestamp(_tmp_2);
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSystemApp)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfSystemApp);
                        }
                        _item.systemApp = _tmp_3 == null ? null : _tmp_3 != 0;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<ScanRecord>> getPage(int instructionId) {
        // This is the only query that names the table without backticks. It reads the same table,
        // since Apps needs no quoting.
        final String _sql = "SELECT * FROM Apps WHERE id IN (SELECT app_id FROM AppPermission WHERE permission_info_id = ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The argument goes straight into permission_info_id = ?, so it must be a PermissionInfo
        // id, not a category id as in getLatest.
        _statement.bindLong(_argIndex, (long)instructionId);
        return RxRoom.createSingle(new Callable<List<ScanRecord>>() {
            @Override
            public List<ScanRecord> call() {
                final Cursor _cursor = DBUtil.query(
                        database, 
                        _statement, 
                        false,
                        null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSha256 = CursorUtil.getColumnIndexOrThrow(_cursor, "sha256");
                    final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
                    final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
                    final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
                    final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
                    final int _cursorIndexOfInstalledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "installed_at");
                    final int _cursorIndexOfInstallerPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "installer_package_name");
                    final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "is_malware");
                    final int _cursorIndexOfVerdict = CursorUtil.getColumnIndexOrThrow(_cursor, "result_status");
                    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "process_status");
                    final int _cursorIndexOfScannedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "next_request");
                    final int _cursorIndexOfSystemApp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_system_app");
                    final List<ScanRecord> _result = new ArrayList<ScanRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ScanRecord _item;
                        _item = new ScanRecord();
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        if (_cursor.isNull(_cursorIndexOfSha256)) {
                            _item.sha256 = null;
                        } else {
                            _item.sha256 = _cursor.getString(_cursorIndexOfSha256);
                        }
                        if (_cursor.isNull(_cursorIndexOfAppName)) {
                            _item.appName = null;
                        } else {
                            _item.appName = _cursor.getString(_cursorIndexOfAppName);
                        }
                        if (_cursor.isNull(_cursorIndexOfPackageName)) {
                            _item.packageName = null;
                        } else {
                            _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
                        }
                        if (_cursor.isNull(_cursorIndexOfVersionName)) {
                            _item.versionName = null;
                        } else {
                            _item.versionName = _cursor.getString(_cursorIndexOfVersionName);
                        }
                        if (_cursor.isNull(_cursorIndexOfVersionCode)) {
                            _item.versionCode = null;
                        } else {
                            _item.versionCode = _cursor.getInt(_cursorIndexOfVersionCode);
                        }
                        if (_cursor.isNull(_cursorIndexOfSignature)) {
                            _item.signature = null;
                        } else {
                            _item.signature = _cursor.getString(_cursorIndexOfSignature);
                        }
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfInstalledAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfInstalledAt);
                        }
                        _item.installedAt = Converters.fromTimestamp(_tmp);
                        if (_cursor.isNull(_cursorIndexOfInstallerPackageName)) {
                            _item.installerPackageName = null;
                        } else {
                            _item.installerPackageName = _cursor.getString(_cursorIndexOfInstallerPackageName);
                        }
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfFlagged)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfFlagged);
                        }
                        _item.flagged = _tmp_1 == null ? null : _tmp_1 != 0;
                        if (_cursor.isNull(_cursorIndexOfVerdict)) {
                            _item.verdict = null;
                        } else {
                            _item.verdict = _cursor.getString(_cursorIndexOfVerdict);
                        }
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _item.note = null;
                        } else {
                            _item.note = _cursor.getString(_cursorIndexOfNote);
                        }
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfScannedAt)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfScannedAt);
                        }
                        _item.scannedAt = Converters.fromTimestamp(_tmp_2);
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSystemApp)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfSystemApp);
                        }
                        _item.systemApp = _tmp_3 == null ? null : _tmp_3 != 0;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Boolean hasKey(String key) {
        // EXISTS stops at the first match, so this check does not need to count every row that
        // shares the hash.
        final String _sql = "SELECT EXISTS (SELECT * From `Apps` WHERE sha256 = ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        // This is the same guard as in getStatus: the blocking read must not run inside a
        // suspending transaction.
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(
                database, 
                _statement, 
                false,
                null);
        try {
            final Boolean _result;
            if (_cursor.moveToFirst()) {
                final Integer _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(0);
                }
                // The 0 or 1 from EXISTS is converted into a Boolean with the same non-zero rule
                // used for the flag columns.
                _result = _tmp == null ? null : _tmp != 0;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Like getStatus, this releases the pooled query right away, because the query has
            // already run.
            _statement.release();
        }
    }

    @Override
    public Single<Integer> countByName(String status) {
        final String _sql = "SELECT COUNT(id) FROM `Apps` WHERE process_status = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (status == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, status);
        }
        return RxRoom.createSingle(new Callable<Integer>() {
            @Override
            public Integer call() {
                final Cursor _cursor = DBUtil.query(
                        database, 
                        _statement, 
                        false,
                        null);
                try {
                    final Integer _result;
                    // The single COUNT row is read with moveToFirst, and its column 0 holds the
                    // count.
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getInt(0);
                        }
                    } else {
                        _result = null;
                    }
                    // This null check turns a missing value into an error rather than a null
                    // emission, which a Single cannot carry.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<Integer> countAll2() {
        // Keep this WHERE clause identical to getRecent's, or the count and the list will
        // disagree.
        final String _sql = "SELECT COUNT(id) FROM `Apps` WHERE process_status NOT IN ('done','needsFile') AND package_name NOT IN (SELECT package_name FROM `IgnoreApps`)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<Integer>() {
            @Override
            public Integer call() {
                final Cursor _cursor = DBUtil.query(
                        database, 
                        _statement, 
                        false,
                        null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getInt(0);
                        }
                    } else {
                        _result = null;
                    }
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<Integer> countFlagged(boolean flagged) {
        final String _sql = "SELECT COUNT(id) FROM `Apps` WHERE is_malware = ? AND package_name NOT IN (SELECT package_name FROM `IgnoreApps`)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // true binds 1 and false binds 0, matching how the adapters write flagged.
        _statement.bindLong(_argIndex, (flagged) ? 1L : 0L);
        return RxRoom.createSingle(new Callable<Integer>() {
            @Override
            public Integer call() {
                final Cursor _cursor = DBUtil.query(
                        database, 
                        _statement, 
                        false,
                        null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getInt(0);
                        }
                    } else {
                        _result = null;
                    }
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<ScanRecord>> getFlagged(boolean flagged) {
        final String _sql = "SELECT * FROM `Apps` WHERE is_malware = ? AND package_name NOT IN (SELECT package_name FROM `IgnoreApps`)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A record with null flagged is returned for neither flag value, because NULL = 1 and NULL
        // = 0 are both not true.
        _statement.bindLong(_argIndex, (flagged) ? 1L : 0L);
        return RxRoom.createSingle(new Callable<List<ScanRecord>>() {
            @Override
            public List<ScanRecord> call() {
                final Cursor _cursor = DBUtil.query(
                        database, 
                        _statement, 
                        false,
                        null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSha256 = CursorUtil.getColumnIndexOrThrow(_cursor, "sha256");
                    final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
                    final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
                    final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
                    final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
                    final int _cursorIndexOfInstalledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "installed_at");
                    final int _cursorIndexOfInstallerPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "installer_package_name");
                    final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "is_malware");
                    final int _cursorIndexOfVerdict = CursorUtil.getColumnIndexOrThrow(_cursor, "result_status");
                    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "process_status");
                    final int _cursorIndexOfScannedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "next_request");
                    final int _cursorIndexOfSystemApp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_system_app");
                    final List<ScanRecord> _result = new ArrayList<ScanRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ScanRecord _item;
                        _item = new ScanRecord();
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        if (_cursor.isNull(_cursorIndexOfSha256)) {
                            _item.sha256 = null;
                        } else {
                            _item.sha256 = _cursor.getString(_cursorIndexOfSha256);
                        }
                        if (_cursor.isNull(_cursorIndexOfAppName)) {
                            _item.appName = null;
                        } else {
                            _item.appName = _cursor.getString(_cursorIndexOfAppName);
                        }
                        if (_cursor.isNull(_cursorIndexOfPackageName)) {
                            _item.packageName = null;
                        } else {
                            _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
                        }
                        if (_cursor.isNull(_cursorIndexOfVersionName)) {
                            _item.versionName = null;
                        } else {
                            _item.versionName = _cursor.getString(_cursorIndexOfVersionName);
                        }
                        if (_cursor.isNull(_cursorIndexOfVersionCode)) {
                            _item.versionCode = null;
                        } else {
                            _item.versionCode = _cursor.getInt(_cursorIndexOfVersionCode);
                        }
                        if (_cursor.isNull(_cursorIndexOfSignature)) {
                            _item.signature = null;
                        } else {
                            _item.signature = _cursor.getString(_cursorIndexOfSignature);
                        }
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfInstalledAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfInstalledAt);
                        }
                        _item.installedAt = Converters.fromTimestamp(_tmp);
                        if (_cursor.isNull(_cursorIndexOfInstallerPackageName)) {
                            _item.installerPackageName = null;
                        } else {
                            _item.installerPackageName = _cursor.getString(_cursorIndexOfInstallerPackageName);
                        }
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfFlagged)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfFlagged);
                        }
                        _item.flagged = _tmp_1 == null ? null : _tmp_1 != 0;
                        if (_cursor.isNull(_cursorIndexOfVerdict)) {
                            _item.verdict = null;
                        } else {
                            _item.verdict = _cursor.getString(_cursorIndexOfVerdict);
                        }
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _item.note = null;
                        } else {
                            _item.note = _cursor.getString(_cursorIndexOfNote);
                        }
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfScannedAt)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfScannedAt);
                        }
                        _item.scannedAt = Converters.fromTimestamp(_tmp_2);
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSystemApp)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfSystemApp);
                        }
                        _item.systemApp = _tmp_3 == null ? null : _tmp_3 != 0;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<ScanRecord>> observeFlagged(boolean flagged) {
        final String _sql = "SELECT * FROM `Apps` WHERE is_malware = ? AND package_name NOT IN (SELECT package_name FROM `IgnoreApps`)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, (flagged) ? 1L : 0L);
        // Both tables are watched because the NOT IN subquery reads `IgnoreApps`.
        return database.getInvalidationTracker().createLiveData(new String[] {"Apps", "IgnoreApps"}, false, new Callable<List<ScanRecord>>() {
            @Override
            public List<ScanRecord> call() {
                final Cursor _cursor = DBUtil.query(
                        database, 
                        _statement, 
                        false,
                        null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSha256 = CursorUtil.getColumnIndexOrThrow(_cursor, "sha256");
                    final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
                    final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
                    final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
                    final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
                    final int _cursorIndexOfInstalledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "installed_at");
                    final int _cursorIndexOfInstallerPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "installer_package_name");
                    final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "is_malware");
                    final int _cursorIndexOfVerdict = CursorUtil.getColumnIndexOrThrow(_cursor, "result_status");
                    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "process_status");
                    final int _cursorIndexOfScannedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "next_request");
                    final int _cursorIndexOfSystemApp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_system_app");
                    final List<ScanRecord> _result = new ArrayList<ScanRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ScanRecord _item;
                        _item = new ScanRecord();
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        if (_cursor.isNull(_cursorIndexOfSha256)) {
                            _item.sha256 = null;
                        } else {
                            _item.sha256 = _cursor.getString(_cursorIndexOfSha256);
                        }
                        if (_cursor.isNull(_cursorIndexOfAppName)) {
                            _item.appName = null;
                        } else {
                            _item.appName = _cursor.getString(_cursorIndexOfAppName);
                        }
                        if (_cursor.isNull(_cursorIndexOfPackageName)) {
                            _item.packageName = null;
                        } else {
                            _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
                        }
                        if (_cursor.isNull(_cursorIndexOfVersionName)) {
                            _item.versionName = null;
                        } else {
                            _item.versionName = _cursor.getString(_cursorIndexOfVersionName);
                        }
                        if (_cursor.isNull(_cursorIndexOfVersionCode)) {
                            _item.versionCode = null;
                        } else {
                            _item.versionCode = _cursor.getInt(_cursorIndexOfVersionCode);
                        }
                        if (_cursor.isNull(_cursorIndexOfSignature)) {
                            _item.signature = null;
                        } else {
                            _item.signature = _cursor.getString(_cursorIndexOfSignature);
                        }
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfInstalledAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfInstalledAt);
                        }
                        _item.installedAt = Converters.fromTimestamp(_tmp);
                        if (_cursor.isNull(_cursorIndexOfInstallerPackageName)) {
                            _item.installerPackageName = null;
                        } else {
                            _item.installerPackageName = _cursor.getString(_cursorIndexOfInstallerPackageName);
                        }
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfFlagged)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfFlagged);
                        }
                        _item.flagged = _tmp_1 == null ? null : _tmp_1 != 0;
                        if (_cursor.isNull(_cursorIndexOfVerdict)) {
                            _item.verdict = null;
                        } else {
                            _item.verdict = _cursor.getString(_cursorIndexOfVerdict);
                        }
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _item.note = null;
                        } else {
                            _item.note = _cursor.getString(_cursorIndexOfNote);
                        }
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfScannedAt)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfScannedAt);
                        }
                        _item.scannedAt = Converters.fromTimestamp(_tmp_2);
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSystemApp)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfSystemApp);
                        }
                        _item.systemApp = _tmp_3 == null ? null : _tmp_3 != 0;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<ScanRecord>> getRange(long startTime, int hours) {
        // The OR next_request IS NULL branch is needed because NULL <= ? is never true. Without
        // it, rows that have no next_request would never be picked.
        final String _sql = "SELECT * FROM `Apps` WHERE ((process_status  NOT IN ('done','needsFile','needsAttach') AND package_name NOT IN (SELECT package_name FROM `IgnoreApps`)) AND (next_request <= ? OR next_request IS NULL)) ORDER BY next_request ASC LIMIT ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // startTime is compared with the long that the date converter stored in next_request, so
        // it must use the same unit and epoch as that converter.
        _statement.bindLong(_argIndex, startTime);
        _argIndex = 2;
        // The second argument is bound into LIMIT, not into any time comparison, so it caps how
        // many rows come back. A negative value removes the cap and 0 returns an empty list.
        _statement.bindLong(_argIndex, (long)hours);
        return RxRoom.createSingle(new Callable<List<ScanRecord>>() {
            @Override
            public List<ScanRecord> call() {
                final Cursor _cursor = DBUtil.query(
                        database, 
                        _statement, 
                        false,
                        null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSha256 = CursorUtil.getColumnIndexOrThrow(_cursor, "sha256");
                    final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
                    final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
                    final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
                    final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
                    final int _cursorIndexOfInstalledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "installed_at");
                    final int _cursorIndexOfInstallerPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "installer_package_name");
                    final int _cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "is_malware");
                    final int _cursorIndexOfVerdict = CursorUtil.getColumnIndexOrThrow(_cursor, "result_status");
                    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "process_status");
                    final int _cursorIndexOfScannedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "next_request");
                    final int _cursorIndexOfSystemApp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_system_app");
                    // The list keeps the ORDER BY order, with NULL next_request rows first and
                    // then the earliest times.
                    final List<ScanRecord> _result = new ArrayList<ScanRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ScanRecord _item;
                        _item = new ScanRecord();
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        if (_cursor.isNull(_cursorIndexOfSha256)) {
                            _item.sha256 = null;
                        } else {
                            _item.sha256 = _cursor.getString(_cursorIndexOfSha256);
                        }
                        if (_cursor.isNull(_cursorIndexOfAppName)) {
                            _item.appName = null;
                        } else {
                            _item.appName = _cursor.getString(_cursorIndexOfAppName);
                        }
                        if (_cursor.isNull(_cursorIndexOfPackageName)) {
                            _item.packageName = null;
                        } else {
                            _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
                        }
                        if (_cursor.isNull(_cursorIndexOfVersionName)) {
                            _item.versionName = null;
                        } else {
                            _item.versionName = _cursor.getString(_cursorIndexOfVersionName);
                        }
                        if (_cursor.isNull(_cursorIndexOfVersionCode)) {
                            _item.versionCode = null;
                        } else {
                            _item.versionCode = _cursor.getInt(_cursorIndexOfVersionCode);
                        }
                        if (_cursor.isNull(_cursorIndexOfSignature)) {
                            _item.signature = null;
                        } else {
                            _item.signature = _cursor.getString(_cursorIndexOfSignature);
                        }
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfInstalledAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfInstalledAt);
                        }
                        _item.installedAt = Converters.fromTimestamp(_tmp);
                        if (_cursor.isNull(_cursorIndexOfInstallerPackageName)) {
                            _item.installerPackageName = null;
                        } else {
                            _item.installerPackageName = _cursor.getString(_cursorIndexOfInstallerPackageName);
                        }
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfFlagged)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfFlagged);
                        }
                        _item.flagged = _tmp_1 == null ? null : _tmp_1 != 0;
                        if (_cursor.isNull(_cursorIndexOfVerdict)) {
                            _item.verdict = null;
                        } else {
                            _item.verdict = _cursor.getString(_cursorIndexOfVerdict);
                        }
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _item.note = null;
                        } else {
                            _item.note = _cursor.getString(_cursorIndexOfNote);
                        }
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfScannedAt)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfScannedAt);
                        }
                        _item.scannedAt = Converters.fromTimestamp(_tmp_2);
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSystemApp)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfSystemApp);
                        }
                        _item.systemApp = _tmp_3 == null ? null : _tmp_3 != 0;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every path, as in the other list readers.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The bound startTime and limit stay fixed for every subscription to this Single
                // until finalize releases the query.
                _statement.release();
            }
        });
    }
}
