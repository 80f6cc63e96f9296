package app.data.dao2;

import android.database.Cursor;

import app.security.model.ExposedText;

import c.b0.a.f_2;
import c.z.i_2;
import c.z.k_2;
import c.z.q;
import c.z.s;
import f.b.b_2;
import f.b.u;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads and writes the PopularBrowsers table, mapping package_name to the text field.
 */
public final class PopularBrowserDaoImpl implements PopularBrowserDao {
    public final q database;
    public final k_2<ExposedText> insertionAdapter;
    public PopularBrowserDaoImpl(final q __db) {
        this.database = __db;
        this.insertionAdapter = new k_2<ExposedText>(__db) {
            public String c() {
                // OR REPLACE overwrites a row with the same id; an id of 0 becomes NULL and gets a
                // new key, so repeats of 0 always add rows.
                return "INSERT OR REPLACE INTO `PopularBrowsers` (`id`,`package_name`) VALUES (nullif(?, 0),?)";
            }

            public void e(f_2 statement, ExposedText value) {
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
    public b_2 insertAll(final List<ExposedText> browsers) {
        return b_2
            .o(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    // All items are written in one transaction, so a failure part-way leaves none
                    // of them stored.
                    database.c();
                    try {
                        insertionAdapter.f(browsers);
                        database.p();
                    } finally {
                        database.f();
                    }
                    return null;
                }
            });
    }

    @Override
    public u<List<ExposedText>> getAllBrowsers() {
        // No ORDER BY, so row order is whatever SQLite returns.
        final s statement = s.f("SELECT * From `PopularBrowsers`", 0);
        return c.z.u.a(new Callable<List<ExposedText>>() {
            @Override
            public List<ExposedText> call() throws Exception {
                Cursor _cursor = b.a.a.a.a.s0(database, statement, false, null);
                try {
                    int _cursorIndexOfId = b.a.a.a.a.K(_cursor, "id");
                    int _cursorIndexOfText = b.a.a.a.a.K(_cursor, "package_name");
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
                statement.k();
            }
        });
    }

    @Override
    public u<Boolean> existsAny() {
        // EXISTS always yields one row holding 0 or 1, so the empty-result error below is only a
        // guard.
        final s statement
            = s.f("SELECT EXISTS (SELECT * From `PopularBrowsers`)", 0);
        return c.z.u.a(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                final Cursor _cursor = b.a.a.a.a.s0(database, statement, false, null);
                try {
                    final Boolean _result;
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
                            // Any non-zero value counts as true.
                            _result = _tmp != 0;
                        }
                    } else {
                        _result = null;
                    }

                    // A missing or NULL value is reported as an error through the single rather
                    // than as false.
                    if (_result == null) {
                        throw new i_2("Query returned empty result set: " +
                            statement.T);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.k();
            }
        });
    }
}
