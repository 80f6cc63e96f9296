/*
 * Implements SessionDao over a Room database: each method wraps one SQL statement against the
 * AppLocks table, except getAll2, which reads the RecoveryQuestions table. The constructor builds
 * one insertion adapter, one update adapter and five shared statements, all tied to the same
 * RoomDatabase. Writes run only when the returned Single or Completable is subscribed, each inside
 * its own transaction. Reads bind their arguments when the method is called and run the query on
 * subscription. AppLocks rows map to AppItem: package_name to packageName, expire_lock_time to
 * installDate through Converters, and is_un_lock_by_screen to the boolean ignored.
 */
package app.data.dao2;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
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

import app.security.model.AppItem;
import app.security.model.LocalizedLabel;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every field is final and built once in the constructor, so the compiled statements are reused
 * across calls and repeated subscriptions.
 */
public final class AppLockDaoImpl implements SessionDao {
    public final RoomDatabase db;
    /**
     * Writes a whole AppItem with INSERT OR REPLACE; used only by insert.
     */
    public final EntityInsertionAdapter<AppItem> insertAdapter;
    /**
     * Writes a whole AppItem over the row with the same id; used only by update.
     */
    public final EntityDeletionOrUpdateAdapter<AppItem> updateAdapter;
    public final SharedSQLiteStatement deleteByPackageStatement;

    public final SharedSQLiteStatement deleteAllStatement;
    public final SharedSQLiteStatement resetScreenUnlocksStatement;
    public final SharedSQLiteStatement updateExpireTimeStatement;
    public final SharedSQLiteStatement setUnlockedByScreenStatement;

    public AppLockDaoImpl(final RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new EntityInsertionAdapter<AppItem>(db) {
            @Override
            public String createQuery() {
                // An id of 0 is sent as NULL through nullif(?, 0), so an item whose id is still 0
                // never stores 0 as its id. With OR REPLACE, a row that clashes on a unique key is
                // replaced instead of making the insert fail.
                return "INSERT OR REPLACE INTO `AppLocks` (`id`,`package_name`,`expire_lock_time`,`is_un_lock_by_screen`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AppItem entity) {
                statement.bindLong(1, (long) entity.id);
                String str = entity.packageName;
                if (str == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str);
                }
                // Converters turns installDate into a Long. A null result is stored as SQL NULL in
                // expire_lock_time, which existsByKeyAndId counts as a match and the expire-time
                // update leaves alone.
                Long time = Converters.dateToTimestamp(entity.installDate);
                if (time == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, time);
                }
                // The boolean is stored as 1 or 0, and findByKey reads it back as any value other
                // than 0.
                statement.bindLong(4, (long) (entity.ignored ? 1 : 0));
            }
        };
        new AtomicBoolean(false);
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<AppItem>(db) {
            @Override
            public String createQuery() {
                // The id appears twice, in SET (slot 1) and in WHERE (slot 5), and both slots are
                // bound from entity.id. The id itself therefore never changes, and an id with no
                // row updates nothing.
                return "UPDATE OR REPLACE `AppLocks` SET `id` = ?,`package_name` = ?,`expire_lock_time` = ?,`is_un_lock_by_screen` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AppItem entity) {
                statement.bindLong(1, (long) entity.id);
                String str = entity.packageName;
                if (str == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str);
                }
                Long time = Converters.dateToTimestamp(entity.installDate);
                if (time == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, time);
                }
                statement.bindLong(4, (long) (entity.ignored ? 1 : 0));
                statement.bindLong(5, (long) entity.id);
            }
        };
        this.deleteByPackageStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Removes every row with the bound package name; used by deleteByName.
                return "DELETE From `AppLocks` WHERE package_name = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `AppLocks`";
            }
        };
        this.resetScreenUnlocksStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Sets the flag back to 0 on every row where it is 1; used by clearCache.
                return "UPDATE AppLocks SET is_un_lock_by_screen = 0 WHERE is_un_lock_by_screen  = 1";
            }
        };
        this.updateExpireTimeStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Only rows that already have an expire_lock_time are changed, so NULL rows stay
                // NULL; used by deleteById.
                return "UPDATE AppLocks SET expire_lock_time = ? WHERE expire_lock_time NOT NULL";
            }
        };
        this.setUnlockedByScreenStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Sets the flag to 1 on the rows of one package; used by deleteByKey.
                return "UPDATE AppLocks SET is_un_lock_by_screen = 1 WHERE package_name  = ?";
            }
        };
    }

    @Override
    public Single<Long> insert(final AppItem appItem) {
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // Begin, mark successful, end: if the insert throws, setTransactionSuccessful() is never reached and endTransaction()
                // rolls the transaction back.
                AppLockDaoImpl.this.db.beginTransaction();
                try {
                    long rowId = AppLockDaoImpl.this.insertAdapter.insertAndReturnId(appItem);
                    AppLockDaoImpl.this.db.setTransactionSuccessful();
                    return Long.valueOf(rowId);
                } finally {
                    AppLockDaoImpl.this.db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable clearCache() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // acquire() takes the shared compiled statement, and release() in the finally block gives it
                // back, so it is released even when the update throws.
                SupportSQLiteStatement statement = AppLockDaoImpl.this.resetScreenUnlocksStatement.acquire();
                AppLockDaoImpl.this.db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    AppLockDaoImpl.this.db.setTransactionSuccessful();
                    return null;
                } finally {
                    AppLockDaoImpl.this.db.endTransaction();
                    AppLockDaoImpl appLockDao = AppLockDaoImpl.this;
                    appLockDao.resetScreenUnlocksStatement.release(statement);
                }
            }
        });
    }

    @Override
    public Completable deleteById(final long id) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                SupportSQLiteStatement statement = AppLockDaoImpl.this.updateExpireTimeStatement.acquire();
                // The argument is bound before the transaction begins; the release in the finally
                // block clears the statement for its next user.
                statement.bindLong(1, id);
                AppLockDaoImpl.this.db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    AppLockDaoImpl.this.db.setTransactionSuccessful();
                    return null;
                } finally {
                    AppLockDaoImpl.this.db.endTransaction();
                    AppLockDaoImpl appLockDao = AppLockDaoImpl.this;
                    appLockDao.updateExpireTimeStatement.release(statement);
                }
            }
        });
    }

    @Override
    public Completable deleteByKey(final String packageName) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                SupportSQLiteStatement statement = AppLockDaoImpl.this.setUnlockedByScreenStatement.acquire();
                String str = packageName;
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                AppLockDaoImpl.this.db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    AppLockDaoImpl.this.db.setTransactionSuccessful();
                    return null;
                } finally {
                    AppLockDaoImpl.this.db.endTransaction();
                    AppLockDaoImpl appLockDao = AppLockDaoImpl.this;
                    appLockDao.setUnlockedByScreenStatement.release(statement);
                }
            }
        });
    }

    @Override
    public Completable update(final AppItem appItem) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                AppLockDaoImpl.this.db.beginTransaction();
                try {
                    AppLockDaoImpl.this.updateAdapter.handle(appItem);
                    AppLockDaoImpl.this.db.setTransactionSuccessful();
                    return null;
                } finally {
                    AppLockDaoImpl.this.db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable deleteByName(final String packageName) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                SupportSQLiteStatement statement = AppLockDaoImpl.this.deleteByPackageStatement.acquire();
                String str = packageName;
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                AppLockDaoImpl.this.db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    AppLockDaoImpl.this.db.setTransactionSuccessful();
                    return null;
                } finally {
                    AppLockDaoImpl.this.db.endTransaction();
                    AppLockDaoImpl appLockDao = AppLockDaoImpl.this;
                    appLockDao.deleteByPackageStatement.release(statement);
                }
            }
        });
    }

    @Override
    public Completable deleteAll4() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                SupportSQLiteStatement statement = AppLockDaoImpl.this.deleteAllStatement.acquire();
                AppLockDaoImpl.this.db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    AppLockDaoImpl.this.db.setTransactionSuccessful();
                    return null;
                } finally {
                    AppLockDaoImpl.this.db.endTransaction();
                    AppLockDaoImpl appLockDao = AppLockDaoImpl.this;
                    appLockDao.deleteAllStatement.release(statement);
                }
            }
        });
    }

    @Override
    public Single<List<LocalizedLabel>> getAll2() {
        // RoomSQLiteQuery.acquire takes a pooled query sized for 0 arguments; the callable's
        // finalize returns it to the pool.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `RecoveryQuestions` ", 0);
        return RxRoom.createSingle(new Callable<List<LocalizedLabel>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<LocalizedLabel> call() throws Exception {
                // The false argument asks DBUtil not to copy the cursor into memory; the cursor is
                // closed in finally even if a column lookup throws.
                Cursor c = DBUtil.query(AppLockDaoImpl.this.db, query, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(c, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(c, "persian_question");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(c, "english_question");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(c, "security_level");
                    // The capacity is set to the row count, so the list does not need to grow
                    // while rows are read.
                    ArrayList<LocalizedLabel> result = new ArrayList<>(c.getCount());
                    while (c.moveToNext()) {
                        LocalizedLabel _item = new LocalizedLabel();
                        // The id column is read and then dropped; _item.securityLevel takes security_level
                        // two lines below.
                        c.getInt(columnIndexOrThrow);
                        // persian_question fills the default label and english_question fills the
                        // alternate label, and a NULL column stays null.
                        _item.setDefaultLabel(c.isNull(columnIndexOrThrow2) ? null : c.getString(columnIndexOrThrow2));
                        _item.setAlternateLabel(c.isNull(columnIndexOrThrow3) ? null : c.getString(columnIndexOrThrow3));
                        _item.securityLevel = c.getInt(columnIndexOrThrow4);
                        result.add(_item);
                    }
                    return result;
                } finally {
                    c.close();
                }
            }
        });
    }

    @Override
    public Single<Boolean> existsByKey(final String packageName) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS (SELECT * FROM `AppLocks` WHERE package_name = ?)", 1);
        String str = packageName;
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        return RxRoom.createSingle(new Callable<Boolean>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public Boolean call() throws Exception {
                Boolean result;
                Cursor c = DBUtil.query(AppLockDaoImpl.this.db, query, false, null);
                try {
                    Boolean exists = null;
                    // SELECT EXISTS always yields one row holding 0 or 1, so this maps 1 to true
                    // and 0 to false; the exception below is reached only if no row or a NULL
                    // value comes back.
                    if (c.moveToFirst()) {
                        Integer value = c.isNull(0) ? null : Integer.valueOf(c.getInt(0));
                        if (value != null) {
                            exists = Boolean.valueOf(value.intValue() != 0);
                        }
                    }
                    if (exists != null) {
                        result = exists;
                        return result;
                    }
                    throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
                } finally {
                    c.close();
                }
            }
        });
    }

    @Override
    public Single<Boolean> existsByKeyAndId(final String packageName, final long expiry) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS (SELECT * FROM `AppLocks` WHERE package_name = ? AND (expire_lock_time  < ? OR expire_lock_time IS NULL) )", 2);
        String str = packageName;
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        // expiry goes into the second slot, the bound for the strict less-than comparison.
        query.bindLong(2, expiry);
        return RxRoom.createSingle(new Callable<Boolean>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public Boolean call() throws Exception {
                Boolean result;
                Cursor c = DBUtil.query(AppLockDaoImpl.this.db, query, false, null);
                try {
                    Boolean exists = null;
                    if (c.moveToFirst()) {
                        Integer value = c.isNull(0) ? null : Integer.valueOf(c.getInt(0));
                        if (value != null) {
                            exists = Boolean.valueOf(value.intValue() != 0);
                        }
                    }
                    if (exists != null) {
                        result = exists;
                        return result;
                    }
                    throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
                } finally {
                    c.close();
                }
            }
        });
    }

    @Override
    public Single<Boolean> existsByName(final String packageName) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS (SELECT * FROM `AppLocks` WHERE package_name = ? AND is_un_lock_by_screen = 0)", 1);
        String str = packageName;
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        return RxRoom.createSingle(new Callable<Boolean>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public Boolean call() throws Exception {
                Boolean result;
                Cursor c = DBUtil.query(AppLockDaoImpl.this.db, query, false, null);
                try {
                    Boolean exists = null;
                    if (c.moveToFirst()) {
                        Integer value = c.isNull(0) ? null : Integer.valueOf(c.getInt(0));
                        if (value != null) {
                            exists = Boolean.valueOf(value.intValue() != 0);
                        }
                    }
                    if (exists != null) {
                        result = exists;
                        return result;
                    }
                    throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
                } finally {
                    c.close();
                }
            }
        });
    }

    @Override
    public Single<AppItem> findByKey(final String packageName) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `AppLocks` WHERE package_name = ?", 1);
        String str = packageName;
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        return RxRoom.createSingle(new Callable<AppItem>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public AppItem call() throws Exception {
                AppItem _item;
                Cursor c = DBUtil.query(AppLockDaoImpl.this.db, query, false, null);
                try {
                    // Columns are found by name, so the order of SELECT * does not matter; a
                    // missing column throws here before any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(c, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(c, "package_name");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(c, "expire_lock_time");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(c, "is_un_lock_by_screen");
                    // Only the first row is read, so if several rows share the package name, only
                    // one of them is returned.
                    if (c.moveToFirst()) {
                        _item = new AppItem();
                        _item.id = c.getInt(columnIndexOrThrow);
                        _item.packageName = c.isNull(columnIndexOrThrow2) ? null : c.getString(columnIndexOrThrow2);
                        // A NULL expire_lock_time is passed to Converters as null instead of being
                        // read as 0.
                        _item.installDate = Converters.fromTimestamp(c.isNull(columnIndexOrThrow3) ? null : Long.valueOf(c.getLong(columnIndexOrThrow3)));
                        _item.ignored = c.getInt(columnIndexOrThrow4) != 0;
                    } else {
                        _item = null;
                    }
                    if (_item != null) {
                        return _item;
                    }
                    // No matching row makes the Single fail with EmptyResultSetException rather than emit null.
                    throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
                } finally {
                    c.close();
                }
            }
        });
    }

    @Override
    public Single<Integer> countAll() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM `AppLocks` ", 0);
        return RxRoom.createSingle(new Callable<Integer>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public Integer call() throws Exception {
                Cursor c = DBUtil.query(AppLockDaoImpl.this.db, query, false, null);
                try {
                    Integer num = null;
                    if (c.moveToFirst()) {
                        if (!c.isNull(0)) {
                            num = Integer.valueOf(c.getInt(0));
                        }
                    }
                    if (num != null) {
                        return num;
                    }
                    throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
                } finally {
                    c.close();
                }
            }
        });
    }
}
