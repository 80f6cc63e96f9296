/*
 * Implements IgnoreAppDao on a Room database, keeping IgnoreApps rows that pair a package name
 * with an app name and the value stored in the app_type column. Writes are lazy Rx Completable or
 * Single values that open a transaction only when subscribed. Reads are either one-shot Singles or
 * LiveData that the database's invalidation tracker re-runs whenever IgnoreApps changes. The
 * insertion adapter and the two delete statements are built once in the constructor and shared by
 * every call through acquire and release. Read methods bind their query when called and return it
 * to Room's pool from finalize.
 */
package app.data.dao2;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Completable;
import io.reactivex.Single;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.security.model.ScanSummary;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unchecked")
public final class IgnoreAppDaoImpl implements IgnoreAppDao {
    /**
     * Database that every method queries and whose transactions the writes run in; it also
     * supplies the invalidation tracker behind the LiveData reads.
     */
    public final RoomDatabase __db;

    /**
     * Writes one ScanSummary as an IgnoreApps row; it is built once so its compiled statement is
     * reused across inserts.
     */
    public final EntityInsertionAdapter<ScanSummary> __insertionAdapterOfIgnoreApp;

    /**
     * Compiled once and shared: each use must acquire it before binding and release it afterwards
     * so the next call can reuse it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByPackageName;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public IgnoreAppDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfIgnoreApp = new EntityInsertionAdapter<ScanSummary>(__db) {
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, a row that clashes on a unique key replaces the stored
                // one instead of failing. nullif turns an id of 0 into NULL, so SQLite can assign
                // the key when id is the integer primary key; any other id is written as given.
                return "INSERT OR REPLACE INTO `IgnoreApps` (`id`,`app_name`,`package_name`,`app_type`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ScanSummary value) {
                // Placeholders are bound in column order: id, app_name, package_name, then the
                // verdict field into app_type. Null strings are bound as SQL NULL because
                // bindString does not accept null.
                stmt.bindLong(1, value.id);
                if (value.appName == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.appName);
                }
                if (value.packageName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.packageName);
                }
                if (value.verdict == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.verdict);
                }
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteByPackageName = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row with the given package name, so duplicates under one name all
                // go. A null argument matches nothing, because = NULL is never true.
                final String query = "DELETE From `IgnoreApps` WHERE package_name = ?";
                return query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Empties the table; it has no placeholders, so it is acquired and run without
                // binding.
                final String query = "DELETE FROM `IgnoreApps`";
                return query;
            }
        };
    }

    /**
     * Lazily inserts one row: nothing is written until subscription, and each subscription runs
     * the insert again in its own transaction. It emits the row id returned by insertAndReturnId.
     */
    @Override
    public Single<Long> insert(final ScanSummary ignoreApp) {
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    long _result = __insertionAdapterOfIgnoreApp.insertAndReturnId(ignoreApp);
                    // Marking success before endTransaction is what commits. If insertAndReturnId
                    // throws, this line is skipped, endTransaction rolls the insert back, and the
                    // error reaches the subscriber.
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    /**
     * Lazily deletes the rows for one package name inside a transaction when subscribed; it
     * completes normally even when no row matched.
     */
    @Override
    public Completable deleteByPackageName(final String packageName) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The shared statement is bound inside call, on the subscribing thread. The
                // release in finally returns it even when the delete throws, so later calls can
                // acquire it again.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPackageName.acquire();
                if (packageName == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, packageName);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteByPackageName.release(_stmt);
                }
            }
        });
    }

    /**
     * Lazily empties IgnoreApps when subscribed, using the same shared-statement and transaction
     * steps as deleteByPackageName but without a bound argument.
     */
    @Override
    public Completable deleteAll5() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        });
    }

    /**
     * Returns the stored rows whose package name appears in the given list. The SQL is built and
     * bound right away on the calling thread, so a null list fails here rather than inside the
     * Single; the query itself runs on subscription.
     */
    @Override
    public Single<List<ScanSummary>> getByPackageNames(final List<String> packageNames) {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT * FROM `IgnoreApps` WHERE package_name IN (");
        final int _inputSize = packageNames.size();
        // one "?" placeholder per package name
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ");
        final String _sql = _stringBuilder.toString();
        // Example: three names give "IN (?,?,?)" and an argument count of 3, bound at indexes 1 to
        // 3 in list order. An empty list gives "IN ()", which SQLite accepts as matching nothing,
        // so the Single emits an empty list.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : packageNames) {
            // A null entry binds NULL, which IN never matches, so it takes up a placeholder but
            // brings back no row.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        return RxRoom.createSingle(new Callable<List<ScanSummary>>() {
            @Override
            public List<ScanSummary> call() throws Exception {
                // Runs the bound query when subscribed; false asks for no copy of the cursor, and
                // null passes no cancellation signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are found by name, so the mapping does not depend on the column
                    // order of SELECT *; a missing column throws instead of reading the wrong one.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
                    final int _cursorIndexOfVerdict = CursorUtil.getColumnIndexOrThrow(_cursor, "app_type");
                    // Presizing with getCount makes the list capacity exactly the number of
                    // matched rows.
                    final List<ScanSummary> _result = new ArrayList<ScanSummary>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ScanSummary _item_1;
                        _item_1 = new ScanSummary();
                        // id is read as an int. app_type is copied into verdict, mirroring the
                        // insert binding, and NULL text columns become null fields.
                        _item_1.id = _cursor.getInt(_cursorIndexOfId);
                        if (_cursor.isNull(_cursorIndexOfAppName)) {
                            _item_1.appName = null;
                        } else {
                            _item_1.appName = _cursor.getString(_cursorIndexOfAppName);
                        }
                        if (_cursor.isNull(_cursorIndexOfPackageName)) {
                            _item_1.packageName = null;
                        } else {
                            _item_1.packageName = _cursor.getString(_cursorIndexOfPackageName);
                        }
                        if (_cursor.isNull(_cursorIndexOfVerdict)) {
                            _item_1.verdict = null;
                        } else {
                            _item_1.verdict = _cursor.getString(_cursorIndexOfVerdict);
                        }
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when mapping a row throws.
                    _cursor.close();
                }
            }

            // Returns the pooled query object once this callable is garbage-collected; until then
            // the same bound statement serves every subscription of the returned Single.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * LiveData that is true when any row has this package name. While the LiveData is observed,
     * the invalidation tracker re-runs the query whenever IgnoreApps changes, so inserts and
     * deletes through this class reach observers. The false flag means the query is not run inside
     * a transaction.
     */
    @Override
    public LiveData<Boolean> observeIsIgnored(final String packageName) {
        final String _sql = "SELECT EXISTS (SELECT * FROM `IgnoreApps` WHERE package_name = ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (packageName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, packageName);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"IgnoreApps"}, false, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Boolean _result;
                    // EXISTS yields one row holding 0 or 1, so the null branches are reached only
                    // if no value comes back; 1 maps to true and 0 to false. A null package name
                    // compares as NULL and gives false.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp == null ? null : _tmp != 0;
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

    /**
     * One-shot form of observeIsIgnored: the same query, evaluated once per subscription.
     */
    @Override
    public Single<Boolean> isIgnored(final String packageName) {
        final String _sql = "SELECT EXISTS (SELECT * FROM `IgnoreApps` WHERE package_name = ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (packageName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, packageName);
        }
        return RxRoom.createSingle(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Boolean _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp == null ? null : _tmp != 0;
                    } else {
                        _result = null;
                    }
                    // A missing or NULL result becomes an EmptyResultSetException on the Single,
                    // because a Single cannot emit null.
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

    /**
     * Every row, queried again whenever IgnoreApps changes; with no ORDER BY, the list comes in
     * whatever order SQLite returns.
     */
    @Override
    public LiveData<List<ScanSummary>> observeAll() {
        final String _sql = "SELECT * FROM `IgnoreApps` ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"IgnoreApps"}, false, new Callable<List<ScanSummary>>() {
            @Override
            public List<ScanSummary> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
                    final int _cursorIndexOfVerdict = CursorUtil.getColumnIndexOrThrow(_cursor, "app_type");
                    final List<ScanSummary> _result = new ArrayList<ScanSummary>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ScanSummary _item;
                        _item = new ScanSummary();
                        _item.id = _cursor.getInt(_cursorIndexOfId);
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
                        if (_cursor.isNull(_cursorIndexOfVerdict)) {
                            _item.verdict = null;
                        } else {
                            _item.verdict = _cursor.getString(_cursorIndexOfVerdict);
                        }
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

    /**
     * Count of rows with a non-null id, emitted again on each change to IgnoreApps. For example,
     * after three rows are stored and one deleteByPackageName removes one of them, observers see 3
     * and then 2.
     */
    @Override
    public LiveData<Integer> observeCount() {
        final String _sql = "SELECT COUNT(id) FROM `IgnoreApps` ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"IgnoreApps"}, false, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        // COUNT returns a single non-null row, so the value passes through
                        // unchanged, and it is 0 for an empty table.
                        _result = _tmp;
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
}
