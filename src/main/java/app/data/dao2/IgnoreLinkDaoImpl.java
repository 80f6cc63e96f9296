/*
 * Implements IgnoreLinkDao on Room's IgnoreLinks table, whose url and created_at columns map to a
 * NamedTimestamp's name and timestamp. Inserts and deletes are lazy Completables that run in a
 * transaction on subscription, using an insertion adapter and two delete statements built once in
 * the constructor. getAll is a lazy Single whose bound query goes back to Room's pool from
 * finalize. isLinkIgnored instead queries and releases its statement directly on the caller's
 * thread.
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

import app.security.model.NamedTimestamp;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class IgnoreLinkDaoImpl implements IgnoreLinkDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<NamedTimestamp> __insertionAdapterOfIgnoreLink;
    public final SharedSQLiteStatement __preparedStmtOfDeleteByUrl;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public IgnoreLinkDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfIgnoreLink = new EntityInsertionAdapter<NamedTimestamp>(__db) {
            @Override
            public String createQuery() {
                // Replaces the stored row on a key conflict. An id of 0 becomes NULL through
                // nullif so SQLite can assign the key; other ids are written as given.
                return "INSERT OR REPLACE INTO `IgnoreLinks` (`id`,`url`,`created_at`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NamedTimestamp value) {
                stmt.bindLong(1, value.id);
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }

                // The timestamp goes through Converters.dateToTimestamp, and a null result is
                // bound as NULL in created_at.
                final Long _tmp;
                _tmp = Converters.dateToTimestamp(value.timestamp);
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }
            }
        };
        this.__preparedStmtOfDeleteByUrl = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM `IgnoreLinks` WHERE url = ?";
                return query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // SQLite matches table names without regard to case, so this clears IgnoreLinks.
                final String query = "DELETE FROM `ignorelinks`";
                return query;
            }
        };
    }

    /**
     * Lazily inserts one link when subscribed, committing only if the adapter returns without
     * throwing; unlike the app insert, no row id is emitted.
     */
    @Override
    public Completable insert(final NamedTimestamp ignoreLink) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfIgnoreLink.insert(ignoreLink);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    // True when the text contains any stored url; runs synchronously on the caller's thread.
    @Override
    public Boolean isLinkIgnored(String text) {
        // The pattern is built in SQL as '%' || url || '%', so a row matches when its url occurs
        // anywhere in the text: with a stored url "abc", the text "xxabcyy" gives true. LIKE
        // treats % and _ inside a stored url as wildcards and ignores case for ASCII letters. A
        // null text makes every comparison NULL, giving false.
        final String _sql = "SELECT EXISTS (SELECT * From `IgnoreLinks` WHERE ? LIKE '%' || url  || '%' )";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (text == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, text);
        }
        // This is Room's check that a blocking query is not issued from within a suspending
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        final Boolean _result;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            if (_cursor.moveToFirst()) {
                final Integer _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(0);
                }
                // EXISTS gives one row holding 0 or 1, which maps to false or true.
                _result = _tmp == null ? null : _tmp != 0;
            } else {
                _result = null;
            }
        } finally {
            // Because the query runs synchronously, the statement is released here in finally
            // rather than from a finalize hook.
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    /**
     * Lazily deletes every row whose url equals the argument exactly, unlike the substring match
     * in isLinkIgnored.
     */
    @Override
    public Completable deleteByUrl(final String url) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUrl.acquire();
                if (url == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, url);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteByUrl.release(_stmt);
                }
            }
        });
    }

    /**
     * Lazily removes all stored links in one transaction when subscribed; the release in finally
     * returns the shared statement even on failure.
     */
    @Override
    public Completable deleteAll2() {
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
     * Lazily lists every stored link, in no set order. The statement is bound when this method is
     * called and reused by each subscription until finalize releases it.
     */
    @Override
    public Single<List<NamedTimestamp>> getAll() {
        final String _sql = "SELECT * From `IgnoreLinks`";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<List<NamedTimestamp>>() {
            @Override
            public List<NamedTimestamp> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final List<NamedTimestamp> _result = new ArrayList<NamedTimestamp>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final NamedTimestamp _item;
                        _item = new NamedTimestamp();
                        // url fills name, and created_at goes to Converters.fromTimestamp, which
                        // receives null when the column is NULL.
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _item.name = null;
                        } else {
                            _item.name = _cursor.getString(_cursorIndexOfUrl);
                        }

                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        _item.timestamp = Converters.fromTimestamp(_tmp);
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
}
