/*
 * Stores ActivityLog entries in the ActivityLog table of a Room database and reads them back as
 * LiveData or RxJava values. Writes go through one insertion adapter and one cached DELETE
 * statement, and each runs in its own transaction when the returned Completable is subscribed. All
 * three reads build an ActivityLog per row with the same column-to-field mapping, pass created_at
 * to Converters.fromTimestamp and meta to Converters.toAppInfo, and sort by created_at, newest
 * first. Each query statement is acquired and bound when its method is called, reused by every
 * run, and released when the callable holding it is finalized.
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

import app.security.model.ActivityLog;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityLogDaoImpl implements EventDao {
    /**
     * Room database behind every query here; transactions and the table invalidation that
     * refreshes the LiveData both go through it.
     */
    public final RoomDatabase database;
    /**
     * Built once in the constructor and reused by every insertEvent subscription.
     */
    public final EntityInsertionAdapter<ActivityLog> insertionAdapter;
    /**
     * Cached DELETE of every ActivityLog row, used by deleteAllEvents; Room's
     * SharedSQLiteStatement hands its compiled statement to one caller at a time.
     */
    public final SharedSQLiteStatement deleteStatement;

    public ActivityLogDaoImpl(final RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<ActivityLog>(__db) {
            public String createQuery() {
                // OR ABORT makes a conflicting row raise a constraint error, which leaves
                // insertEvent's transaction unmarked so it rolls back. nullif(?, 0) writes NULL
                // instead of 0 into id, so a type of 0 stores NULL while a type of 3 stores 3.
                return "INSERT OR ABORT INTO `ActivityLog` (`id`,`title`,`action_id`,`status_id`,`created_at`,`meta`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement statement, ActivityLog value) {
                // Placeholders follow the column list in order: type fills id, title fills title,
                // id fills action_id, severity fills status_id, occurredAt fills created_at and
                // the app text fills meta; every reader below applies the same mapping in reverse.
                statement.bindLong(1, (long) value.type);
                if (value.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.title);
                }
                statement.bindLong(3, (long) value.id);
                statement.bindLong(4, (long) value.severity);
                // A null from the converter is bound as SQL NULL rather than unboxed into
                // bindLong.
                Long _tmp = Converters.dateToTimestamp(value.occurredAt);
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp.longValue());
                }
                // With no app attached, meta gets the literal text {} instead of NULL, and that is
                // the text observeEventsByPackage's LIKE then searches.
                String _tmp2 = value.app == null ? "{}" : value.app.toString();
                if (_tmp2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp2);
                }
            }
        };

        new AtomicBoolean(false);

        new AtomicBoolean(false);

        new AtomicBoolean(false);

        // Has no placeholders, so nothing needs binding before each run of deleteAllEvents.
        this.deleteStatement = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "DELETE FROM ActivityLog";
            }
        };

    }

    @Override
    public Completable insertEvent(ActivityLog activityLog) {
        // Nothing is written when this method is called; the callable runs once per subscription,
        // and any exception it throws reaches the subscriber as the Completable's error.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // setTransactionSuccessful is reached only if the insert returned, so a thrown
                // error makes endTransaction roll the write back.
                database.beginTransaction();
                try {
                    insertionAdapter.insert(activityLog);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }

                return null;
            }
        });

    }

    @Override
    public LiveData<List<ActivityLog>> observeEventsByType(final int actionId) {
        // The parameter is matched against action_id, which holds the id field, where the writers
        // put the activity type, so only rows of that type are returned, newest first.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM ActivityLog WHERE action_id = ? ORDER BY created_at DESC", 1);
        // Bound once when the LiveData is created; every later re-run of the query reuses this
        // actionId.
        statement.bindLong(1, (long) actionId);
        // Room re-runs the callable whenever the ActivityLog table changes while the LiveData is
        // observed; false means the query is not wrapped in a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"ActivityLog"},
            false, new Callable() {
                @Override
                public List<ActivityLog> call() throws Exception {
                    Cursor _cursor = DBUtil.query(database, statement, false, null);
                    try {
                        // Column indexes are looked up by name on each run, so the column order of
                        // SELECT * does not matter; a missing column makes getColumnIndexOrThrow
                        // throw.
                        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        int _cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "action_id");
                        int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
                        int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                        int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
                        // Presized to the row count; with no matching rows the loop never runs and
                        // an empty list, never null, is returned.
                        List<ActivityLog> _result =
                            new ArrayList<ActivityLog>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final ActivityLog _item;
                            _item = new ActivityLog();
                            // Reverse of bind: the id column goes back to type and action_id back
                            // to id, so an entry written with type 2 and id 7 reads back with
                            // those same values.
                            _item.type = _cursor.getInt(_cursorIndexOfId);
                            if (_cursor.isNull(_cursorIndexOfTitle)) {
                                _item.title = null;
                            } else {
                                _item.title = _cursor.getString(_cursorIndexOfTitle);
                            }
                            _item.id = _cursor.getInt(_cursorIndexOfActionId);
                            _item.severity = _cursor.getInt(_cursorIndexOfStatusId);
                            final Long _tmp;
                            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                            }
                            _item.occurredAt = Converters.fromTimestamp(_tmp);
                            final String _tmp2;
                            if (_cursor.isNull(_cursorIndexOfMeta)) {
                                _tmp2 = null;
                            } else {
                                _tmp2 = _cursor.getString(_cursorIndexOfMeta);
                            }
                            _item.app = Converters.toAppInfo(_tmp2);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        // Closed in finally so an exception while mapping a row still frees the
                        // cursor.
                        _cursor.close();
                    }
                }

                // The pooled query goes back to Room only when the garbage collector finalizes
                // this callable, because each re-run of the LiveData needs it.
                @Override
                public void finalize() {
                    statement.release();
                }
            });
    }

    @Override
    public Single<List<ActivityLog>> loadAllEvents() {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM ActivityLog ORDER BY created_at DESC ", 0);
        // RxRoom.createSingle runs the query on each subscription and emits the list once, with no
        // updates for later changes; the callable never returns null, so an empty table emits an
        // empty list rather than an error.
        return RxRoom.createSingle(new Callable<List<ActivityLog>>() {
            @Override
            public List<ActivityLog> call() throws Exception {
                Cursor _cursor = DBUtil.query(database, statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "action_id");
                    int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
                    int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
                    List<ActivityLog> _result = new ArrayList<ActivityLog>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ActivityLog _item;
                        _item = new ActivityLog();
                        _item.type = _cursor.getInt(_cursorIndexOfId);
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _item.title = null;
                        } else {
                            _item.title = _cursor.getString(_cursorIndexOfTitle);
                        }
                        _item.id = _cursor.getInt(_cursorIndexOfActionId);
                        _item.severity = _cursor.getInt(_cursorIndexOfStatusId);
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        _item.occurredAt = Converters.fromTimestamp(_tmp);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfMeta)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfMeta);
                        }
                        _item.app = Converters.toAppInfo(_tmp_2);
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
    public Completable deleteAllEvents() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Taken before the transaction opens and handed back on both the error path and
                // the success path, so a failed delete does not keep the shared statement locked.
                final SupportSQLiteStatement _stmt = deleteStatement.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } catch (Throwable e) {
                    // setTransactionSuccessful has not run on this path, so ending the transaction
                    // rolls back any rows already removed before the original error reaches the
                    // subscriber.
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
    public LiveData<List<ActivityLog>> observeEventsByPackage(final String packageName) {
        // The argument is wrapped as '%name%', so any entry whose meta text contains it matches;
        // for example mail matches a meta holding a.mail.b. In SQLite, LIKE ignores ASCII case,
        // and _ or % inside the argument act as wildcards.
        final RoomSQLiteQuery statement = RoomSQLiteQuery
            .acquire("SELECT * FROM ActivityLog WHERE meta LIKE '%' || ? || '%' ORDER BY created_at DESC ",
                1);
        int _argIndex = 1;
        // A null name makes the concatenation NULL, and LIKE NULL is never true, so each run
        // yields an empty list.
        if (packageName == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, packageName);
        }
        // Refreshes on any change to the table, not only on rows matching the name, and re-runs
        // the whole query each time.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"ActivityLog"},
            false, new Callable() {
                @Override
                public List<ActivityLog> call() throws Exception {
                    Cursor _cursor = DBUtil.query(database, statement, false, null);
                    try {
                        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        int _cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "action_id");
                        int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
                        int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                        int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
                        List<ActivityLog> _result =
                            new ArrayList<ActivityLog>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final ActivityLog _item;
                            _item = new ActivityLog();
                            _item.type = _cursor.getInt(_cursorIndexOfId);
                            if (_cursor.isNull(_cursorIndexOfTitle)) {
                                _item.title = null;
                            } else {
                                _item.title = _cursor.getString(_cursorIndexOfTitle);
                            }
                            _item.id = _cursor.getInt(_cursorIndexOfActionId);
                            _item.severity = _cursor.getInt(_cursorIndexOfStatusId);
                            final Long _tmp;
                            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                            }
                            _item.occurredAt = Converters.fromTimestamp(_tmp);
                            final String _tmp2;
                            if (_cursor.isNull(_cursorIndexOfMeta)) {
                                _tmp2 = null;
                            } else {
                                _tmp2 = _cursor.getString(_cursorIndexOfMeta);
                            }
                            _item.app = Converters.toAppInfo(_tmp2);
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
}
