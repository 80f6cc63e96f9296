/*
 * Implements ScanRecordDao over a RoomDatabase in three patterns: the insert goes through an
 * EntityInsertionAdapter, the three deletes share execute with precompiled SharedSQLiteStatements,
 * and the two reads build a RoomSQLiteQuery wrapped by RxRoom.createSingle. Each write runs inside
 * its own transaction in a Completable, so nothing runs until subscription and errors reach the
 * subscriber. FileItem fields map column for column, with modified_at converted by Converters.
 */
package app.data.dao2;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.security.model.FileItem;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Records of the intruder photos (table NosyRecords): the photo path, the package (name) or screen
 * (label) it was taken on, and when.
 */
public final class ScanRecordDaoImpl implements ScanRecordDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<FileItem> __insertionAdapterOfFileItem;
    public final SharedSQLiteStatement __preparedStmtOfDeleteRecord;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    public final SharedSQLiteStatement __preparedStmtOfDeleteStale;

    public ScanRecordDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFileItem = new EntityInsertionAdapter<FileItem>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so a new FileItem gets an id from the table;
                // a nonzero id meets OR REPLACE and overwrites the row that holds it.
                return "INSERT OR REPLACE INTO `NosyRecords` (`id`,`name`,`label`,`path`,`modified_at`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FileItem value) {
                stmt.bindLong(1, value.id);
                // Nulls are bound explicitly because bindString rejects a null value.
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                if (value.label == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.label);
                }
                if (value.path == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.path);
                }
                // A date becomes epoch milliseconds, and a null date a NULL column.
                final Long _tmp = Converters.dateToTimestamp(value.modifiedAt);
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp);
                }
            }
        };
        // Each SharedSQLiteStatement compiles its SQL once and hands out the same statement while
        // no other call holds it.
        this.__preparedStmtOfDeleteRecord = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `NosyRecords` WHERE id = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `NosyRecords`";
            }
        };
        this.__preparedStmtOfDeleteStale = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // A record without a photo path has nothing left to show.
                return "DELETE FROM `NosyRecords` WHERE path IS NULL";
            }
        };
    }

    @Override
    public Completable insertRecord(final FileItem record) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls
                // the insert back.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfFileItem.insert(record);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable deleteStaleRecords() {
        // A null id binds nothing, matching the query without a placeholder.
        return execute(__preparedStmtOfDeleteStale, null);
    }

    @Override
    public Completable deleteRecord(final int recordId) {
        // The int is boxed so execute can tell a bound id from none.
        return execute(__preparedStmtOfDeleteRecord, recordId);
    }

    @Override
    public Completable deleteAllRecords() {
        return execute(__preparedStmtOfDeleteAll, null);
    }

    private Completable execute(final SharedSQLiteStatement statement, final Integer id) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Acquired before the transaction and released after it in finally, so the
                // statement returns for reuse even when the update fails.
                final SupportSQLiteStatement _stmt = statement.acquire();
                if (id != null) {
                    // Index 1 is the single placeholder of the delete-by-id query.
                    _stmt.bindLong(1, id);
                }
                __db.beginTransaction();
                try {
                    // The number of deleted rows is ignored, so deleting a missing id still
                    // completes.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    statement.release(_stmt);
                }
            }
        });
    }

    @Override
    public Single<Integer> countRecords() {
        // The query object is acquired once per call of countRecords and shared by every
        // subscription to the returned Single; it goes back to the pool only when the callable is
        // finalized.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM `NosyRecords`", 0);
        return RxRoom.createSingle(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // COUNT(*) always yields one row, so the exception branch only guards a cursor
                    // with no usable value.
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        return _cursor.getInt(0);
                    }
                    throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<FileItem>> getAllRecords() {
        // Newest first; SQLite orders NULL below every value, so rows without a modified_at come
        // last.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `NosyRecords` ORDER BY modified_at DESC", 0);
        return RxRoom.createSingle(new Callable<List<FileItem>>() {
            @Override
            public List<FileItem> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // A missing column throws IllegalArgumentException rather than reading a wrong
                    // index.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                    final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
                    final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
                    // Sized from the cursor's row count so the list does not grow while filling.
                    final List<FileItem> _result = new ArrayList<FileItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final FileItem _item = new FileItem();
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        _item.name = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        _item.label = _cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel);
                        _item.path = _cursor.isNull(_cursorIndexOfPath) ? null : _cursor.getString(_cursorIndexOfPath);
                        // A NULL modified_at reads back as a null Date.
                        _item.modifiedAt = Converters.fromTimestamp(_cursor.isNull(_cursorIndexOfModifiedAt) ? null : _cursor.getLong(_cursorIndexOfModifiedAt));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the query to the pool when the callable is collected.
                _statement.release();
            }
        });
    }
}
