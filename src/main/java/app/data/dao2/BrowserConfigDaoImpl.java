/*
 * Stores and queries BrowserApp rows in the BrowserConfig table through Room, looked up by package
 * name. Three checks, existsByPackageName, existsByPackageNameAndVersion and
 * isActiveByPackageName, run an EXISTS query on the caller's thread and return a Boolean straight
 * away. Every other method here returns a Single or Completable whose work runs only on
 * subscription. Writes go through the insertion adapter, the two shared statements compiled in the
 * constructor, or a statement compiled per call in updateAddressBarId, and each runs in its own
 * transaction. getByPackageName fails with EmptyResultSetException when no row matches rather than
 * emitting null.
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

import app.security.model.BrowserApp;

import java.util.concurrent.Callable;


public final class BrowserConfigDaoImpl implements BrowserConfigDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<BrowserApp> browserConfigInsertionAdapter;
    /**
     * Compiled DELETE of the whole table, acquired and released by deleteAll().
     */
    public final SharedSQLiteStatement clearStatement;
    /**
     * Compiled UPDATE of is_active for the rows with a given package name; updateActiveState binds
     * both placeholders on each use.
     */
    public final SharedSQLiteStatement updateStatement;

    public BrowserConfigDaoImpl(RoomDatabase database) {
        this.database = database;
        this.browserConfigInsertionAdapter = new EntityInsertionAdapter<BrowserApp>(database) {
            public String createQuery() {
                // nullif(?, 0) sends an id of 0 as NULL so SQLite assigns a new key; a non-zero id
                // matching a stored row replaces that row under OR REPLACE.
                return "INSERT OR REPLACE INTO `BrowserConfig` (`id`,`package_name`,`address_bar_id`,`version_code`,`is_active`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement statement, BrowserApp browserApp) {
                // Bind positions follow the column list in createQuery(); getByPackageName reads
                // the same five columns back by name.
                statement.bindLong(1, (long) browserApp.id);
                if (browserApp.packageName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, browserApp.packageName);
                }
                if (browserApp.addressBarId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, browserApp.addressBarId);
                }
                if (browserApp.versionCode == null) {
                    statement.bindNull(4);
                } else {
                    // A null versionCode is stored as NULL, and version_code = ? never matches
                    // NULL, so the version-filtered checks report false for such a row.
                    statement.bindLong(4, (long) browserApp.versionCode.intValue());
                }
                // Stored as 1 or 0; the is_active = 1 filters rely on exactly 1 meaning active,
                // and getByPackageName reads any non-zero value as true.
                statement.bindLong(5, browserApp.active ? 1 : 0);
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database) {
            public String createQuery() {
                return "DELETE From `BrowserConfig`";
            }
        };
        this.updateStatement = new SharedSQLiteStatement(database) {
            public String createQuery() {
                return "UPDATE `BrowserConfig` SET is_active = ? WHERE package_name = ? ";
            }
        };
    }

    @Override
    public Boolean existsByPackageName(String packageName) {
        Boolean bool;
        // EXISTS yields one row holding 0 or 1, so the result is true or false and the null
        // branches below only guard the cursor. A null packageName binds NULL, matches nothing and
        // gives false.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS (SELECT * From `BrowserConfig` WHERE package_name = ?)", 1);
        if (packageName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, packageName);
        }
        // This check runs on the caller's thread and returns at once, so Room asserts it is not
        // being called from inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            if (cursor.moveToFirst()) {
                Integer value = null;
                if (!cursor.isNull(0)) {
                    value = Integer.valueOf(cursor.getInt(0));
                }
                if (value == null) {
                    bool = null;
                } else {
                    bool = Boolean.valueOf(value.intValue() != 0);
                }
            } else {
                bool = null;
            }
            return bool;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public Boolean existsByPackageNameAndVersion(String packageName, Integer versionCode) {
        Boolean bool;
        // Both values must equal a stored row: with a row for package p at version 12, (p, 12)
        // gives true while (p, 13) or (p, null) give false, because version_code = NULL is never
        // true.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS (SELECT * From `BrowserConfig` WHERE package_name = ? AND version_code = ?)", 2);
        if (packageName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, packageName);
        }
        if (versionCode == null) {
            query.bindNull(2);
        } else {
            query.bindLong(2, (long) versionCode.intValue());
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            if (cursor.moveToFirst()) {
                Integer value = null;
                if (!cursor.isNull(0)) {
                    value = Integer.valueOf(cursor.getInt(0));
                }
                if (value == null) {
                    bool = null;
                } else {
                    bool = Boolean.valueOf(value.intValue() != 0);
                }
            } else {
                bool = null;
            }
            return bool;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public Boolean isActiveByPackageName(String packageName) {
        Boolean bool;
        // Only rows with is_active = 1 count, so a stored but inactive package gives false, the
        // same answer as an unknown one.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS (SELECT * From `BrowserConfig` WHERE package_name = ? AND is_active = 1)", 1);
        if (packageName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, packageName);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            if (cursor.moveToFirst()) {
                Integer value = null;
                if (!cursor.isNull(0)) {
                    value = Integer.valueOf(cursor.getInt(0));
                }
                if (value == null) {
                    bool = null;
                } else {
                    bool = Boolean.valueOf(value.intValue() != 0);
                }
            } else {
                bool = null;
            }
            return bool;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public Completable deleteAll() {
        return Completable.fromCallable(new Callable<Object>() {
            public Object call() {
                // The statement is lent out before the transaction starts and returned in the
                // finally block once it ends, even if the delete throws.
                SupportSQLiteStatement statement = BrowserConfigDaoImpl.this.clearStatement.acquire();
                BrowserConfigDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    BrowserConfigDaoImpl.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    BrowserConfigDaoImpl.this.database.endTransaction();
                    BrowserConfigDaoImpl.this.clearStatement.release(statement);
                }
            }
        });
    }

    @Override
    public Single<Boolean> isActiveByPackageAndVersion(String packageName, Integer versionCode) {
        // Same filter as existsByPackageNameAndVersion plus is_active = 1, but deferred: arguments
        // are bound now and the query runs on each subscription of the returned Single.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS (SELECT * From `BrowserConfig` WHERE package_name = ? AND version_code = ? AND is_active = 1)", 2);
        if (packageName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, packageName);
        }
        if (versionCode == null) {
            query.bindNull(2);
        } else {
            query.bindLong(2, (long) versionCode.intValue());
        }
        // RxRoom.createSingle runs the callable on each subscription and delivers what it returns
        // or throws to the subscriber.
        final Single<Boolean> result = RxRoom.createSingle(new Callable<Boolean>() {
            public Boolean call() {
                Cursor cursor = DBUtil.query(BrowserConfigDaoImpl.this.database, query, false, null);
                try {
                    Boolean bool = null;
                    if (cursor.moveToFirst()) {
                        Integer value = null;
                        if (!cursor.isNull(0)) {
                            value = Integer.valueOf(cursor.getInt(0));
                        }
                        bool = value == null ? null : Boolean.valueOf(value.intValue() != 0);
                    }
                    // A null here means no value could be read. Instead of emitting null, the
                    // stream fails with EmptyResultSetException, and the message carries the SQL text from query.getSql().
                    if (bool != null) {
                        Boolean valueOf = Boolean.valueOf(bool.booleanValue());
                        return valueOf;
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append("Query returned empty result set: ");
                    sb.append(query.getSql());
                    throw new EmptyResultSetException(sb.toString());
                } finally {
                    cursor.close();
                }
            }

            // The pooled query is released only when this callable is finalized, so its bindings
            // stay usable across repeat subscriptions.
            public void finalize() {
                query.release();
            }
        });
        return result;
    }

    @Override
    public Completable updateActiveState(final String packageName, final boolean isActive) {
        return Completable.fromCallable(new Callable<Object>() {
            public Object call() {
                // Arguments are bound before the write begins. The statement is returned through
                // release() in the finally block, whether the update succeeded or threw.
                SupportSQLiteStatement statement = BrowserConfigDaoImpl.this.updateStatement.acquire();
                // 1 for true and 0 for false, the encoding the is_active = 1 filters test.
                statement.bindLong(1, isActive ? 1 : 0);
                if (packageName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, packageName);
                }
                BrowserConfigDaoImpl.this.database.beginTransaction();
                try {
                    // The changed-row count is discarded: an unknown packageName updates nothing
                    // and the Completable still completes.
                    statement.executeUpdateDelete();
                    BrowserConfigDaoImpl.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    BrowserConfigDaoImpl.this.database.endTransaction();
                    BrowserConfigDaoImpl.this.updateStatement.release(statement);
                }
            }
        });
    }

    @Override
    public Completable insert(final BrowserApp browserApp) {
        // The write is deferred until subscription. setTransactionSuccessful() is reached only after the adapter returns
        // normally, and endTransaction() always runs.
        return Completable.fromCallable(new Callable<Object>() {
            public Object call() {
                BrowserConfigDaoImpl.this.database.beginTransaction();
                try {
                    // insert() binds every field through bind() and runs the shared INSERT OR
                    // REPLACE, so an existing id has its row replaced rather than failing.
                    BrowserConfigDaoImpl.this.browserConfigInsertionAdapter.insert(browserApp);
                    BrowserConfigDaoImpl.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    BrowserConfigDaoImpl.this.database.endTransaction();
                }
            }
        });
    }

    @Override
    public Single<BrowserApp> getByPackageName(String packageName) {
        // If several rows share the package name, only the first row the cursor returns is read.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From `BrowserConfig` WHERE package_name = ?", 1);
        if (packageName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, packageName);
        }
        final Single<BrowserApp> result = RxRoom.createSingle(new Callable<BrowserApp>() {
            public BrowserApp call() {
                Cursor rows = DBUtil.query(BrowserConfigDaoImpl.this.database, query, false, null);
                try {
                    Cursor cursor = rows;
                    // Columns are found by name; a missing one throws before the row is read, and
                    // the finally block still closes the cursor.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "package_name");
                    int addressBarIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address_bar_id");
                    int versionCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "version_code");
                    int isActiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
                    BrowserApp browserApp = null;
                    if (rows.moveToFirst()) {
                        BrowserApp loaded = new BrowserApp();
                        loaded.id = cursor.getInt(idIndex);
                        loaded.packageName = cursor.isNull(packageNameIndex) ? null : cursor.getString(packageNameIndex);
                        loaded.addressBarId = cursor.isNull(addressBarIdIndex) ? null : cursor.getString(addressBarIdIndex);
                        // A NULL version_code stays a null Integer rather than becoming 0.
                        loaded.versionCode = cursor.isNull(versionCodeIndex) ? null : Integer.valueOf(cursor.getInt(versionCodeIndex));
                        loaded.active = cursor.getInt(isActiveIndex) != 0 ? true : false;
                        browserApp = loaded;
                    }
                    // When no row matches, the stream fails with EmptyResultSetException instead of emitting null.
                    if (browserApp != null) {
                        return browserApp;
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append("Query returned empty result set: ");
                    sb.append(query.getSql());
                    throw new EmptyResultSetException(sb.toString());
                } finally {
                    rows.close();
                }
            }

            public void finalize() {
                query.release();
            }
        });
        return result;
    }

    @Override
    public Single<Integer> updateAddressBarId(final String packageName, final String addressBarId) {
        // Emits the number of rows changed; 0 when the package has no stored config.
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() {
                // Compiled afresh on each subscription rather than taken from a
                // SharedSQLiteStatement like updateStatement.
                SupportSQLiteStatement statement = BrowserConfigDaoImpl.this.database.compileStatement(
                        "UPDATE `BrowserConfig` SET address_bar_id = ? WHERE package_name = ?");
                if (addressBarId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, addressBarId);
                }
                if (packageName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, packageName);
                }
                // The count is captured inside the transaction and emitted only after
                // setTransactionSuccessful(); if the update throws, the Single errors and
                // endTransaction() still runs.
                BrowserConfigDaoImpl.this.database.beginTransaction();
                try {
                    int changed = statement.executeUpdateDelete();
                    BrowserConfigDaoImpl.this.database.setTransactionSuccessful();
                    return changed;
                } finally {
                    BrowserConfigDaoImpl.this.database.endTransaction();
                }
            }
        });
    }
}
