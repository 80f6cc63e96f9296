package app.data.dao2;

import android.database.Cursor;

import app.databinding.BindingAdapters;
import app.security.model.AppItem;
import app.security.model.LocalizedLabel;

import c.b0.a.f_2;
import c.d0.w;
import c.z.i_2;
import c.z.j_2;
import c.z.k_2;
import c.z.q;
import c.z.s;
import c.z.x;
import f.b.b_2;
import f.b.u;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each method wraps its SQL in a Callable, so nothing touches the database until the returned
 * RxJava source is subscribed, and each subscription runs the statement again.
 */
public final class AppLockDaoImpl implements SessionDao {
    public final q db;
    public final k_2<AppItem> insertAdapter;
    public final j_2<AppItem> updateAdapter;
    public final x deleteByPackageStatement;

    public final x deleteAllStatement;
    public final x resetScreenUnlocksStatement;
    public final x updateExpireTimeStatement;
    public final x setUnlockedByScreenStatement;

    public AppLockDaoImpl(final q db) {
        this.db = db;
        this.insertAdapter = new k_2<AppItem>(db) {
            @Override
            public String c() {
                // nullif(?, 0) turns an id of 0 into NULL, so an unsaved item gets a fresh rowid
                // from SQLite; any nonzero id replaces the row with that id.
                return "INSERT OR REPLACE INTO `AppLocks` (`id`,`package_name`,`expire_lock_time`,`is_un_lock_by_screen`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void e(f_2 statement, AppItem entity) {
                statement.bindLong(1, (long) entity.id);
                String str = entity.packageName;
                if (str == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str);
                }
                // A null installDate, or a null result from this conversion, is stored as NULL in
                // expire_lock_time, which the expiry queries treat as an unset time.
                Long time = w.k(entity.installDate);
                if (time == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, time);
                }
                // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false;
                // findByKey reads any nonzero value back as true.
                statement.bindLong(4, (long) (entity.ignored ? 1 : 0));
            }
        };
        new AtomicBoolean(false);
        this.updateAdapter = new j_2<AppItem>(db) {
            @Override
            public String c() {
                // OR REPLACE means that if the new id or package_name hits a unique constraint,
                // the conflicting row is deleted and this row takes its place.
                return "UPDATE OR REPLACE `AppLocks` SET `id` = ?,`package_name` = ?,`expire_lock_time` = ?,`is_un_lock_by_screen` = ? WHERE `id` = ?";
            }

            @Override
            public void e(f_2 statement, AppItem entity) {
                statement.bindLong(1, (long) entity.id);
                String str = entity.packageName;
                if (str == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str);
                }
                Long time = w.k(entity.installDate);
                if (time == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, time);
                }
                statement.bindLong(4, (long) (entity.ignored ? 1 : 0));
                // Parameter 5 is the WHERE key; it uses the same id as the SET value, so an update
                // never moves a row to a different id.
                statement.bindLong(5, (long) entity.id);
            }
        };
        this.deleteByPackageStatement = new x(db) {
            @Override
            public String c() {
                return "DELETE From `AppLocks` WHERE package_name = ?";
            }
        };
        this.deleteAllStatement = new x(db) {
            @Override
            public String c() {
                return "DELETE FROM `AppLocks`";
            }
        };
        this.resetScreenUnlocksStatement = new x(db) {
            @Override
            public String c() {
                // Clears the screen-unlock flag on every row at once; the WHERE limits the change
                // count to rows that actually had it set.
                return "UPDATE AppLocks SET is_un_lock_by_screen = 0 WHERE is_un_lock_by_screen  = 1";
            }
        };
        this.updateExpireTimeStatement = new x(db) {
            @Override
            public String c() {
                // Only rows with a non-NULL expire time are changed, so rows stored with no expire
                // time keep NULL.
                return "UPDATE AppLocks SET expire_lock_time = ? WHERE expire_lock_time NOT NULL";
            }
        };
        this.setUnlockedByScreenStatement = new x(db) {
            @Override
            public String c() {
                // A null package name binds NULL, and "= NULL" matches no row in SQL, so nothing
                // is updated.
                return "UPDATE AppLocks SET is_un_lock_by_screen = 1 WHERE package_name  = ?";
            }
        };
    }

    @Override
    public u<Long> insert(final AppItem appItem) {
        // The Single emits the rowid of the inserted or replaced row.
        return u.o(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // Begin, mark successful, end: if the insert throws, p() is never reached and f()
                // rolls the transaction back.
                AppLockDaoImpl.this.db.c();
                try {
                    long rowId = AppLockDaoImpl.this.insertAdapter.h(appItem);
                    AppLockDaoImpl.this.db.p();
                    return Long.valueOf(rowId);
                } finally {
                    AppLockDaoImpl.this.db.f();
                }
            }
        });
    }

    @Override
    public b_2 clearCache() {
        return b_2.o(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // a() takes the shared compiled statement, and d() in the finally block gives it
                // back, so it is released even when the update throws.
                f_2 statement = AppLockDaoImpl.this.resetScreenUnlocksStatement.a();
                AppLockDaoImpl.this.db.c();
                try {
                    statement.executeUpdateDelete();
                    AppLockDaoImpl.this.db.p();
                    return null;
                } finally {
                    AppLockDaoImpl.this.db.f();
                    AppLockDaoImpl appLockDao = AppLockDaoImpl.this;
                    appLockDao.resetScreenUnlocksStatement.d(statement);
                }
            }
        });
    }

    @Override
    public b_2 deleteById(final long id) {
        return b_2.o(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                f_2 statement = AppLockDaoImpl.this.updateExpireTimeStatement.a();
                statement.bindLong(1, id);
                AppLockDaoImpl.this.db.c();
                try {
                    statement.executeUpdateDelete();
                    AppLockDaoImpl.this.db.p();
                    return null;
                } finally {
                    AppLockDaoImpl.this.db.f();
                    AppLockDaoImpl appLockDao = AppLockDaoImpl.this;
                    appLockDao.updateExpireTimeStatement.d(statement);
                }
            }
        });
    }

    @Override
    public b_2 deleteByKey(final String packageName) {
        return b_2.o(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                f_2 statement = AppLockDaoImpl.this.setUnlockedByScreenStatement.a();
                String str = packageName;
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                AppLockDaoImpl.this.db.c();
                try {
                    statement.executeUpdateDelete();
                    AppLockDaoImpl.this.db.p();
                    return null;
                } finally {
                    AppLockDaoImpl.this.db.f();
                    AppLockDaoImpl appLockDao = AppLockDaoImpl.this;
                    appLockDao.setUnlockedByScreenStatement.d(statement);
                }
            }
        });
    }

    @Override
    public b_2 update(final AppItem appItem) {
        return b_2.o(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                AppLockDaoImpl.this.db.c();
                try {
                    // Rows are matched by id, so if no row has this id nothing changes and no
                    // error is raised.
                    AppLockDaoImpl.this.updateAdapter.f(appItem);
                    AppLockDaoImpl.this.db.p();
                    return null;
                } finally {
                    AppLockDaoImpl.this.db.f();
                }
            }
        });
    }

    @Override
    public b_2 deleteByPackageName(final String packageName) {
        return b_2.o(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                f_2 statement = AppLockDaoImpl.this.deleteByPackageStatement.a();
                String str = packageName;
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                AppLockDaoImpl.this.db.c();
                try {
                    statement.executeUpdateDelete();
                    AppLockDaoImpl.this.db.p();
                    return null;
                } finally {
                    AppLockDaoImpl.this.db.f();
                    AppLockDaoImpl appLockDao = AppLockDaoImpl.this;
                    appLockDao.deleteByPackageStatement.d(statement);
                }
            }
        });
    }

    @Override
    public b_2 deleteAll4() {
        return b_2.o(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                f_2 statement = AppLockDaoImpl.this.deleteAllStatement.a();
                AppLockDaoImpl.this.db.c();
                try {
                    statement.executeUpdateDelete();
                    AppLockDaoImpl.this.db.p();
                    return null;
                } finally {
                    AppLockDaoImpl.this.db.f();
                    AppLockDaoImpl appLockDao = AppLockDaoImpl.this;
                    appLockDao.deleteAllStatement.d(statement);
                }
            }
        });
    }

    @Override
    public u<List<LocalizedLabel>> getAll2() {
        // The second argument is the number of bind parameters; this query has none.
        final s query = s.f("SELECT * FROM `RecoveryQuestions` ", 0);
        return c.z.u.a(new Callable<List<LocalizedLabel>>() {
            @Override
            public void finalize() {
                query.k();
            }

            @Override
            public List<LocalizedLabel> call() throws Exception {
                Cursor c = BindingAdapters.query(AppLockDaoImpl.this.db, query, false, null);
                try {
                    int columnIndexOrThrow = BindingAdapters.columnIndex(c, "id");
                    int columnIndexOrThrow2 = BindingAdapters.columnIndex(c, "persian_question");
                    int columnIndexOrThrow3 = BindingAdapters.columnIndex(c, "english_question");
                    int columnIndexOrThrow4 = BindingAdapters.columnIndex(c, "security_level");
                    // Sizing the list to the row count avoids resizing; an empty table gives an
                    // empty list, not an error.
                    ArrayList<LocalizedLabel> result = new ArrayList<>(c.getCount());
                    while (c.moveToNext()) {
                        LocalizedLabel _item = new LocalizedLabel();
                        // The id column is read and then dropped; _item.id takes security_level
                        // two lines below.
                        c.getInt(columnIndexOrThrow);
                        _item.setDefaultLabel(c.isNull(columnIndexOrThrow2) ? null : c.getString(columnIndexOrThrow2));
                        _item.setAlternateLabel(c.isNull(columnIndexOrThrow3) ? null : c.getString(columnIndexOrThrow3));
                        _item.id = c.getInt(columnIndexOrThrow4);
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
    public u<Boolean> existsByKey(final String packageName) {
        final s query = s.f("SELECT EXISTS (SELECT * FROM `AppLocks` WHERE package_name = ?)", 1);
        String str = packageName;
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        return c.z.u.a(new Callable<Boolean>() {
            @Override
            public void finalize() {
                query.k();
            }

            @Override
            public Boolean call() throws Exception {
                Boolean result;
                Cursor c = BindingAdapters.query(AppLockDaoImpl.this.db, query, false, null);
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
                    throw new i_2("Query returned empty result set: " + query.T);
                } finally {
                    c.close();
                }
            }
        });
    }

    @Override
    public u<Boolean> existsByKeyAndId(final String packageName, final long expiry) {
        // A row counts when its expire time is strictly before expiry or is NULL; a time equal to
        // expiry does not match.
        final s query = s.f("SELECT EXISTS (SELECT * FROM `AppLocks` WHERE package_name = ? AND (expire_lock_time  < ? OR expire_lock_time IS NULL) )", 2);
        String str = packageName;
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        query.bindLong(2, expiry);
        return c.z.u.a(new Callable<Boolean>() {
            @Override
            public void finalize() {
                query.k();
            }

            @Override
            public Boolean call() throws Exception {
                Boolean result;
                Cursor c = BindingAdapters.query(AppLockDaoImpl.this.db, query, false, null);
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
                    throw new i_2("Query returned empty result set: " + query.T);
                } finally {
                    c.close();
                }
            }
        });
    }

    @Override
    public u<Boolean> existsByName(final String packageName) {
        // True only if the package has a row whose screen-unlock flag is 0.
        final s query = s.f("SELECT EXISTS (SELECT * FROM `AppLocks` WHERE package_name = ? AND is_un_lock_by_screen = 0)", 1);
        String str = packageName;
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        return c.z.u.a(new Callable<Boolean>() {
            @Override
            public void finalize() {
                query.k();
            }

            @Override
            public Boolean call() throws Exception {
                Boolean result;
                Cursor c = BindingAdapters.query(AppLockDaoImpl.this.db, query, false, null);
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
                    throw new i_2("Query returned empty result set: " + query.T);
                } finally {
                    c.close();
                }
            }
        });
    }

    @Override
    public u<AppItem> findByKey(final String packageName) {
        final s query = s.f("SELECT * FROM `AppLocks` WHERE package_name = ?", 1);
        String str = packageName;
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        return c.z.u.a(new Callable<AppItem>() {
            @Override
            public void finalize() {
                query.k();
            }

            @Override
            public AppItem call() throws Exception {
                AppItem _item;
                Cursor c = BindingAdapters.query(AppLockDaoImpl.this.db, query, false, null);
                try {
                    int columnIndexOrThrow = BindingAdapters.columnIndex(c, "id");
                    int columnIndexOrThrow2 = BindingAdapters.columnIndex(c, "package_name");
                    int columnIndexOrThrow3 = BindingAdapters.columnIndex(c, "expire_lock_time");
                    int columnIndexOrThrow4 = BindingAdapters.columnIndex(c, "is_un_lock_by_screen");
                    // Only the first matching row is mapped; if package_name is not unique, the
                    // other rows are ignored.
                    if (c.moveToFirst()) {
                        _item = new AppItem();
                        _item.id = c.getInt(columnIndexOrThrow);
                        _item.packageName = c.isNull(columnIndexOrThrow2) ? null : c.getString(columnIndexOrThrow2);
                        _item.installDate = w.o0(c.isNull(columnIndexOrThrow3) ? null : Long.valueOf(c.getLong(columnIndexOrThrow3)));
                        _item.ignored = c.getInt(columnIndexOrThrow4) != 0;
                    } else {
                        _item = null;
                    }
                    if (_item != null) {
                        return _item;
                    }
                    // No matching row makes the Single fail with i_2 rather than emit null.
                    throw new i_2("Query returned empty result set: " + query.T);
                } finally {
                    c.close();
                }
            }
        });
    }

    @Override
    public u<Integer> countAll() {
        // COUNT(*) always returns one row, so an empty table gives 0, not an error.
        final s query = s.f("SELECT COUNT(*) FROM `AppLocks` ", 0);
        return c.z.u.a(new Callable<Integer>() {
            @Override
            public void finalize() {
                query.k();
            }

            @Override
            public Integer call() throws Exception {
                Cursor c = BindingAdapters.query(AppLockDaoImpl.this.db, query, false, null);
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
                    throw new i_2("Query returned empty result set: " + query.T);
                } finally {
                    c.close();
                }
            }
        });
    }
}
