package app.data.dao2;

import android.database.Cursor;

import app.security.model.NamedTimestamp;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class IgnoreLinkDaoImpl implements IgnoreLinkDao {
    public final c.z.q __db;
    public final c.z.k_2<NamedTimestamp> __insertionAdapterOfIgnoreLink;
    public final c.z.x __preparedStmtOfDeleteByUrl;
    public final c.z.x __preparedStmtOfDeleteAll;

    public IgnoreLinkDaoImpl(c.z.q __db) {
        this.__db = __db;
        this.__insertionAdapterOfIgnoreLink = new c.z.k_2<NamedTimestamp>(__db) {
            @Override
            public String c() {
                // As with apps, an id of 0 lets the database assign the key and a nonzero id
                // replaces the existing row.
                return "INSERT OR REPLACE INTO `IgnoreLinks` (`id`,`url`,`created_at`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void e(c.b0.a.f_2 stmt, NamedTimestamp value) {
                stmt.bindLong(1, value.id);
                if (value.url == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.url);
                }

                final Long _tmp;
                // A converter turns createdAt into a Long, and a null value is stored as NULL.
                _tmp = c.d0.w.k(value.createdAt);
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }
            }
        };
        this.__preparedStmtOfDeleteByUrl = new c.z.x(__db) {
            @Override
            public String c() {
                final String query = "DELETE FROM `IgnoreLinks` WHERE url = ?";
                return query;
            }
        };
        this.__preparedStmtOfDeleteAll = new c.z.x(__db) {
            @Override
            public String c() {
                // SQLite table names ignore case, so this hits the same table as `IgnoreLinks`.
                final String query = "DELETE FROM `ignorelinks`";
                return query;
            }
        };
    }

    @Override
    public f.b.b_2 insert(final NamedTimestamp ignoreLink) {
        return f.b.b_2.o(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.c();
                try {
                    __insertionAdapterOfIgnoreLink.g(ignoreLink);
                    __db.p();
                    return null;
                } finally {
                    __db.f();
                }
            }
        });
    }

    // True when the text contains any stored url; runs synchronously on the caller's thread.
    @Override
    public Boolean isLinkIgnored(String text) {
        // This matches when the text contains any stored url. An empty url matches every text, url
        // characters % and _ act as wildcards, and a null text matches nothing.
        final String _sql = "SELECT EXISTS (SELECT * From `IgnoreLinks` WHERE ? LIKE '%' || url  || '%' )";
        final c.z.s _statement = c.z.s.f(_sql, 1);
        int _argIndex = 1;
        if (text == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, text);
        }
        // Presumably checks that this call is not on the main thread, since it blocks the caller
        // while it runs.
        this.__db.b();
        final Boolean _result;
        final Cursor _cursor = b.a.a.a.a.s0(__db, _statement, false, null);
        try {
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
        } finally {
            _cursor.close();
            // The statement is released right after this single use because nothing runs it again.
            _statement.k();
        }
        // Null only when the cursor has no row, which EXISTS does not produce.
        return _result;
    }

    @Override
    public f.b.b_2 deleteByUrl(final String url) {
        return f.b.b_2.o(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final c.b0.a.f_2 _stmt = __preparedStmtOfDeleteByUrl.a();
                // A null url binds NULL, which deletes nothing.
                if (url == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, url);
                }
                __db.c();
                try {
                    _stmt.executeUpdateDelete();
                    __db.p();
                    return null;
                } finally {
                    __db.f();
                    __preparedStmtOfDeleteByUrl.d(_stmt);
                }
            }
        });
    }

    @Override
    public f.b.b_2 deleteAll2() {
        return f.b.b_2.o(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final c.b0.a.f_2 _stmt = __preparedStmtOfDeleteAll.a();
                __db.c();
                try {
                    _stmt.executeUpdateDelete();
                    __db.p();
                    return null;
                } finally {
                    __db.f();
                    __preparedStmtOfDeleteAll.d(_stmt);
                }
            }
        });
    }

    @Override
    public f.b.u<List<NamedTimestamp>> getAll() {
        final String _sql = "SELECT * From `IgnoreLinks`";
        final c.z.s _statement = c.z.s.f(_sql, 0);
        return c.z.u.a(new Callable<List<NamedTimestamp>>() {
            @Override
            public List<NamedTimestamp> call() throws Exception {
                final Cursor _cursor = b.a.a.a.a.s0(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = b.a.a.a.a.K(_cursor, "id");
                    final int _cursorIndexOfUrl = b.a.a.a.a.K(_cursor, "url");
                    final int _cursorIndexOfCreatedAt = b.a.a.a.a.K(_cursor, "created_at");
                    final List<NamedTimestamp> _result = new ArrayList<NamedTimestamp>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final NamedTimestamp _item;
                        _item = new NamedTimestamp();
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _item.url = null;
                        } else {
                            _item.url = _cursor.getString(_cursorIndexOfUrl);
                        }

                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        // The reverse converter rebuilds createdAt from the stored epoch Long, and
                        // NULL maps through it as well.
                        _item.createdAt = c.d0.w.o0(_tmp);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.k();
            }
        });
    }
}
