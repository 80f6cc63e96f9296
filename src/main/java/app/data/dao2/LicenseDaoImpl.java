/*
 * Implements LicenseDao over Room's Licenses table, mapping each row to a ScanSession with two
 * premium flags, a remaining-days count and four dates stored as longs through Converters. Writes
 * run as lazy Completables in a transaction on subscription. getLatest and isPremium are Singles
 * that fail with EmptyResultSetException when no value comes back, and observeIsPremium is
 * LiveData the invalidation tracker re-runs when licenses changes. The premium checks compare a
 * caller-supplied time with the stored activation and expiration values, so that time must use the
 * same units Converters writes.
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
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Completable;
import io.reactivex.Single;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.security.model.ScanSession;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class LicenseDaoImpl implements LicenseDao {
    public final RoomDatabase __db;

    /**
     * Built once and reused; it maps a ScanSession onto the eight Licenses columns.
     */
    public final EntityInsertionAdapter<ScanSession> __insertionAdapterOfScanSession;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public LicenseDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfScanSession = new EntityInsertionAdapter<ScanSession>(__db) {
            @Override
            public String createQuery() {
                // There is no nullif here, so an id of 0 is stored as 0. A second insert with the
                // same id replaces the first through OR REPLACE.
                return "INSERT OR REPLACE INTO `Licenses` (`id`,`isPremiumUser`,`isPremiumDevice`,`remainingDays`,`activationDate`,`expirationDate`,`lastOfflineCheckDate`,`lastOnlineCheckDate`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ScanSession value) {
                stmt.bindLong(1, value.id);
                final int _tmp;
                // Booleans are stored as 1 or 0, which is what the "= 1" tests in isPremium read
                // back.
                _tmp = value.premiumUser ? 1 : 0;
                stmt.bindLong(2, _tmp);
                final int _tmp_1;
                _tmp_1 = value.premiumDevice ? 1 : 0;
                stmt.bindLong(3, _tmp_1);
                // A null remainingDays is bound as NULL instead of being unboxed, so it reads back
                // as null.
                if (value.remainingDays == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.remainingDays);
                }

                // Each date goes through Converters.dateToTimestamp, and a null result binds NULL.
                // cacheExpiry is written to lastOfflineCheckDate and updatedAt to
                // lastOnlineCheckDate.
                final Long _tmp_2;
                _tmp_2 = Converters.dateToTimestamp(value.activationDate);
                if (_tmp_2 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp_2);
                }

                final Long _tmp_3;
                _tmp_3 = Converters.dateToTimestamp(value.expirationDate);
                if (_tmp_3 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp_3);
                }

                final Long _tmp_4;
                _tmp_4 = Converters.dateToTimestamp(value.cacheExpiry);
                if (_tmp_4 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp_4);
                }

                final Long _tmp_5;
                _tmp_5 = Converters.dateToTimestamp(value.updatedAt);
                if (_tmp_5 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp_5);
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Clears every licence row; getLatest then fails and both premium checks give
                // false until a new row is stored.
                final String query = "DELETE FROM licenses";
                return query;
            }
        };
    }

    // Row with the latest expiration date; fails when the table is empty.
    @Override
    public Single<ScanSession> getLatest() {
        // Sorting DESC puts NULL expiration dates last in SQLite, so such a row is returned only
        // if no row has a date; rows tied on expirationDate come back in no set order.
        final String _sql = "SELECT * From licenses ORDER BY expirationDate DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<ScanSession>() {
            @Override
            public ScanSession call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIsPremiumUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremiumUser");
                    final int _cursorIndexOfIsPremiumDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremiumDevice");
                    final int _cursorIndexOfRemainingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingDays");
                    final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activationDate");
                    final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
                    final int _cursorIndexOfLastOfflineCheckDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOfflineCheckDate");
                    final int _cursorIndexOfLastOnlineCheckDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOnlineCheckDate");
                    final ScanSession _result;
                    // Only the first row is read and the rest are ignored: for expirations 200,
                    // 300 and NULL, the row with 300 is returned.
                    if (_cursor.moveToFirst()) {
                        final ScanSession _tmpScanSession;
                        _tmpScanSession = new ScanSession();
                        // Flags are true for any nonzero stored value. The two check-date columns
                        // fill cacheExpiry and updatedAt, matching the insert binding.
                        _tmpScanSession.id = _cursor.getInt(_cursorIndexOfId);
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsPremiumUser);
                        _tmpScanSession.premiumUser = _tmp != 0;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPremiumDevice);
                        _tmpScanSession.premiumDevice = _tmp_1 != 0;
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
                        _tmpScanSession.activationDate = Converters.fromTimestamp(_tmp_2);
                        final Long _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getLong(_cursorIndexOfExpirationDate);
                        }
                        _tmpScanSession.expirationDate = Converters.fromTimestamp(_tmp_3);
                        final Long _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfLastOfflineCheckDate)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getLong(_cursorIndexOfLastOfflineCheckDate);
                        }
                        _tmpScanSession.cacheExpiry = Converters.fromTimestamp(_tmp_4);
                        final Long _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfLastOnlineCheckDate)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getLong(_cursorIndexOfLastOnlineCheckDate);
                        }
                        _tmpScanSession.updatedAt = Converters.fromTimestamp(_tmp_5);
                        _result = _tmpScanSession;
                    } else {
                        _result = null;
                    }
                    // An empty table leaves the result null, which becomes an
                    // EmptyResultSetException on the Single.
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
     * Lazily checks for a row flagged as both premium user and premium device whose
     * activation-to-expiration range contains timestamp, both ends included.
     */
    @Override
    public Single<Boolean> isPremium(final long timestamp) {
        final String _sql = "SELECT EXISTS (SELECT * From licenses WHERE isPremiumUser = 1 AND isPremiumDevice = 1 AND (? >= activationDate AND ? <= expirationDate))";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // The same timestamp fills both placeholders, one for each bound. With activationDate 100
        // and expirationDate 200, timestamps 100 and 200 give true, while 99 and 201 give false. A
        // NULL on either bound makes the comparison NULL, so that row never counts.
        _statement.bindLong(_argIndex, timestamp);
        _argIndex = 2;
        _statement.bindLong(_argIndex, timestamp);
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
                    // EXISTS yields one row, so the Single normally emits true or false; the
                    // exception covers a missing value.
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
     * LiveData form of isPremium, re-run whenever the licenses table changes. The timestamp is
     * bound once here, so passing a stored expiration on the clock does not change the result;
     * only a table change re-evaluates it, still against this fixed time.
     */
    @Override
    public LiveData<Boolean> observeIsPremium(final long timestamp) {
        final String _sql = "SELECT EXISTS (SELECT * From licenses WHERE isPremiumUser = 1 AND isPremiumDevice = 1 AND (? >= activationDate AND ? <= expirationDate))";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, timestamp);
        _argIndex = 2;
        _statement.bindLong(_argIndex, timestamp);
        return __db.getInvalidationTracker().createLiveData(new String[]{"licenses"}, false, new Callable<Boolean>() {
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
     * Lazily stores one licence row in a transaction when subscribed; a failure in the adapter
     * skips setTransactionSuccessful, so nothing is committed.
     */
    @Override
    public Completable insert(final ScanSession license) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfScanSession.insert(license);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    /**
     * Lazily runs the shared DELETE statement in a transaction; the release in finally returns the
     * statement even if the delete throws.
     */
    @Override
    public Completable deleteAll() {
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
}
