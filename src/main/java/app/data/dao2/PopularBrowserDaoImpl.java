/*
 * Keeps ExposedText entries in the PopularBrowsers table, with each entry's id going to the id
 * column and its text to package_name. insertAll writes a whole list in one transaction, replacing
 * rows that conflict. getAllBrowsers reads every row back, and existsAny reports whether the table
 * holds at least one row. Reads and writes run only when the returned Completable or Single is
 * subscribed, and each query statement is released when its callable is finalized.
 */
package app.data.dao2;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Completable;
import io.reactivex.Single;

import android.database.Cursor;

import app.security.model.ExposedText;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PopularBrowserDaoImpl implements PopularBrowserDao {
    public final RoomDatabase database;
    /**
     * Built once in the constructor and shared by every insertAll subscription.
     */
    public final EntityInsertionAdapter<ExposedText> insertionAdapter;
    public PopularBrowserDaoImpl(final RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<ExposedText>(__db) {
            public String createQuery() {
                // OR REPLACE deletes a row that clashes on a unique or primary key and inserts the
                // new one, so re-inserting an entry with the same nonzero id overwrites it; an id
                // of 0 becomes NULL through nullif.
                return "INSERT OR REPLACE INTO `PopularBrowsers` (`id`,`package_name`) VALUES (nullif(?, 0),?)";
            }

            public void bind(SupportSQLiteStatement statement, ExposedText value) {
                statement.bindLong(1, (long)value.id);
                if (value.text == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.text);
                }
            }
        };
    }

    @Override
    public Completable insertAll(final List<ExposedText> browsers) {
        return Completable
            .fromCallable(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    database.beginTransaction();
                    try {
                        // The adapter binds and runs the insert once per list element, and all of
                        // them commit together or, after any failure, none do; an empty list
                        // commits an empty transaction.
                        insertionAdapter.insert(browsers);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return null;
                }
            });
    }

    @Override
    public Single<List<ExposedText>> getAllBrowsers() {
        // No ORDER BY, so the order of the returned rows is left to SQLite.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * From `PopularBrowsers`", 0);
        // Emits the list once per subscription; an empty table gives an empty list, not an error.
        return RxRoom.createSingle(new Callable<List<ExposedText>>() {
            @Override
            public List<ExposedText> call() throws Exception {
                Cursor _cursor = DBUtil.query(database, statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
                    List<ExposedText> _result = new ArrayList<ExposedText>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ExposedText _item;
                        _item = new ExposedText();
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _item.text = null;
                        } else {
                            _item.text = _cursor.getString(_cursorIndexOfText);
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
                statement.release();
            }
        });
    }

    @Override
    public Single<Boolean> existsAny() {
        // EXISTS yields exactly one row holding 0 or 1, and it can stop at the first stored row
        // instead of reading the whole table.
        final RoomSQLiteQuery statement
            = RoomSQLiteQuery.acquire("SELECT EXISTS (SELECT * From `PopularBrowsers`)", 0);
        return RxRoom.createSingle(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, statement, false, null);
                try {
                    final Boolean _result;
                    // Given the single EXISTS row, moveToFirst succeeds and column 0 holds 0 or 1,
                    // so _result becomes false or true.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        if (_tmp == null) {
                            _result = null;
                        } else {
                            _result = _tmp != 0;
                        }
                    } else {
                        _result = null;
                    }

                    // A null result becomes an EmptyResultSetException carrying the SQL, because
                    // RxJava does not allow a Single to emit null.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " +
                            statement.getSql());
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
