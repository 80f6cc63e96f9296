/*
 * Reads and writes permission data in a Room database across the AppPermission,
 * PermissionCategory, PermissionInfo and Apps tables, and hands every result back as an RxJava
 * Completable, Single or Maybe. Writes use a Room insertion adapter, a shared compiled UPDATE or a
 * freshly compiled UPDATE, each inside its own transaction. Reads borrow a pooled RoomSQLiteQuery
 * and bind its arguments when the method is called. The query then runs each time the returned
 * source is subscribed, and cursor columns are mapped by name onto LocalizedText or PermissionInfo
 * objects. The database and the two adapters are the only state the methods share.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import android.database.Cursor;

import app.security.model.LocalizedText;
import app.security.model.PermissionInfo;
import app.security.model.ScanState;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;


/**
 * Every method defers its SQL until subscription, so the work runs on whatever thread the
 * subscriber subscribes on, and each new subscription runs it again.
 */
public final class PermissionDaoImpl implements TagDao {
    /**
     * Every query, statement and transaction goes through this database, and the constructor hands
     * it to both adapters so they compile their SQL against it.
     */
    public final RoomDatabase database;

    /**
     * Turns ScanState objects into AppPermission rows; only insertEntries uses it, and it supplies
     * the surrounding transaction.
     */
    public final EntityInsertionAdapter<ScanState> insertionAdapter;

    /**
     * A single compiled UPDATE that updateTagFlags borrows with acquire and hands back with
     * release after each use.
     */
    public final SharedSQLiteStatement updateAdapter;

    public PermissionDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ScanState>(database){
            @Override
            public String createQuery() {
                // bind always puts 0 in the id slot, so nullif(?, 0) yields NULL and the row is
                // written with no explicit id value. OR REPLACE swaps out any existing row that
                // collides on a unique constraint instead of failing.
                return "INSERT OR REPLACE INTO `AppPermission` (`id`,`app_id`,`permission_info_id`,`is_access`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ScanState value) {
                ScanState scanState = value;
                // A null entry throws NullPointerException through throw null. Inside
                // insertEntries this aborts the batch before setTransactionSuccessful, so the
                // whole transaction rolls back.
                if (scanState == null) {
                    throw null;
                }
                statement.bindLong(1, 0);
                // The mapping is positional: timestamp fills app_id, count fills
                // permission_info_id, and enabled becomes 1 or 0 in is_access. For example,
                // timestamp 7, count 3 and enabled true insert (NULL, 7, 3, 1).
                statement.bindLong(2, scanState.timestamp);
                statement.bindLong(3, scanState.count);
                statement.bindLong(4, scanState.enabled ? 1L : 0);
            }
        };
        new AtomicBoolean(false);
        this.updateAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The parameters are is_access, app_id and permission_info_id, in that order;
                // updateTagFlags binds indexes 1 to 3 to match, so any change to this SQL must
                // change those bindLong calls too.
                return "UPDATE `AppPermission` SET is_access =? WHERE app_id =? AND permission_info_id =?";
            }
        };
    }

    @Override
    public Completable insertEntries(List<ScanState> entries) {
        // Nothing is written at call time; each subscription runs the whole batch again inside a
        // new transaction.
        return Completable.fromCallable(new Callable() {
            @Override
            public Object call() {

                // The transaction makes the batch all-or-nothing. If any row fails, endTransaction
                // in finally runs without setTransactionSuccessful and rolls back the rows already
                // written. An empty list commits an empty transaction.
                PermissionDaoImpl.this.database.beginTransaction();
                try {
                    PermissionDaoImpl.this.insertionAdapter.insert(entries);
                    PermissionDaoImpl.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    PermissionDaoImpl.this.database.endTransaction();
                }

            }
        });
    }

    @Override
    public Completable updateTagFlags(boolean isAccess, int appId, int permissionInfoId) {
        return Completable.fromCallable((new Callable() {
            @Override
            public Object call() {
                // The borrowed statement is bound before the transaction opens. isAccess becomes 1
                // or 0, the same encoding insertEntries writes.
                SupportSQLiteStatement statement = PermissionDaoImpl.this.updateAdapter.acquire();
                statement.bindLong(1, isAccess ? 1L : 0L);
                statement.bindLong(2, appId);
                statement.bindLong(3, permissionInfoId);
                PermissionDaoImpl.this.database.beginTransaction();
                try {
                    // Every row matching both the app id and the permission id is updated. If none
                    // match, nothing changes and the Completable still completes without error.
                    statement.executeUpdateDelete();
                    PermissionDaoImpl.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    PermissionDaoImpl.this.database.endTransaction();
                    // Release sits in finally after endTransaction, so the shared statement goes
                    // back to updateAdapter even when the update throws.
                    SharedSQLiteStatement adapter = PermissionDaoImpl.this.updateAdapter;
                    adapter.release(statement);
                }

            }
        }));
    }

    @Override
    public Single<List<LocalizedText>> loadAllSummaries() {
        // The pooled query is borrowed now, at call time, and held until the callable is
        // finalized. Each subscription to the returned Single reruns the same SQL.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM `PermissionCategory`", 0);
        return RxRoom.createSingle(new Callable() {
            @Override
            public List<LocalizedText> call() {
                // Passing false and a null cancellation signal makes Room run the query directly
                // on the database and return its cursor as is.
                Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    // Looking columns up by name keeps the mapping correct if the table's column
                    // order changes. A missing column throws IllegalArgumentException before any
                    // row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int persianTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "persian_title");
                    int englishTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "english_title");
                    int slugIndex = CursorUtil.getColumnIndexOrThrow(cursor, "slug");
                    int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");

                    // getCount presizes the list. An empty table yields an empty list, never null,
                    // so the Single succeeds rather than failing.
                    ArrayList<LocalizedText> mList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        LocalizedText myClass = new LocalizedText();
                        myClass.id = cursor.getInt(idIndex);
                        // Column meanings shift on the way into LocalizedText: persian_title fills
                        // name, english_title fills nameLocalized and image fills description. A
                        // NULL column leaves its field null.
                        myClass.name = cursor.isNull(persianTitleIndex) ? null : cursor.getString(persianTitleIndex);
                        myClass.nameLocalized = cursor.isNull(englishTitleIndex) ? null : cursor.getString(englishTitleIndex);
                        // the slug is read but not stored
                        if (!cursor.isNull(slugIndex)) {
                            cursor.getString(slugIndex);
                        }
                        myClass.description = cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex);
                        mList.add(myClass);
                    }

                    return mList;
                } finally {
                    // Closing in finally releases the cursor even when a column lookup or a read
                    // throws.
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.release();
            }
        });

    }

    @Override
    public Single<LocalizedText> findSummaryById(int id) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * From `PermissionCategory` WHERE id = ?", 1);
        // The id is bound once, at call time, so every subscription to this Single looks up the
        // same id.
        statement.bindLong(1, id);
        return RxRoom.createSingle(new Callable() {
            @Override
            public LocalizedText call() {
                LocalizedText myClass = null;
                Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "persian_title");
                    int countIndex = CursorUtil.getColumnIndexOrThrow(cursor, "english_title");
                    int exHistIn = CursorUtil.getColumnIndexOrThrow(cursor, "slug");
                    int imgIn = CursorUtil.getColumnIndexOrThrow(cursor, "image");

                    // Only the first row is mapped. If moveToFirst finds nothing, myClass stays
                    // null and the check below turns that into an error.
                    if (cursor.moveToFirst()) {
                        myClass = new LocalizedText();
                        myClass.id = cursor.getInt(idIndex);
                        myClass.name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        myClass.nameLocalized = cursor.isNull(countIndex) ? null : cursor.getString(countIndex);
                        // the slug is read but not stored
                        if (!cursor.isNull(exHistIn)) {
                            cursor.getString(exHistIn);
                        }
                        myClass.description = cursor.isNull(imgIn) ? null : cursor.getString(imgIn);

                    }

                    if (myClass == null) {
                        // An empty result reaches the subscriber as EmptyResultSetException
                        // through onError, with the SQL text from getSql in the message. For
                        // example, an id with no PermissionCategory row gives an error, not a null
                        // value.
                        throw new EmptyResultSetException("Query returned empty result set: " + statement.getSql());
                    }
                    return myClass;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public Single<List<PermissionInfo>> findTagsByType(int type) {
        // The parameter named type is matched against category_id, and every PermissionInfo row
        // with that category is returned in the database's default order.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * From `PermissionInfo` WHERE category_id = ?", 1);
        statement.bindLong(1, type);
        return RxRoom.createSingle(new Callable() {
            @Override
            public List<PermissionInfo> call() {
                Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    int slugIndex = CursorUtil.getColumnIndexOrThrow(cursor, "slug");
                    int persianTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "persian_title");
                    int persianDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "persian_description");
                    int englishTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "english_title");
                    int englishDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "english_description");
                    int isDangerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_danger");

                    ArrayList<PermissionInfo> mList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        PermissionInfo myClass = new PermissionInfo();
                        myClass.id = cursor.getInt(idIndex);
                        myClass.category = cursor.getInt(categoryIdIndex);
                        // The PermissionInfo mapping is slug to name, persian_description to
                        // description, english_description to descriptionLocalized and is_danger
                        // to hasDivider. The other findTags methods repeat it, so a change to one
                        // copy must be repeated in all five.
                        myClass.name = cursor.isNull(slugIndex) ? null : cursor.getString(slugIndex);
                        myClass.persianTitle = cursor.isNull(persianTitleIndex) ? null : cursor.getString(persianTitleIndex);
                        myClass.description = cursor.isNull(persianDescriptionIndex) ? null : cursor.getString(persianDescriptionIndex);
                        myClass.englishTitle = cursor.isNull(englishTitleIndex) ? null : cursor.getString(englishTitleIndex);
                        myClass.descriptionLocalized = cursor.isNull(englishDescriptionIndex) ? null : cursor.getString(englishDescriptionIndex);
                        // Any nonzero is_danger counts as true, so 1 and 2 both set hasDivider. A
                        // NULL value reads as 0 through getInt and gives false.
                        myClass.hasDivider = cursor.getInt(isDangerIndex) != 0;
                        mList.add(myClass);
                    }

                    return mList;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public Single<List<PermissionInfo>> findTagsByName(String tag) {

        // The inner SELECT adds persian_title_trimed, a copy of persian_title with each U+200C
        // zero-width non-joiner replaced by a space. A row matches if the tag occurs anywhere in
        // that copy, in the raw title or in slug. For example, a title whose two words are joined
        // by U+200C matches the same words typed with a space between them.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT  * from (SELECT *,REPLACE(persian_title ,'\u200c' ,' ') AS persian_title_trimed FROM  `PermissionInfo`)   TrimedPermisssionInfo  WHERE TrimedPermisssionInfo.persian_title_trimed   LIKE '%' || ?  || '%' OR TrimedPermisssionInfo.persian_title   LIKE '%' || ?  || '%' OR slug  LIKE '%' || ?  || '%' ", 3);
        // The one tag fills all three placeholders. A null tag binds NULL to each, LIKE against
        // NULL is never true, and the Single emits an empty list. Any % or _ in the tag acts as a
        // LIKE wildcard, and SQLite LIKE ignores case for ASCII letters.
        if (tag == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, tag);
        }
        if (tag == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, tag);
        }
        if (tag == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, tag);
        }
        return RxRoom.createSingle(new Callable() {
            @Override
            public List<PermissionInfo> call() {
                Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    int slugIndex = CursorUtil.getColumnIndexOrThrow(cursor, "slug");
                    int persianTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "persian_title");
                    int persianDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "persian_description");
                    int englishTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "english_title");
                    int englishDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "english_description");
                    int isDangerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_danger");

                    ArrayList<PermissionInfo> mList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        PermissionInfo myClass = new PermissionInfo();
                        myClass.id = cursor.getInt(idIndex);
                        myClass.category = cursor.getInt(categoryIdIndex);
                        myClass.name = cursor.isNull(slugIndex) ? null : cursor.getString(slugIndex);
                        myClass.persianTitle = cursor.isNull(persianTitleIndex) ? null : cursor.getString(persianTitleIndex);
                        myClass.description = cursor.isNull(persianDescriptionIndex) ? null : cursor.getString(persianDescriptionIndex);
                        myClass.englishTitle = cursor.isNull(englishTitleIndex) ? null : cursor.getString(englishTitleIndex);
                        myClass.descriptionLocalized = cursor.isNull(englishDescriptionIndex) ? null : cursor.getString(englishDescriptionIndex);
                        myClass.hasDivider = cursor.getInt(isDangerIndex) != 0;
                        mList.add(myClass);
                    }

                    return mList;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public Maybe<List<PermissionInfo>> findTagsByNames(List<String> tags) {
        // For three tags, appendPlaceholders turns the SQL into slug IN (?,?,?), and the query is
        // acquired with three arguments. The loop below binds the tags in list order to indexes 1
        // to 3.
        StringBuilder builder = new StringBuilder("SELECT * From `PermissionInfo` WHERE slug IN (");
        // size runs on the calling thread, so a null list throws NullPointerException before any
        // Maybe is built.
        int inputSize = tags.size();
        StringUtil.appendPlaceholders(builder, inputSize);
        builder.append(")");

        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(builder.toString(), 0 + inputSize);
        int counter = 1;
        for (String tag : tags) {
            // A null element binds NULL, which IN never matches, so it adds no rows. A duplicate
            // tag returns no duplicate rows, because IN only tests membership.
            if (tag == null) {
                statement.bindNull(counter);
            } else {
                statement.bindString(counter, tag);
            }
            counter++;
        }

        // Maybe.fromCallable completes without a value when the callable returns null. This
        // callable always returns a list, so the Maybe emits a list, possibly empty.
        return Maybe.fromCallable(new Callable() {
            @Override
            public List<PermissionInfo> call() {
                Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    int slugIndex = CursorUtil.getColumnIndexOrThrow(cursor, "slug");
                    int persianTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "persian_title");
                    int persianDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "persian_description");
                    int englishTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "english_title");
                    int englishDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "english_description");
                    int isDangerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_danger");

                    ArrayList<PermissionInfo> mList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        PermissionInfo myClass = new PermissionInfo();
                        myClass.id = cursor.getInt(idIndex);
                        myClass.category = cursor.getInt(categoryIdIndex);
                        myClass.name = cursor.isNull(slugIndex) ? null : cursor.getString(slugIndex);
                        myClass.persianTitle = cursor.isNull(persianTitleIndex) ? null : cursor.getString(persianTitleIndex);
                        myClass.description = cursor.isNull(persianDescriptionIndex) ? null : cursor.getString(persianDescriptionIndex);
                        myClass.englishTitle = cursor.isNull(englishTitleIndex) ? null : cursor.getString(englishTitleIndex);
                        myClass.descriptionLocalized = cursor.isNull(englishDescriptionIndex) ? null : cursor.getString(englishDescriptionIndex);
                        myClass.hasDivider = cursor.getInt(isDangerIndex) != 0;
                        mList.add(myClass);
                    }

                    return mList;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public Single<List<PermissionInfo>> findTagsByCategory(int appId) {
        // The subquery collects the permission ids linked to the app in AppPermission; because of
        // IN, a permission linked twice still appears once. ORDER BY is_danger DESC puts higher
        // values first and leaves the order of equal values to SQLite.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * From `PermissionInfo` WHERE id IN (SELECT permission_info_id From AppPermission  " +
                " WHERE app_id = ?) ORDER BY is_danger DESC", 1);
        statement.bindLong(1, appId);
        return RxRoom.createSingle(new Callable() {
            @Override
            public List<PermissionInfo> call() {
                Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    int slugIndex = CursorUtil.getColumnIndexOrThrow(cursor, "slug");
                    int persianTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "persian_title");
                    int persianDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "persian_description");
                    int englishTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "english_title");
                    int englishDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "english_description");
                    int isDangerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_danger");

                    ArrayList<PermissionInfo> mList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        PermissionInfo myClass = new PermissionInfo();
                        myClass.id = cursor.getInt(idIndex);
                        myClass.category = cursor.getInt(categoryIdIndex);
                        myClass.name = cursor.isNull(slugIndex) ? null : cursor.getString(slugIndex);
                        myClass.persianTitle = cursor.isNull(persianTitleIndex) ? null : cursor.getString(persianTitleIndex);
                        myClass.description = cursor.isNull(persianDescriptionIndex) ? null : cursor.getString(persianDescriptionIndex);
                        myClass.englishTitle = cursor.isNull(englishTitleIndex) ? null : cursor.getString(englishTitleIndex);
                        myClass.descriptionLocalized = cursor.isNull(englishDescriptionIndex) ? null : cursor.getString(englishDescriptionIndex);
                        myClass.hasDivider = cursor.getInt(isDangerIndex) != 0;
                        mList.add(myClass);
                    }

                    return mList;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public Single<List<PermissionInfo>> findTagsByPackage(String tag) {
        // Only english_title and slug are searched here; the persian titles play no part, unlike
        // in findTagsByName. Both placeholders get the same tag, and a null tag gives an empty
        // list.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT  * from `PermissionInfo` WHERE english_title" +
                "   LIKE '%' || ?  || '%'  OR slug  LIKE '%' || ?  || '%' ", 2);
        if (tag == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, tag);
        }
        if (tag == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, tag);
        }
        return RxRoom.createSingle(new Callable() {
            @Override
            public List<PermissionInfo> call() {

                Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    int slugIndex = CursorUtil.getColumnIndexOrThrow(cursor, "slug");
                    int persianTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "persian_title");
                    int persianDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "persian_description");
                    int englishTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "english_title");
                    int englishDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "english_description");
                    int isDangerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_danger");

                    ArrayList<PermissionInfo> mList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        PermissionInfo myClass = new PermissionInfo();
                        myClass.id = cursor.getInt(idIndex);
                        myClass.category = cursor.getInt(categoryIdIndex);
                        myClass.name = cursor.isNull(slugIndex) ? null : cursor.getString(slugIndex);
                        myClass.persianTitle = cursor.isNull(persianTitleIndex) ? null : cursor.getString(persianTitleIndex);
                        myClass.description = cursor.isNull(persianDescriptionIndex) ? null : cursor.getString(persianDescriptionIndex);
                        myClass.englishTitle = cursor.isNull(englishTitleIndex) ? null : cursor.getString(englishTitleIndex);
                        myClass.descriptionLocalized = cursor.isNull(englishDescriptionIndex) ? null : cursor.getString(englishDescriptionIndex);
                        myClass.hasDivider = cursor.getInt(isDangerIndex) != 0;
                        mList.add(myClass);
                    }

                    return mList;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public Single<LocalizedText> findSummaryByPermissionName(String name) {
        // The scalar subquery takes category_id from a PermissionInfo row with that slug. If
        // several rows share the slug, SQLite uses the first row it finds. If none has it, the
        // subquery is NULL, id = NULL matches nothing, and the Single fails with
        // EmptyResultSetException.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT * From `PermissionCategory` WHERE id = (SELECT category_id FROM `PermissionInfo` WHERE slug = ?)", 1);
        if (name == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, name);
        }
        return RxRoom.createSingle(new Callable<LocalizedText>() {
            @Override
            public LocalizedText call() {
                LocalizedText myClass = null;
                Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    // Unlike findSummaryById, this method never looks up slug, so it needs only
                    // four of the category columns.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int persianTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "persian_title");
                    int englishTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "english_title");
                    int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
                    if (cursor.moveToFirst()) {
                        myClass = new LocalizedText();
                        myClass.id = cursor.getInt(idIndex);
                        myClass.name = cursor.isNull(persianTitleIndex) ? null : cursor.getString(persianTitleIndex);
                        myClass.nameLocalized = cursor.isNull(englishTitleIndex) ? null : cursor.getString(englishTitleIndex);
                        myClass.description = cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex);
                    }
                    if (myClass == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + statement.getSql());
                    }
                    return myClass;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public Single<List<PermissionInfo>> findTagsByAppPackage(String packageName) {
        // As findTagsByCategory, with the app found by its package name.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * From `PermissionInfo` WHERE id IN (SELECT permission_info_id From AppPermission "
                + " WHERE app_id IN (SELECT id FROM `Apps` WHERE package_name = ?)) ORDER BY is_danger DESC", 1);
        // Every Apps row with this package name contributes its permissions, merged through IN. A
        // null name binds NULL, package_name = NULL is never true, and the list comes back empty.
        if (packageName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, packageName);
        }
        return RxRoom.createSingle(new Callable() {
            @Override
            public List<PermissionInfo> call() {
                Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    int slugIndex = CursorUtil.getColumnIndexOrThrow(cursor, "slug");
                    int persianTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "persian_title");
                    int persianDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "persian_description");
                    int englishTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "english_title");
                    int englishDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "english_description");
                    int isDangerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_danger");

                    ArrayList<PermissionInfo> mList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        PermissionInfo myClass = new PermissionInfo();
                        myClass.id = cursor.getInt(idIndex);
                        myClass.category = cursor.getInt(categoryIdIndex);
                        myClass.name = cursor.isNull(slugIndex) ? null : cursor.getString(slugIndex);
                        myClass.persianTitle = cursor.isNull(persianTitleIndex) ? null : cursor.getString(persianTitleIndex);
                        myClass.description = cursor.isNull(persianDescriptionIndex) ? null : cursor.getString(persianDescriptionIndex);
                        myClass.englishTitle = cursor.isNull(englishTitleIndex) ? null : cursor.getString(englishTitleIndex);
                        myClass.descriptionLocalized = cursor.isNull(englishDescriptionIndex) ? null : cursor.getString(englishDescriptionIndex);
                        myClass.hasDivider = cursor.getInt(isDangerIndex) != 0;
                        mList.add(myClass);
                    }

                    return mList;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public Completable updateTagFlagsByPackage(final boolean isAccess, final String packageName, final int permissionInfoId) {
        // As updateTagFlags, with the app found by its package name.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                // A new statement is compiled on each subscription. The subquery resolves the
                // package name to app ids, so the flag changes for every Apps entry that has that
                // package name.
                SupportSQLiteStatement statement = database.compileStatement("UPDATE `AppPermission` SET is_access = ? "
                        + "WHERE app_id IN (SELECT id FROM `Apps` WHERE package_name = ?) AND permission_info_id = ?");
                statement.bindLong(1, isAccess ? 1L : 0L);
                // A null package name binds NULL, so no row matches, and the Completable still
                // completes normally.
                if (packageName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, packageName);
                }
                statement.bindLong(3, permissionInfoId);
                // The transaction wraps the single UPDATE. If executeUpdateDelete throws,
                // endTransaction in finally runs without setTransactionSuccessful and rolls the
                // change back.
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }
}
