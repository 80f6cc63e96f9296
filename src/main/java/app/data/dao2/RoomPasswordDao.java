/*
 * Stores SavedCredential objects as rows of the Passwords table and reads them back through Room,
 * returning every operation as an RxJava Completable, Single or Maybe that does no database work
 * until it is subscribed. Writes go through three adapters built once in the constructor, and each
 * write runs inside its own begin, mark-successful, end transaction. Reads acquire a pooled
 * RoomSQLiteQuery and bind their arguments when the method is called. On each subscription they
 * run the query, resolve column indexes once, copy every cursor row into a new SavedCredential and
 * close the cursor. The only state shared across all of this is the database handle held in the
 * first field.
 */
package app.data.dao2;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import android.database.Cursor;

import app.security.model.SavedCredential;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements NosyRecordDao over one RoomDatabase. Each public method only builds a reactive
 * wrapper, so the SQL runs on whatever thread subscribes, and it runs again on every new
 * subscription.
 */
public final class RoomPasswordDao implements NosyRecordDao {
    /**
     * Database that every adapter and query runs against. It also supplies the transaction calls
     * used by insert, delete and update.
     */
    public final RoomDatabase __db;
    /**
     * Compiled insert statement, reused by every insert() call. The database creates it lazily and
     * shares it between callers.
     */
    public final EntityInsertionAdapter<SavedCredential> __insertionAdapterOfRoomPasswordModel;
    /**
     * Delete statement keyed only by id. The other fields of the credential passed in play no part
     * in which row goes.
     */
    public final EntityDeletionOrUpdateAdapter<SavedCredential> __deletionAdapterOfRoomPasswordModel;
    /**
     * Full-row update statement that rewrites all ten columns of the row whose id matches.
     */
    public final EntityDeletionOrUpdateAdapter<SavedCredential> __updateAdapterOfRoomPasswordModel;

    /**
     * The database must already be built. The adapters only hold SQL text and binding logic here,
     * so constructing this class does no I/O.
     */
    public RoomPasswordDao(RoomDatabase __db) {
        super();
        this.__db = __db;
        // The binder below fills placeholders 1 to 10 in the same order as the column list in the
        // SQL. Adding a column means changing both in step.
        this.__insertionAdapterOfRoomPasswordModel = new EntityInsertionAdapter<SavedCredential>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so a credential whose id is still 0 is
                // inserted without an explicit key. OR REPLACE deletes any existing row that
                // conflicts on a unique key and writes this one in its place, so inserting an
                // existing id overwrites that row rather than failing.
                return "INSERT OR REPLACE INTO `Passwords` (`id`,`display_name`,`username`,`password`,`source_address`,`package_name`,`note`,`created_at`,`updated_at`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SavedCredential value) {
                // The id is bound as-is. The nullif in the SQL, not this line, handles the zero
                // case. For example, id 0 becomes NULL and id 12 stays 12.
                stmt.bindLong(1, value.id);
                // Text fields go through the same null check, because bindString does not accept
                // null. A null Java field is stored as SQL NULL, and the read methods map it back
                // to null.
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                if (value.username == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.username);
                }
                if (value.password == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.password);
                }
                if (value.url == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.url);
                }
                if (value.packageName == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.packageName);
                }
                if (value.note == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.note);
                }
                // Dates are first converted to a nullable Long by Converters. A null result is
                // stored as NULL instead of being unboxed, which would throw a
                // NullPointerException.
                final Long _tmp;
                _tmp = Converters.dateToTimestamp(value.createdAt);
                if (_tmp == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp);
                }
                final Long _tmp_1;
                _tmp_1 = Converters.dateToTimestamp(value.updatedAt);
                if (_tmp_1 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, _tmp_1);
                }
                // type is a primitive, so it is always bound as a number and never as NULL.
                stmt.bindLong(10, value.type);
            }
        };
        // Deletion binds only the primary key. A credential built with just its id set is enough
        // to remove its row.
        this.__deletionAdapterOfRoomPasswordModel = new EntityDeletionOrUpdateAdapter<SavedCredential>(__db) {
            @Override
            public String createQuery() {
                // If no row has this id, the statement affects zero rows and no error is raised.
                return "DELETE FROM `Passwords` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SavedCredential value) {
                stmt.bindLong(1, value.id);
            }
        };
        // This binder fills eleven placeholders. The first ten match the insert binder, and the
        // eleventh selects the row to change.
        this.__updateAdapterOfRoomPasswordModel = new EntityDeletionOrUpdateAdapter<SavedCredential>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means that if the new values clash with a unique key held by another
                // row, that row is removed so the update can succeed.
                return "UPDATE OR REPLACE `Passwords` SET `id` = ?,`display_name` = ?,`username` = ?,`password` = ?,`source_address` = ?,`package_name` = ?,`note` = ?,`created_at` = ?,`updated_at` = ?,`type` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SavedCredential value) {
                // Placeholder 1 sets the id column to the credential's own id. Placeholder 11
                // matches the same value, so the key never changes. For example, id 7 gives SET id
                // = 7 … WHERE id = 7.
                stmt.bindLong(1, value.id);
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                if (value.username == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.username);
                }
                if (value.password == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.password);
                }
                if (value.url == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.url);
                }
                if (value.packageName == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.packageName);
                }
                if (value.note == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.note);
                }
                final Long _tmp;
                _tmp = Converters.dateToTimestamp(value.createdAt);
                if (_tmp == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp);
                }
                final Long _tmp_1;
                _tmp_1 = Converters.dateToTimestamp(value.updatedAt);
                if (_tmp_1 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, _tmp_1);
                }
                stmt.bindLong(10, value.type);
                // If no row has this id, nothing changes and the operation still completes
                // normally. The affected-row count returned by handle is dropped in update().
                stmt.bindLong(11, value.id);
            }
        };
        new AtomicBoolean(false);
    }

    /**
     * Returns a Completable that completes once the row is written, or errors with the exception
     * thrown by the statement.
     */
    @Override
    public Completable insert(final SavedCredential credential) {
        // fromCallable defers the work, so calling insert() without subscribing writes nothing.
        return Completable.fromCallable(new Callable() {
            @Override
            public Object call() throws Exception {
                // The transaction must begin before the adapter runs, so that a failure during
                // binding or executing leaves no partial write.
                RoomPasswordDao.this.__db.beginTransaction();
                try {
                    RoomPasswordDao.this.__insertionAdapterOfRoomPasswordModel.insert(credential);
                    // This marks the transaction for commit. It is reached only if insert() did
                    // not throw.
                    RoomPasswordDao.this.__db.setTransactionSuccessful();
                } finally {
                    // endTransaction is in finally, so it runs on both paths. It commits when the
                    // transaction was marked successful and rolls back otherwise, then the
                    // exception travels on to the Completable's error channel.
                    RoomPasswordDao.this.__db.endTransaction();
                }

                // The Completable needs no value, so null is returned only to satisfy Callable.
                return null;
            }
        });
    }

    /**
     * Removes the row whose id equals credential.id. It uses the same transaction pattern as
     * insert(), so a failure rolls back and is reported through the Completable.
     */
    @Override
    public Completable delete(final SavedCredential credential) {
        return Completable.fromCallable(new Callable() {
            @Override
            public Object call() throws Exception {
                RoomPasswordDao.this.__db.beginTransaction();
                try {
                    // handle() binds only the id and runs the DELETE. The returned row count is
                    // discarded.
                    RoomPasswordDao.this.__deletionAdapterOfRoomPasswordModel.handle(credential);
                    RoomPasswordDao.this.__db.setTransactionSuccessful();
                } finally {
                    RoomPasswordDao.this.__db.endTransaction();
                }

                return null;
            }
        });
    }

    /**
     * Loads every credential, with the largest updated_at first. An empty table gives an empty
     * list, not an error.
     */
    @Override
    public Single<List<SavedCredential>> getAllOrderedByUpdatedAt() {
        // COLLATE NOCASE only changes how text values compare, so integer timestamps still sort
        // numerically. SQLite ranks NULL below every other value, so rows with no updated_at come
        // last in this descending order.
        final String _sql = "SELECT * FROM `Passwords` ORDER BY updated_at COLLATE NOCASE DESC";
        // The statement comes from Room's pool with zero arguments. It is held until finalize()
        // releases it, not after each run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // createSingle runs the callable on each subscription and emits the returned list, or
        // errors if the query throws.
        return RxRoom.createSingle(new Callable() {
            @Override
            public Object call() throws Exception {
                // maybeCopy false reads straight from the live cursor, and the null argument means
                // the query cannot be cancelled.
                final Cursor _cursor = DBUtil.query(RoomPasswordDao.this.__db, _statement, false, null);
                try {
                    // Column indexes are resolved once per run, outside the loop. A missing column
                    // throws IllegalArgumentException here, before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
                    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
                    final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
                    final int _cursorIndexOfSourceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "source_address");
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
                    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    // The list is pre-sized to the row count so it does not grow while rows are
                    // added.
                    final List<SavedCredential> _result = new ArrayList<SavedCredential>(_cursor.getCount());
                    // moveToNext starts before the first row, so every row is visited exactly
                    // once. The loop body never runs on an empty result.
                    while(_cursor.moveToNext()) {
                        final SavedCredential _item;
                        _item = new SavedCredential();
                        // The id column is read with getInt, so the Java id is an int even though
                        // the insert binds it with bindLong.
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        // Each text column is checked with isNull before getString, so a stored
                        // NULL becomes a Java null and never an empty string.
                        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                            _item.name = null;
                        } else {
                            _item.name = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        if (_cursor.isNull(_cursorIndexOfUsername)) {
                            _item.username = null;
                        } else {
                            _item.username = _cursor.getString(_cursorIndexOfUsername);
                        }
                        if (_cursor.isNull(_cursorIndexOfPassword)) {
                            _item.password = null;
                        } else {
                            _item.password = _cursor.getString(_cursorIndexOfPassword);
                        }
                        if (_cursor.isNull(_cursorIndexOfSourceAddress)) {
                            _item.url = null;
                        } else {
                            _item.url = _cursor.getString(_cursorIndexOfSourceAddress);
                        }
                        if (_cursor.isNull(_cursorIndexOfPackageName)) {
                            _item.packageName = null;
                        } else {
                            _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
                        }
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _item.note = null;
                        } else {
                            _item.note = _cursor.getString(_cursorIndexOfNote);
                        }
                        final Long _tmp;
                        // The timestamp is read as a nullable Long so that a NULL column reaches
                        // Converters as null instead of being read as 0 by getLong.
                        _tmp = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getLong(_cursorIndexOfCreatedAt);
                        // Both date fields briefly receive the created value here. The next lines
                        // overwrite updatedAt, so in the end createdAt comes from created_at and
                        // updatedAt from updated_at.
                        _item.updatedAt = _item.createdAt = Converters.fromTimestamp(_tmp);
                        final Long _tmp_1;
                        _tmp_1 = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfUpdatedAt);
                        // This assignment must come after the chained one above. Reordering them
                        // would leave updatedAt holding the creation time.
                        _item.updatedAt = Converters.fromTimestamp(_tmp_1);
                        // type is copied as an int to match the primitive field that the binders
                        // write with bindLong.
                        _item.type = _cursor.getInt(_cursorIndexOfType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed in finally, so it is freed even if column lookup or row
                    // mapping throws partway through.
                    _cursor.close();
                }
            }

            // The pooled statement goes back to Room's pool only when this callable is
            // garbage-collected, so it remains reserved for as long as the returned Single is
            // reachable.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Overwrites the stored row that has the same id with every field of the given credential,
     * inside a transaction like insert() and delete().
     */
    @Override
    public Completable update(final SavedCredential credential) {
        return Completable.fromCallable(new Callable() {
            @Override
            public Object call() throws Exception {
                RoomPasswordDao.this.__db.beginTransaction();
                try {
                    // handle() binds all eleven placeholders and runs the UPDATE. If the statement
                    // fails, the finally block below rolls it back.
                    RoomPasswordDao.this.__updateAdapterOfRoomPasswordModel.handle(credential);
                    RoomPasswordDao.this.__db.setTransactionSuccessful();
                } finally {
                    RoomPasswordDao.this.__db.endTransaction();
                }
                return null;
            }
        });
    }

    /**
     * Loads one credential by primary key. The id is bound now, so every subscription to the
     * returned Single looks up that same id.
     */
    @Override
    public Single<SavedCredential> getById(final int id) {
        final String _sql = "SELECT * FROM `Passwords` WHERE id = ?";
        // The argument count of 1 must match the single placeholder in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Room placeholders are 1-based, so the first and only argument goes at index 1.
        _statement.bindLong(_argIndex, id);
        return RxRoom.createSingle(new Callable() {
            @Override
            public Object call() throws Exception {
                final Cursor _cursor = DBUtil.query(RoomPasswordDao.this.__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
                    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
                    final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
                    final int _cursorIndexOfSourceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "source_address");
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
                    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final SavedCredential _result;
                    // moveToFirst reads at most one row. If several rows matched, only the first
                    // would be returned.
                    if (_cursor.moveToFirst()) {
                        _result = new SavedCredential();
                        _result.id = _cursor.getInt(_cursorIndexOfId);
                        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                            _result.name = null;
                        } else {
                            _result.name = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        if (_cursor.isNull(_cursorIndexOfUsername)) {
                            _result.username = null;
                        } else {
                            _result.username = _cursor.getString(_cursorIndexOfUsername);
                        }
                        if (_cursor.isNull(_cursorIndexOfPassword)) {
                            _result.password = null;
                        } else {
                            _result.password = _cursor.getString(_cursorIndexOfPassword);
                        }
                        if (_cursor.isNull(_cursorIndexOfSourceAddress)) {
                            _result.url = null;
                        } else {
                            _result.url = _cursor.getString(_cursorIndexOfSourceAddress);
                        }
                        if (_cursor.isNull(_cursorIndexOfPackageName)) {
                            _result.packageName = null;
                        } else {
                            _result.packageName = _cursor.getString(_cursorIndexOfPackageName);
                        }
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _result.note = null;
                        } else {
                            _result.note = _cursor.getString(_cursorIndexOfNote);
                        }
                        final Long _tmp;
                        _tmp = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getLong(_cursorIndexOfCreatedAt);
                        _result.updatedAt = _result.createdAt = Converters.fromTimestamp(_tmp);
                        final Long _tmp_1;
                        _tmp_1 = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfUpdatedAt);
                        _result.updatedAt = Converters.fromTimestamp(_tmp_1);
                        _result.type = _cursor.getInt(_cursorIndexOfType);
                    } else {
                        // No matching row leaves the result null, and the check below turns that
                        // into an error.
                        _result = null;
                    }
                    if (_result == null) {
                        // The Single fails with EmptyResultSetException instead of emitting null.
                        // For example, getById(42) with no row 42 reports the SQL text with its
                        // placeholder, not the value 42.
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
     * Returns every credential whose display name or username contains text as a substring. An
     * empty text matches every row whose display_name or username is not NULL.
     */
    @Override
    public Single<List<SavedCredential>> search(final String text) {
        // The search text is wrapped as '%' || ? || '%'. For example, "mail" becomes the pattern
        // %mail%, which matches any name containing "mail". SQLite's LIKE ignores ASCII letter
        // case by default, and any % or _ inside the text also acts as a wildcard.
        final String _sql = "SELECT * From `passwords` WHERE display_name LIKE '%' || ?  || '%' OR username LIKE '%' || ?  || '%'";
        // Two arguments are needed because the same text fills the display_name test and the
        // username test separately.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null text binds NULL, and concatenating NULL yields NULL, so neither LIKE can be true
        // and the result list is empty.
        if (text == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, text);
        }
        // The second placeholder receives the same value as the first, so both columns are
        // searched with the same pattern.
        _argIndex = 2;
        if (text == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, text);
        }
        // There is no ORDER BY, so rows come back in whatever order SQLite returns them.
        return RxRoom.createSingle(new Callable() {
            @Override
            public Object call() throws Exception {
                final Cursor _cursor = DBUtil.query(RoomPasswordDao.this.__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
                    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
                    final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
                    final int _cursorIndexOfSourceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "source_address");
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
                    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    // Row mapping here repeats the mapping in getAllOrderedByUpdatedAt field for
                    // field. A change to the columns must be made in every copy.
                    final List<SavedCredential> _result = new ArrayList<SavedCredential>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final SavedCredential _item;
                        _item = new SavedCredential();
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                            _item.name = null;
                        } else {
                            _item.name = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        if (_cursor.isNull(_cursorIndexOfUsername)) {
                            _item.username = null;
                        } else {
                            _item.username = _cursor.getString(_cursorIndexOfUsername);
                        }
                        if (_cursor.isNull(_cursorIndexOfPassword)) {
                            _item.password = null;
                        } else {
                            _item.password = _cursor.getString(_cursorIndexOfPassword);
                        }
                        if (_cursor.isNull(_cursorIndexOfSourceAddress)) {
                            _item.url = null;
                        } else {
                            _item.url = _cursor.getString(_cursorIndexOfSourceAddress);
                        }
                        if (_cursor.isNull(_cursorIndexOfPackageName)) {
                            _item.packageName = null;
                        } else {
                            _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
                        }
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _item.note = null;
                        } else {
                            _item.note = _cursor.getString(_cursorIndexOfNote);
                        }
                        final Long _tmp;
                        _tmp = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getLong(_cursorIndexOfCreatedAt);
                        // As in the other readers, this chained assignment is corrected on the
                        // following lines, where updatedAt is reassigned from its own column.
                        _item.updatedAt = _item.createdAt = Converters.fromTimestamp(_tmp);
                        final Long _tmp_1;
                        _tmp_1 = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfUpdatedAt);
                        _item.updatedAt = Converters.fromTimestamp(_tmp_1);
                        _item.type = _cursor.getInt(_cursorIndexOfType);
                        _result.add(_item);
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
     * Loads every row with no ORDER BY, so callers must not rely on any particular order.
     */
    @Override
    public Single<List<SavedCredential>> getAll() {
        // Only the table name distinguishes this query from the ordered variants. Its mapping code
        // is the same.
        final String _sql = "SELECT * FROM `Passwords`";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable() {
            @Override
            public Object call() throws Exception {
                final Cursor _cursor = DBUtil.query(RoomPasswordDao.this.__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
                    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
                    final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
                    final int _cursorIndexOfSourceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "source_address");
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
                    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    // With an empty table the list is created with capacity 0 and returned empty.
                    // No exception is thrown.
                    final List<SavedCredential> _result = new ArrayList<SavedCredential>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final SavedCredential _item;
                        _item = new SavedCredential();
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                            _item.name = null;
                        } else {
                            _item.name = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        if (_cursor.isNull(_cursorIndexOfUsername)) {
                            _item.username = null;
                        } else {
                            _item.username = _cursor.getString(_cursorIndexOfUsername);
                        }
                        if (_cursor.isNull(_cursorIndexOfPassword)) {
                            _item.password = null;
                        } else {
                            _item.password = _cursor.getString(_cursorIndexOfPassword);
                        }
                        if (_cursor.isNull(_cursorIndexOfSourceAddress)) {
                            _item.url = null;
                        } else {
                            _item.url = _cursor.getString(_cursorIndexOfSourceAddress);
                        }
                        if (_cursor.isNull(_cursorIndexOfPackageName)) {
                            _item.packageName = null;
                        } else {
                            _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
                        }
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _item.note = null;
                        } else {
                            _item.note = _cursor.getString(_cursorIndexOfNote);
                        }
                        final Long _tmp;
                        _tmp = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getLong(_cursorIndexOfCreatedAt);
                        _item.updatedAt = _item.createdAt = Converters.fromTimestamp(_tmp);
                        final Long _tmp_1;
                        _tmp_1 = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfUpdatedAt);
                        _item.updatedAt = Converters.fromTimestamp(_tmp_1);
                        _item.type = _cursor.getInt(_cursorIndexOfType);
                        _result.add(_item);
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
     * Loads every credential sorted by display_name, ignoring ASCII case.
     */
    @Override
    public Single<List<SavedCredential>> getAllOrderedByName() {
        // NOCASE folds only ASCII letters. For example, "apple", "Banana" and "cherry" sort in
        // that order, where plain binary order would put "Banana" first. Rows with a NULL name
        // sort before all others in ascending order.
        final String _sql = "SELECT * FROM `Passwords` ORDER BY display_name COLLATE NOCASE ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable() {
            @Override
            public Object call() throws Exception {
                final Cursor _cursor = DBUtil.query(RoomPasswordDao.this.__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
                    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
                    final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
                    final int _cursorIndexOfSourceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "source_address");
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
                    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    // The mapping below again matches the other list readers, so display_name
                    // stays null for rows whose column is NULL.
                    final List<SavedCredential> _result = new ArrayList<SavedCredential>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final SavedCredential _item;
                        _item = new SavedCredential();
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                            _item.name = null;
                        } else {
                            _item.name = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        if (_cursor.isNull(_cursorIndexOfUsername)) {
                            _item.username = null;
                        } else {
                            _item.username = _cursor.getString(_cursorIndexOfUsername);
                        }
                        if (_cursor.isNull(_cursorIndexOfPassword)) {
                            _item.password = null;
                        } else {
                            _item.password = _cursor.getString(_cursorIndexOfPassword);
                        }
                        if (_cursor.isNull(_cursorIndexOfSourceAddress)) {
                            _item.url = null;
                        } else {
                            _item.url = _cursor.getString(_cursorIndexOfSourceAddress);
                        }
                        if (_cursor.isNull(_cursorIndexOfPackageName)) {
                            _item.packageName = null;
                        } else {
                            _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
                        }
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _item.note = null;
                        } else {
                            _item.note = _cursor.getString(_cursorIndexOfNote);
                        }
                        final Long _tmp;
                        _tmp = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getLong(_cursorIndexOfCreatedAt);
                        _item.updatedAt = _item.createdAt = Converters.fromTimestamp(_tmp);
                        final Long _tmp_1;
                        _tmp_1 = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfUpdatedAt);
                        _item.updatedAt = Converters.fromTimestamp(_tmp_1);
                        _item.type = _cursor.getInt(_cursorIndexOfType);
                        _result.add(_item);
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
     * Emits the number of rows whose id is not NULL.
     */
    @Override
    public Single<Integer> count() {
        // COUNT always yields exactly one row, and an empty table gives 0. The empty-result branch
        // further down is therefore never reached for this query.
        final String _sql = "SELECT COUNT(id) FROM `Passwords`";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable() {
            @Override
            public Object call() throws Exception {
                final Cursor _cursor = DBUtil.query(RoomPasswordDao.this.__db, _statement, false, null);
                try {
                    final Integer _result;
                    // The single aggregate row is read from column 0, since the result set has
                    // only the COUNT column.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        // isNull is checked before getInt so that a NULL aggregate would become a
                        // null Integer instead of 0.
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    // A null here would mean no aggregate was read, and it is reported as
                    // EmptyResultSetException, the same way getById reports a missing row.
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
     * Returns credentials whose package_name equals requester exactly, with case and full text
     * both compared.
     */
    @Override
    public Maybe<List<SavedCredential>> findByPackageName(final String requester) {
        // An equality test, unlike the LIKE used for source_address, so substrings do not match.
        final String _sql = "SELECT * FROM `Passwords` WHERE package_name = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null requester binds NULL. In SQL, package_name = NULL is never true, so that call
        // yields an empty list.
        if (requester == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, requester);
        }
        // Maybe.fromCallable is used directly instead of RxRoom. The callable always returns a
        // list, so the Maybe emits that list, empty or not, and does not complete without a value.
        return Maybe.fromCallable(new Callable<List<SavedCredential>>() {
            @Override
            public List<SavedCredential> call() throws Exception {
                final Cursor _cursor = DBUtil.query(RoomPasswordDao.this.__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
                    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
                    final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
                    final int _cursorIndexOfSourceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "source_address");
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
                    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final List<SavedCredential> _result = new ArrayList<SavedCredential>(_cursor.getCount());
                    // Each matching row becomes one SavedCredential in cursor order. No ORDER BY
                    // is given, so that order is not defined.
                    while(_cursor.moveToNext()) {
                        final SavedCredential _item;
                        _item = new SavedCredential();
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                            _item.name = null;
                        } else {
                            _item.name = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        if (_cursor.isNull(_cursorIndexOfUsername)) {
                            _item.username = null;
                        } else {
                            _item.username = _cursor.getString(_cursorIndexOfUsername);
                        }
                        if (_cursor.isNull(_cursorIndexOfPassword)) {
                            _item.password = null;
                        } else {
                            _item.password = _cursor.getString(_cursorIndexOfPassword);
                        }
                        if (_cursor.isNull(_cursorIndexOfSourceAddress)) {
                            _item.url = null;
                        } else {
                            _item.url = _cursor.getString(_cursorIndexOfSourceAddress);
                        }
                        if (_cursor.isNull(_cursorIndexOfPackageName)) {
                            _item.packageName = null;
                        } else {
                            _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
                        }
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _item.note = null;
                        } else {
                            _item.note = _cursor.getString(_cursorIndexOfNote);
                        }
                        final Long _tmp;
                        _tmp = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getLong(_cursorIndexOfCreatedAt);
                        _item.updatedAt = _item.createdAt = Converters.fromTimestamp(_tmp);
                        final Long _tmp_1;
                        _tmp_1 = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfUpdatedAt);
                        _item.updatedAt = Converters.fromTimestamp(_tmp_1);
                        _item.type = _cursor.getInt(_cursorIndexOfType);
                        _result.add(_item);
                    }
                    // The list is returned even when empty. An empty list still counts as a
                    // success value for the Maybe.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the pooled statement when this callable is collected, the same lifetime as
            // in the Single-based readers.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns up to five credentials whose source_address contains requester, with the largest
     * updated_at first.
     */
    @Override
    public Single<List<SavedCredential>> findBySourceAddress(final String requester) {
        // LIMIT 5 applies after sorting, so when more than five rows match, only the five with the
        // largest updated_at come back. For example, requester "abc" matches a stored address
        // "xabcx", and if seven rows match, the two oldest are dropped.
        final String _sql = "SELECT * From `passwords` WHERE source_address LIKE '%' || ?  || '%' ORDER BY updated_at DESC LIMIT 5";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // As in search(), a null requester makes the LIKE pattern NULL, so no rows match and the
        // list is empty.
        if (requester == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, requester);
        }
        // The requester is already bound at this point, so later subscriptions repeat the same
        // lookup without picking up a new value.
        return RxRoom.createSingle(new Callable() {
            @Override
            public Object call() throws Exception {
                final Cursor _cursor = DBUtil.query(RoomPasswordDao.this.__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
                    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
                    final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
                    final int _cursorIndexOfSourceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "source_address");
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
                    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    // The row count here is at most 5 because of the LIMIT, so the list capacity
                    // never exceeds 5.
                    final List<SavedCredential> _result = new ArrayList<SavedCredential>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final SavedCredential _item;
                        _item = new SavedCredential();
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                            _item.name = null;
                        } else {
                            _item.name = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        if (_cursor.isNull(_cursorIndexOfUsername)) {
                            _item.username = null;
                        } else {
                            _item.username = _cursor.getString(_cursorIndexOfUsername);
                        }
                        if (_cursor.isNull(_cursorIndexOfPassword)) {
                            _item.password = null;
                        } else {
                            _item.password = _cursor.getString(_cursorIndexOfPassword);
                        }
                        if (_cursor.isNull(_cursorIndexOfSourceAddress)) {
                            _item.url = null;
                        } else {
                            _item.url = _cursor.getString(_cursorIndexOfSourceAddress);
                        }
                        if (_cursor.isNull(_cursorIndexOfPackageName)) {
                            _item.packageName = null;
                        } else {
                            _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
                        }
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _item.note = null;
                        } else {
                            _item.note = _cursor.getString(_cursorIndexOfNote);
                        }
                        final Long _tmp;
                        _tmp = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getLong(_cursorIndexOfCreatedAt);
                        _item.updatedAt = _item.createdAt = Converters.fromTimestamp(_tmp);
                        final Long _tmp_1;
                        _tmp_1 = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfUpdatedAt);
                        _item.updatedAt = Converters.fromTimestamp(_tmp_1);
                        _item.type = _cursor.getInt(_cursorIndexOfType);
                        _result.add(_item);
                    }
                    // The list keeps the descending updated_at order produced by the query.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Like every reader here, the statement is released only when this callable is
            // finalized, not when the cursor closes.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
