/*
 * Implements BankDao on Room over two tables: Banks rows map to ThreatDetails, and BankNumbers
 * rows link a number string to a bank_id taken from a TimedName. Writes wrap one adapter or shared
 * statement in a transaction and run when the returned Single or Completable is subscribed. Reads
 * bind their arguments when the method is called and map each cursor row into a fresh list.
 * getBanksByNumber links the tables through a subquery on bank_id, so a number finds a bank only
 * once both that bank and a BankNumbers row naming it are stored. deleteAllBanks empties only
 * Banks and leaves BankNumbers rows in place.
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

import app.security.model.ThreatDetails;
import app.security.model.TimedName;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BankDaoImpl implements BankDao {
    public final RoomDatabase db;
    /**
     * Writes ThreatDetails into Banks with INSERT OR REPLACE, keeping the id of any item whose id
     * is not 0.
     */
    public final EntityInsertionAdapter<ThreatDetails> bankInsertAdapter;
    /**
     * Writes TimedName into BankNumbers; it binds no id from the entity.
     */
    public final EntityInsertionAdapter<TimedName> bankNumberInsertAdapter;

    public final SharedSQLiteStatement deleteAllStatement;

    public BankDaoImpl(final RoomDatabase db) {
        this.db = db;
        this.bankInsertAdapter = new EntityInsertionAdapter<ThreatDetails>(db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores an id of 0 as NULL, and any other id is written as given,
                // replacing a row that clashes on a unique key.
                return "INSERT OR REPLACE INTO `Banks` (`id`,`name`,`logo`,`code_regex`,`name_regex`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ThreatDetails entity) {
                statement.bindLong(1, entity.id);
                String name = entity.name;
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, name);
                }
                // description is stored in the logo column, path in code_regex and hash in
                // name_regex; the read methods map them back the same way.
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
        this.bankNumberInsertAdapter = new EntityInsertionAdapter<TimedName>(db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `BankNumbers` (`id`,`bank_id`,`number`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TimedName entity) {
                // The id is always bound as 0, which nullif turns into NULL, so no TimedName
                // chooses the id of its row.
                statement.bindLong(1, 0);

                // The TimedName timestamp becomes bank_id, the key that getBanksByNumber matches
                // against Banks.id.
                statement.bindLong(2, entity.timestamp);
                String str = entity.name;
                if (str == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str);
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Only Banks is emptied; BankNumbers rows stay and simply match no bank until a
                // bank with that id is inserted again.
                return "DELETE FROM `Banks`";
            }
        };
    }

    @Override
    public Single<Long> insertBank(final ThreatDetails bank) {
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                BankDaoImpl.this.db.beginTransaction();
                try {
                    long rowId = BankDaoImpl.this.bankInsertAdapter.insertAndReturnId(bank);
                    BankDaoImpl.this.db.setTransactionSuccessful();
                    return Long.valueOf(rowId);
                } finally {
                    BankDaoImpl.this.db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable insertBankNumber(final TimedName bankNumber) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                BankDaoImpl.this.db.beginTransaction();
                try {
                    // insert() inserts without returning a rowid, unlike insertAndReturnId() in insertBank.
                    BankDaoImpl.this.bankNumberInsertAdapter.insert(bankNumber);
                    BankDaoImpl.this.db.setTransactionSuccessful();
                    return null;
                } finally {
                    BankDaoImpl.this.db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable deleteAllBanks() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                SupportSQLiteStatement statement = BankDaoImpl.this.deleteAllStatement.acquire();
                BankDaoImpl.this.db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    BankDaoImpl.this.db.setTransactionSuccessful();
                    return null;
                } finally {
                    BankDaoImpl.this.db.endTransaction();
                    BankDaoImpl bankDao = BankDaoImpl.this;
                    bankDao.deleteAllStatement.release(statement);
                }
            }
        });
    }

    @Override
    public Single<List<ThreatDetails>> getAllBanks() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From `Banks`", 0);
        return RxRoom.createSingle(new Callable<List<ThreatDetails>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<ThreatDetails> call() throws Exception {
                Cursor c = DBUtil.query(BankDaoImpl.this.db, query, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(c, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(c, "name");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(c, "logo");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(c, "code_regex");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(c, "name_regex");

                    // The raw ArrayList is sized to the row count before any row is read.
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
    public Single<List<ThreatDetails>> getBanksByNumber(final String number) {
        // IN (?) with one argument acts as equality on number. Example: if "123" links to bank ids
        // 4, 4 and 7, the result holds banks 4 and 7 once each, because the outer query reads
        // Banks rather than the links.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `Banks` WHERE id IN (SELECT (bank_id) From `BankNumbers` WHERE number IN (?))", 1);
        String str = number;
        // A null number binds NULL, and number IN (NULL) matches no row, so the result is an empty
        // list.
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        return RxRoom.createSingle(new Callable<List<ThreatDetails>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<ThreatDetails> call() throws Exception {
                Cursor c = DBUtil.query(BankDaoImpl.this.db, query, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(c, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(c, "name");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(c, "logo");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(c, "code_regex");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(c, "name_regex");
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
