package app.data.dao2;

import android.database.Cursor;

import app.security.model.BrowserApp;

import java.util.concurrent.Callable;

import b.a.a.a.a;
import c.b0.a.f_2;
import c.z.i_2;
import c.z.k_2;
import c.z.q;
import c.z.s;
import c.z.x;
import f.b.b_2;
import f.b.u;

public final class BrowserConfigDaoImpl implements BrowserConfigDao {
    public final q database;
    public final k_2<BrowserApp> browserConfigInsertionAdapter;
    public final x clearStatement;
    public final x updateStatement;

    public BrowserConfigDaoImpl(q database) {
        this.database = database;
        this.browserConfigInsertionAdapter = new k_2<BrowserApp>(database) {
            public String c() {
                // An id of 0 is bound as NULL through nullif. The INSERT OR REPLACE then replaces
                // any row that clashes on a key or unique column.
                return "INSERT OR REPLACE INTO `BrowserConfig` (`id`,`package_name`,`address_bar_id`,`version_code`,`is_active`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            public void e(f_2 statement, BrowserApp browserApp) {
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
                    statement.bindLong(4, (long) browserApp.versionCode.intValue());
                }
                // is_active is stored as 1 or 0. The queries below test is_active = 1 explicitly.
                statement.bindLong(5, browserApp.active ? 1 : 0);
            }
        };
        this.clearStatement = new x(database) {
            public String c() {
                return "DELETE From `BrowserConfig`";
            }
        };
        this.updateStatement = new x(database) {
            public String c() {
                return "UPDATE `BrowserConfig` SET is_active = ? WHERE package_name = ? ";
            }
        };
    }

    @Override
    public Boolean existsByPackageName(String packageName) {
        Boolean bool;
        // EXISTS returns a single row holding 0 or 1. Non-zero maps to TRUE. A null packageName
        // never matches, because "= NULL" is not true in SQL.
        s query = s.f("SELECT EXISTS (SELECT * From `BrowserConfig` WHERE package_name = ?)", 1);
        if (packageName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, packageName);
        }
        // These lookups run synchronously on the calling thread, unlike the u/b_2-returning
        // methods, which defer work until subscription.
        this.database.b();
        Cursor cursor = a.s0(this.database, query, false, null);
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
            query.k();
        }
    }

    @Override
    public Boolean existsByPackageNameAndVersion(String packageName, Integer versionCode) {
        Boolean bool;
        // Both values must match. A null versionCode never matches a row, even one whose
        // version_code is NULL.
        s query = s.f("SELECT EXISTS (SELECT * From `BrowserConfig` WHERE package_name = ? AND version_code = ?)", 2);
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
        this.database.b();
        Cursor cursor = a.s0(this.database, query, false, null);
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
            query.k();
        }
    }

    @Override
    public Boolean isActiveByPackageName(String packageName) {
        Boolean bool;
        // Only rows with is_active exactly 1 count. A package that is present but inactive gives
        // FALSE, the same as an absent one.
        s query = s.f("SELECT EXISTS (SELECT * From `BrowserConfig` WHERE package_name = ? AND is_active = 1)", 1);
        if (packageName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, packageName);
        }
        this.database.b();
        Cursor cursor = a.s0(this.database, query, false, null);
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
            query.k();
        }
    }

    @Override
    public b_2 deleteAll() {
        return b_2.o(new Callable<Object>() {
            public Object call() {
                f_2 statement = BrowserConfigDaoImpl.this.clearStatement.a();
                BrowserConfigDaoImpl.this.database.c();
                try {
                    statement.executeUpdateDelete();
                    BrowserConfigDaoImpl.this.database.p();
                    return null;
                } finally {
                    BrowserConfigDaoImpl.this.database.f();
                    BrowserConfigDaoImpl.this.clearStatement.d(statement);
                }
            }
        });
    }

    @Override
    public u<Boolean> isActiveByPackageAndVersion(String packageName, Integer versionCode) {
        // This is the reactive form of the active check. It requires the package, the version and
        // is_active = 1 all to match.
        final s query = s.f("SELECT EXISTS (SELECT * From `BrowserConfig` WHERE package_name = ? AND version_code = ? AND is_active = 1)", 2);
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
        final u<Boolean> result = c.z.u.a(new Callable<Boolean>() {
            public Boolean call() {
                Cursor cursor = a.s0(BrowserConfigDaoImpl.this.database, query, false, null);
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
                    // stream fails with i_2, and the message carries the SQL text from query.T.
                    if (bool != null) {
                        Boolean valueOf = Boolean.valueOf(bool.booleanValue());
                        return valueOf;
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append("Query returned empty result set: ");
                    sb.append(query.T);
                    throw new i_2(sb.toString());
                } finally {
                    cursor.close();
                }
            }

            // The query is released only when this callable is finalized, so repeated
            // subscriptions reuse the same bound arguments.
            public void finalize() {
                query.k();
            }
        });
        return result;
    }

    @Override
    public b_2 updateActiveState(final String packageName, final boolean isActive) {
        return b_2.o(new Callable<Object>() {
            public Object call() {
                // Arguments are bound before the write begins. The statement is returned through
                // d() in the finally block, whether the update succeeded or threw.
                f_2 statement = BrowserConfigDaoImpl.this.updateStatement.a();
                statement.bindLong(1, isActive ? 1 : 0);
                if (packageName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, packageName);
                }
                BrowserConfigDaoImpl.this.database.c();
                try {
                    statement.executeUpdateDelete();
                    BrowserConfigDaoImpl.this.database.p();
                    return null;
                } finally {
                    BrowserConfigDaoImpl.this.database.f();
                    BrowserConfigDaoImpl.this.updateStatement.d(statement);
                }
            }
        });
    }

    @Override
    public b_2 insert(final BrowserApp browserApp) {
        // The write is deferred until subscription. p() is reached only after the adapter returns
        // normally, and f() always runs.
        return b_2.o(new Callable<Object>() {
            public Object call() {
                BrowserConfigDaoImpl.this.database.c();
                try {
                    BrowserConfigDaoImpl.this.browserConfigInsertionAdapter.g(browserApp);
                    BrowserConfigDaoImpl.this.database.p();
                    return null;
                } finally {
                    BrowserConfigDaoImpl.this.database.f();
                }
            }
        });
    }

    @Override
    public u<BrowserApp> getByPackageName(String packageName) {
        final s query = s.f("SELECT * From `BrowserConfig` WHERE package_name = ?", 1);
        if (packageName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, packageName);
        }
        final u<BrowserApp> result = c.z.u.a(new Callable<BrowserApp>() {
            public BrowserApp call() {
                Cursor rows = a.s0(BrowserConfigDaoImpl.this.database, query, false, null);
                try {
                    Cursor cursor = rows;
                    int idIndex = a.K(cursor, "id");
                    int packageNameIndex = a.K(cursor, "package_name");
                    int addressBarIdIndex = a.K(cursor, "address_bar_id");
                    int versionCodeIndex = a.K(cursor, "version_code");
                    int isActiveIndex = a.K(cursor, "is_active");
                    BrowserApp browserApp = null;
                    // Only the first matching row is read. Any further rows with the same
                    // package_name are ignored.
                    if (rows.moveToFirst()) {
                        BrowserApp loaded = new BrowserApp();
                        loaded.id = cursor.getInt(idIndex);
                        loaded.packageName = cursor.isNull(packageNameIndex) ? null : cursor.getString(packageNameIndex);
                        loaded.addressBarId = cursor.isNull(addressBarIdIndex) ? null : cursor.getString(addressBarIdIndex);
                        loaded.versionCode = cursor.isNull(versionCodeIndex) ? null : Integer.valueOf(cursor.getInt(versionCodeIndex));
                        // Any non-zero is_active value reads as true.
                        loaded.active = cursor.getInt(isActiveIndex) != 0 ? true : false;
                        browserApp = loaded;
                    }
                    // When no row matches, the stream fails with i_2 instead of emitting null.
                    if (browserApp != null) {
                        return browserApp;
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append("Query returned empty result set: ");
                    sb.append(query.T);
                    throw new i_2(sb.toString());
                } finally {
                    rows.close();
                }
            }

            public void finalize() {
                query.k();
            }
        });
        return result;
    }
}
