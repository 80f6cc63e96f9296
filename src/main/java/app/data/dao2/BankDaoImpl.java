package app.data.dao2;

import android.database.Cursor;

import app.databinding.BindingAdapters;
import app.security.model.ThreatDetails;
import app.security.model.TimedName;

import c.b0.a.f_2;
import c.z.k_2;
import c.z.q;
import c.z.s;
import c.z.x;
import f.b.b_2;
import f.b.u;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BankDaoImpl implements BankDao {
    public final q db;
    public final k_2<ThreatDetails> bankInsertAdapter;
    public final k_2<TimedName> bankNumberInsertAdapter;

    public final x deleteAllStatement;

    public BankDaoImpl(final q db) {
        this.db = db;
        this.bankInsertAdapter = new k_2<ThreatDetails>(db) {
            @Override
            public String c() {
                // An id of 0 becomes NULL, so SQLite assigns a new rowid; a nonzero id replaces
                // the existing row with that id.
                return "INSERT OR REPLACE INTO `Banks` (`id`,`name`,`logo`,`code_regex`,`name_regex`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            // The field-to-column mapping is description to logo, path to code_regex and hash to
            // name_regex; getAllBanks and getBanksByNumber read these columns back in the same
            // order.
            @Override
            public void e(f_2 statement, ThreatDetails entity) {
                statement.bindLong(1, entity.id);
                String name = entity.name;
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, name);
                }
                String description = entity.description;
                if (description == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, description);
                }
                String path = entity.path;
                if (path == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, path);
                }
                String hash = entity.hash;
                if (hash == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, hash);
                }
            }
        };
        this.bankNumberInsertAdapter = new k_2<TimedName>(db) {
            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `BankNumbers` (`id`,`bank_id`,`number`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void e(f_2 statement, TimedName entity) {
                // A fixed 0 becomes NULL through nullif, so every insert gets a new id instead of
                // replacing an existing number row.
                statement.bindLong(1, 0);

                // timestamp is stored as bank_id, and getBanksByNumber joins on bank_id against
                // Banks.id.
                statement.bindLong(2, entity.timestamp);
                String str = entity.name;
                if (str == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str);
                }
            }
        };
        this.deleteAllStatement = new x(db) {
            @Override
            public String c() {
                // Only Banks is cleared; rows in BankNumbers stay behind.
                return "DELETE FROM `Banks`";
            }
        };
    }

    @Override
    public u<Long> insertBank(final ThreatDetails bank) {
        return u.o(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                BankDaoImpl.this.db.c();
                try {
                    long rowId = BankDaoImpl.this.bankInsertAdapter.h(bank);
                    BankDaoImpl.this.db.p();
                    return Long.valueOf(rowId);
                } finally {
                    BankDaoImpl.this.db.f();
                }
            }
        });
    }

    @Override
    public b_2 insertBankNumber(final TimedName bankNumber) {
        return b_2.o(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                BankDaoImpl.this.db.c();
                try {
                    // g() inserts without returning a rowid, unlike h() in insertBank.
                    BankDaoImpl.this.bankNumberInsertAdapter.g(bankNumber);
                    BankDaoImpl.this.db.p();
                    return null;
                } finally {
                    BankDaoImpl.this.db.f();
                }
            }
        });
    }

    @Override
    public b_2 deleteAllBanks() {
        return b_2.o(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                f_2 statement = BankDaoImpl.this.deleteAllStatement.a();
                BankDaoImpl.this.db.c();
                try {
                    statement.executeUpdateDelete();
                    BankDaoImpl.this.db.p();
                    return null;
                } finally {
                    BankDaoImpl.this.db.f();
                    BankDaoImpl bankDao = BankDaoImpl.this;
                    bankDao.deleteAllStatement.d(statement);
                }
            }
        });
    }

    @Override
    public u<List<ThreatDetails>> getAllBanks() {
        final s query = s.f("SELECT * From `Banks`", 0);
        return c.z.u.a(new Callable<List<ThreatDetails>>() {
            @Override
            public void finalize() {
                query.k();
            }

            @Override
            public List<ThreatDetails> call() throws Exception {
                Cursor c = BindingAdapters.query(BankDaoImpl.this.db, query, false, null);
                try {
                    int columnIndexOrThrow = BindingAdapters.columnIndex(c, "id");
                    int columnIndexOrThrow2 = BindingAdapters.columnIndex(c, "name");
                    int columnIndexOrThrow3 = BindingAdapters.columnIndex(c, "logo");
                    int columnIndexOrThrow4 = BindingAdapters.columnIndex(c, "code_regex");
                    int columnIndexOrThrow5 = BindingAdapters.columnIndex(c, "name_regex");

                    ArrayList arrayList = new ArrayList(c.getCount());
                    while (c.moveToNext()) {
                        ThreatDetails _item = new ThreatDetails();
                        _item.id = c.getInt(columnIndexOrThrow);
                        _item.name = c.isNull(columnIndexOrThrow2) ? null : c.getString(columnIndexOrThrow2);
                        _item.description = c.isNull(columnIndexOrThrow3) ? null : c.getString(columnIndexOrThrow3);
                        _item.path = c.isNull(columnIndexOrThrow4) ? null : c.getString(columnIndexOrThrow4);
                        _item.hash = c.isNull(columnIndexOrThrow5) ? null : c.getString(columnIndexOrThrow5);
                        arrayList.add(_item);
                    }
                    return arrayList;
                } finally {
                    c.close();
                }
            }
        });
    }

    @Override
    public u<List<ThreatDetails>> getBanksByNumber(final String number) {
        // IN (?) holds a single bound value, so it matches exactly that number; a null number
        // matches nothing.
        final s query = s.f("SELECT * FROM `Banks` WHERE id IN (SELECT (bank_id) From `BankNumbers` WHERE number IN (?))", 1);
        String str = number;
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        return c.z.u.a(new Callable<List<ThreatDetails>>() {
            @Override
            public void finalize() {
                query.k();
            }

            @Override
            public List<ThreatDetails> call() throws Exception {
                Cursor c = BindingAdapters.query(BankDaoImpl.this.db, query, false, null);
                try {
                    int columnIndexOrThrow = BindingAdapters.columnIndex(c, "id");
                    int columnIndexOrThrow2 = BindingAdapters.columnIndex(c, "name");
                    int columnIndexOrThrow3 = BindingAdapters.columnIndex(c, "logo");
                    int columnIndexOrThrow4 = BindingAdapters.columnIndex(c, "code_regex");
                    int columnIndexOrThrow5 = BindingAdapters.columnIndex(c, "name_regex");
                    ArrayList arrayList = new ArrayList(c.getCount());
                    while (c.moveToNext()) {
                        ThreatDetails _item = new ThreatDetails();
                        _item.id = c.getInt(columnIndexOrThrow);
                        _item.name = c.isNull(columnIndexOrThrow2) ? null : c.getString(columnIndexOrThrow2);
                        _item.description = c.isNull(columnIndexOrThrow3) ? null : c.getString(columnIndexOrThrow3);
                        _item.path = c.isNull(columnIndexOrThrow4) ? null : c.getString(columnIndexOrThrow4);
                        _item.hash = c.isNull(columnIndexOrThrow5) ? null : c.getString(columnIndexOrThrow5);
                        arrayList.add(_item);
                    }
                    return arrayList;
                } finally {
                    c.close();
                }
            }
        });
    }
}
