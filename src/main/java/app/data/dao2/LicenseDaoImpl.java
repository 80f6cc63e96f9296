package app.data.dao2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.security.model.ScanSession;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class LicenseDaoImpl implements LicenseDao {
    public final c.z.q __db;

    public final c.z.k_2<ScanSession> __insertionAdapterOfScanSession;

    public final c.z.x __preparedStmtOfDeleteAll;

    public LicenseDaoImpl(c.z.q __db) {
        this.__db = __db;
        this.__insertionAdapterOfScanSession = new c.z.k_2<ScanSession>(__db) {
            @Override
            public String c() {
                // There is no nullif on the id, so an id of 0 is stored as 0 and replaces any row
                // that already has id 0.
                return "INSERT OR REPLACE INTO `Licenses` (`id`,`isPremiumUser`,`isPremiumDevice`,`remainingDays`,`activationDate`,`expirationDate`,`lastOfflineCheckDate`,`lastOnlineCheckDate`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(c.b0.a.f_2 stmt, ScanSession value) {
                stmt.bindLong(1, value.id);
                final int _tmp;
                // Booleans are stored as 1 or 0, which is what the premium queries compare
                // against.
                _tmp = value.isPremiumUser ? 1 : 0;
                stmt.bindLong(2, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isPremiumDevice ? 1 : 0;
                stmt.bindLong(3, _tmp_1);
                if (value.remainingDays == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.remainingDays);
                }

                final Long _tmp_2;
                // Dates go through the same Long converter, so the stored numbers must share the
                // unit of the timestamps passed to isPremium.
                _tmp_2 = c.d0.w.k(value.activationDate);
                if (_tmp_2 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp_2);
                }

                final Long _tmp_3;
                _tmp_3 = c.d0.w.k(value.expirationDate);
                if (_tmp_3 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp_3);
                }

                final Long _tmp_4;
                _tmp_4 = c.d0.w.k(value.lastOfflineCheckDate);
                if (_tmp_4 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp_4);
                }

                final Long _tmp_5;
                _tmp_5 = c.d0.w.k(value.lastOnlineCheckDate);
                if (_tmp_5 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp_5);
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new c.z.x(__db) {
            @Override
            public String c() {
                final String query = "DELETE FROM licenses";
                return query;
            }
        };
    }

    // Row with the latest expiration date; fails when the table is empty.
    @Override
    public f.b.u<ScanSession> getLatest() {
        // NULL sorts lowest in SQLite, so with DESC a row with no expiration comes last. Only the
        // first row is read.
        final String _sql = "SELECT * From licenses ORDER BY expirationDate DESC";
        final c.z.s _statement = c.z.s.f(_sql, 0);
        return c.z.u.a(new Callable<ScanSession>() {
            @Override
            public ScanSession call() throws Exception {
                final Cursor _cursor = b.a.a.a.a.s0(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = b.a.a.a.a.K(_cursor, "id");
                    final int _cursorIndexOfIsPremiumUser = b.a.a.a.a.K(_cursor, "isPremiumUser");
                    final int _cursorIndexOfIsPremiumDevice = b.a.a.a.a.K(_cursor, "isPremiumDevice");
                    final int _cursorIndexOfRemainingDays = b.a.a.a.a.K(_cursor, "remainingDays");
                    final int _cursorIndexOfActivationDate = b.a.a.a.a.K(_cursor, "activationDate");
                    final int _cursorIndexOfExpirationDate = b.a.a.a.a.K(_cursor, "expirationDate");
                    final int _cursorIndexOfLastOfflineCheckDate = b.a.a.a.a.K(_cursor, "lastOfflineCheckDate");
                    final int _cursorIndexOfLastOnlineCheckDate = b.a.a.a.a.K(_cursor, "lastOnlineCheckDate");
                    final ScanSession _result;
                    if (_cursor.moveToFirst()) {
                        final ScanSession _tmpScanSession;
                        _tmpScanSession = new ScanSession();
                        _tmpScanSession.id = _cursor.getInt(_cursorIndexOfId);
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsPremiumUser);
                        _tmpScanSession.isPremiumUser = _tmp != 0;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPremiumDevice);
                        _tmpScanSession.isPremiumDevice = _tmp_1 != 0;
                        if (_cursor.isNull(_cursorIndexOfRemainingDays)) {
                            _tmpScanSession.remainingDays = null;
                        } else {
                            _tmpScanSession.remainingDays = _cursor.getInt(_cursorIndexOfRemainingDays);
                        }

                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfActivationDate)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfActivationDate);
                        }
                        _tmpScanSession.activationDate = c.d0.w.o0(_tmp_2);
                        final Long _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getLong(_cursorIndexOfExpirationDate);
                        }
                        _tmpScanSession.expirationDate = c.d0.w.o0(_tmp_3);
                        final Long _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfLastOfflineCheckDate)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getLong(_cursorIndexOfLastOfflineCheckDate);
                        }
                        _tmpScanSession.lastOfflineCheckDate = c.d0.w.o0(_tmp_4);
                        final Long _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfLastOnlineCheckDate)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getLong(_cursorIndexOfLastOnlineCheckDate);
                        }
                        _tmpScanSession.lastOnlineCheckDate = c.d0.w.o0(_tmp_5);
                        _result = _tmpScanSession;
                    } else {
                        _result = null;
                    }
                    if (_result == null) {
                        // With no rows the single fails with this exception and never returns
                        // null.
                        throw new c.z.i_2("Query returned empty result set: " + _statement.T);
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

    @Override
    public f.b.u<Boolean> isPremium(final long timestamp) {
        // The same timestamp is bound twice, once for each ?. A NULL activation or expiration
        // makes the comparison unknown, so that row never counts.
        final String _sql = "SELECT EXISTS (SELECT * From licenses WHERE isPremiumUser = 1 AND isPremiumDevice = 1 AND (? >= activationDate AND ? <= expirationDate))";
        final c.z.s _statement = c.z.s.f(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, timestamp);
        _argIndex = 2;
        _statement.bindLong(_argIndex, timestamp);
        return c.z.u.a(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                final Cursor _cursor = b.a.a.a.a.s0(__db, _statement, false, null);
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
                    if (_result == null) {
                        throw new c.z.i_2("Query returned empty result set: " + _statement.T);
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

    @Override
    public LiveData<Boolean> observeIsPremium(final long timestamp) {
        final String _sql = "SELECT EXISTS (SELECT * From licenses WHERE isPremiumUser = 1 AND isPremiumDevice = 1 AND (? >= activationDate AND ? <= expirationDate))";
        final c.z.s _statement = c.z.s.f(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, timestamp);
        _argIndex = 2;
        _statement.bindLong(_argIndex, timestamp);
        // The observed result runs again whenever the licenses table changes, but it keeps the
        // timestamp fixed at creation, so it does not move as time passes.
        return __db.e.b(new String[]{"licenses"}, false, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                final Cursor _cursor = b.a.a.a.a.s0(__db, _statement, false, null);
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

    @Override
    public f.b.b_2 insert(final ScanSession license) {
        return f.b.b_2.o(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.c();
                try {
                    __insertionAdapterOfScanSession.g(license);
                    __db.p();
                    return null;
                } finally {
                    __db.f();
                }
            }
        });
    }

    @Override
    public f.b.b_2 deleteAll() {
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
}
