/*
 * Stores SmsMessage2 values in the ScanLinks table and answers questions about them: which entries
 * of a module type are marked dangerous, how many entries and how many dangerous entries a module
 * type holds, and whether a given hash is stored as dangerous. Fields map to columns as id to id,
 * body to sha256, status to module_type, blocked to is_danger as 1 or 0, receivedAt to created_at
 * and sms to meta. Writes and the list query run when the returned Completable or Single is
 * subscribed, the two counts are LiveData that Room refreshes on changes to ScanLinks, and
 * isDangerous queries within the call itself.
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

import androidx.lifecycle.LiveData;

import app.security.model.SmsMessage2;
import app.util.ToastUtils;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ScanLinkDaoImpl implements ScanLinkDao {
    public final RoomDatabase database;
    /**
     * Built once in the constructor and reused by every insert subscription.
     */
    public final EntityInsertionAdapter<SmsMessage2> insertionAdapter;
    public final SharedSQLiteStatement deleteStatement;

    public ScanLinkDaoImpl(final RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<SmsMessage2>(__db) {
            public String createQuery() {
                // Replaces any row that clashes on a key; nullif(?, 0) writes NULL when id is 0,
                // while an id of 12 is stored as 12.
                return "INSERT OR REPLACE INTO `ScanLinks` (`id`,`sha256`,`module_type`,`is_danger`,`created_at`,`meta`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement statement, SmsMessage2 value) {
                statement.bindLong(1, (long) value.id);

                if (value.body == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.body);
                }

                statement.bindLong(3, (long) value.status);
                // SQLite has no boolean type, so blocked is stored as 1 or 0; the is_danger = 1
                // filters in the queries below rely on that encoding.
                statement.bindLong(4, value.blocked ? 1L : 0L);

                Long _tmp = Converters.dateToTimestamp(value.receivedAt);
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp.longValue());
                }

                // A null sms is stored as the text {}; otherwise meta holds whatever
                // sms.toString() returns, and getByModuleType later hands that text to
                // ToastUtils.fromJson.
                String _tmp_2 = (value
                    .sms == null) ? "{}" : value.sms.toString();
                if (_tmp_2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp_2);
                }

            }
        };
        // Cached DELETE of every ScanLinks row, used by deleteAll; it has no placeholders to bind.
        this.deleteStatement = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "DELETE FROM `ScanLinks`";
            }
        };
    }

    @Override
    public Completable insert(SmsMessage2 sms) {
        return Completable
            .fromCallable(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    database.beginTransaction();
                    try {
                        // A failure here skips setTransactionSuccessful, so endTransaction rolls
                        // the write back and the error reaches the subscriber.
                        insertionAdapter.insert(sms);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return null;
                }
            });
    }

    @Override
    public Completable deleteAll() {
        return Completable
            .fromCallable(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    // Taken before the transaction starts and released on both paths, so the
                    // cached statement is freed even when the delete throws.
                    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
                    database.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();

                        database.setTransactionSuccessful();
                    } catch (Throwable e) {
                        // setTransactionSuccessful has not run on this path, so ending the
                        // transaction rolls the delete back before the error is rethrown.
                        database.endTransaction();
                        deleteStatement.release(_stmt);
                        throw e;
                    }
                    database.endTransaction();
                    // hand the shared statement back only if it is the cached one
                    deleteStatement.release(_stmt);
                    return null;
                }
            });
    }

    @Override
    public Single<List<SmsMessage2>> getByModuleType(int moduleType) {
        final RoomSQLiteQuery statement
            = RoomSQLiteQuery.acquire("SELECT * From `ScanLinks` WHERE module_type = ? AND is_danger = 1", 1);
        // Bound once here; every subscription of the returned Single reuses this module type.
        statement.bindLong(1, (long) moduleType);
        return RxRoom.createSingle(new Callable<List<SmsMessage2>>() {
            @Override
            public List<SmsMessage2> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "sha256");
                    final int _cursorIndexOfStatus =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "module_type");
                    final int _cursorIndexOfBlocked =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "is_danger");
                    final int _cursorIndexOfReceivedAt =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfSms = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
                    final List<SmsMessage2> _result
                        = new ArrayList<SmsMessage2>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SmsMessage2 _item;
                        _item = new SmsMessage2();
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        if (_cursor.isNull(_cursorIndexOfBody)) {
                            _item.body = null;
                        } else {
                            _item.body = _cursor.getString(_cursorIndexOfBody);
                        }
                        _item.status = _cursor.getInt(_cursorIndexOfStatus);
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfBlocked);
                        // The WHERE clause keeps only rows with is_danger = 1, so blocked is true
                        // for every item this query returns.
                        _item.blocked = _tmp != 0;
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfReceivedAt)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 =
                                _cursor.getLong(_cursorIndexOfReceivedAt);
                        }
                        _item.receivedAt = Converters.fromTimestamp(_tmp_2);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSms)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfSms);
                        }
                        // meta is parsed into SmsMessage2.SmsId by ToastUtils.fromJson; a NULL
                        // meta is passed to it as null.
                        _item.sms = ToastUtils
                            .fromJson(_tmp_3,
                                SmsMessage2.SmsId.class);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public LiveData<Integer> observeCountByModule(int moduleType) {
        // COUNT always yields one row, so a module type with no entries gives 0 rather than null;
        // the null branch covers only an empty or NULL result.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(id) From `ScanLinks` WHERE module_type = ?", 1);
        statement.bindLong(1, (long) moduleType);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"ScanLinks"},
            false, new Callable<Integer>() {
                public Integer call() throws Exception {
                    Cursor _cursor = DBUtil.query(database, statement, false, null);
                    try {
                        Integer _result;
                        if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                            _result = _cursor.getInt(0);
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                }

                public void finalize() {
                    statement.release();
                }
            });
    }

    @Override
    public LiveData<Integer> observeDangerCountByModule(int moduleType) {
        final RoomSQLiteQuery statement
            = RoomSQLiteQuery.acquire("SELECT COUNT(id) From `ScanLinks` WHERE module_type = ? AND is_danger = 1", 1);
        statement.bindLong(1, (long) moduleType);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"ScanLinks"},
            false, new Callable<Integer>() {
                public Integer call() throws Exception {
                    Cursor _cursor = DBUtil.query(database, statement, false, null);
                    try {
                        Integer _result;
                        if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                            _result = _cursor.getInt(0);
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                }

                public void finalize() {
                    statement.release();
                }
            });
    }

    @Override
    public Boolean isDangerous(String sha256) {
        // The statement is acquired, bound, queried and released within this one call, with no Rx
        // or LiveData wrapper to defer the work.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT EXISTS (SELECT * FROM `ScanLinks` WHERE sha256 = ? AND is_danger = 1)", 1);
        // A null hash binds NULL, and sha256 = NULL is never true, so the result is false.
        if (sha256 == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, sha256);
        }
        // Room check that throws if this blocking query is called from within a suspending
        // transaction's context.
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // EXISTS returns one row of 0 or 1; the extra checks turn a missing row or a NULL
            // value into false instead of an exception.
            return cursor.moveToFirst() && !cursor.isNull(0) && cursor.getInt(0) != 0;
        } finally {
            cursor.close();
            // Released here rather than in a finalizer because the statement is not needed once
            // this call returns.
            statement.release();
        }
    }
}
