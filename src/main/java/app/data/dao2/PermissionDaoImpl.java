package app.data.dao2;

import android.database.Cursor;

import app.security.model.LocalizedText;
import app.security.model.PermissionInfo;
import app.security.model.ScanState;
import c.b0.a.f_2;
import c.z.i_2;
import c.z.k_2;
import c.z.q;
import c.z.s;
import c.z.x;
import f.b.b_2;
import f.b.j_2;
import f.b.u;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import static b.a.a.a.a.K;
import static b.a.a.a.a.s0;

public final class PermissionDaoImpl implements TagDao {
    public final q database;

    public final k_2<ScanState> insertionAdapter;

    public final x updateAdapter;

    public PermissionDaoImpl(q database) {
        this.database = database;
        this.insertionAdapter = new k_2<ScanState>(database){
            @Override
            public String c() {
                // nullif(?, 0) turns a bound 0 into NULL, so the database assigns the id itself
                // instead of storing 0. OR REPLACE makes a row that collides on a unique key
                // replace the existing row rather than fail.
                return "INSERT OR REPLACE INTO `AppPermission` (`id`,`app_id`,`permission_info_id`,`is_access`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void e(f_2 statement, ScanState value) {
                ScanState scanState = value;
                if (scanState == null) {
                    // A null entry stops the batch with a NullPointerException before anything is
                    // bound for it.
                    throw null;
                }
                // Binding 0 here relies on the nullif in the SQL, so every insert gets a freshly
                // assigned id.
                statement.bindLong(1, 0);
                statement.bindLong(2, scanState.timestamp);
                statement.bindLong(3, scanState.count);
                statement.bindLong(4, scanState.enabled ? 1L : 0);
            }
        };
        new AtomicBoolean(false);
        this.updateAdapter = new x(database) {
            @Override
            public String c() {
                // The placeholder order is is_access, app_id, permission_info_id. The binds in
                // updateTagFlags must follow this same order.
                return "UPDATE `AppPermission` SET is_access =? WHERE app_id =? AND permission_info_id =?";
            }
        };
    }

    @Override
    public b_2 insertEntries(List<ScanState> entries) {
        return b_2.o(new Callable() {
            @Override
            public Object call() {

                PermissionDaoImpl.this.database.c();
                try {
                    PermissionDaoImpl.this.insertionAdapter.f(entries);
                    // This runs only if every entry was written. An exception from the adapter
                    // skips it and goes straight to the finally block.
                    PermissionDaoImpl.this.database.p();
                    return null;
                } finally {
                    PermissionDaoImpl.this.database.f();
                }

            }
        });
    }

    @Override
    public b_2 updateTagFlags(boolean isAccess, int appId, int permissionInfoId) {
        return b_2.o((new Callable() {
            @Override
            public Object call() {
                f_2 statement = PermissionDaoImpl.this.updateAdapter.a();
                // A boolean is stored as 1 or 0, matching how the insert binds is_access.
                statement.bindLong(1, isAccess ? 1L : 0L);
                statement.bindLong(2, appId);
                statement.bindLong(3, permissionInfoId);
                PermissionDaoImpl.this.database.c();
                try {
                    // The statement is fully bound before the transaction opens. Only the
                    // execution itself runs inside it.
                    statement.executeUpdateDelete();
                    PermissionDaoImpl.this.database.p();
                    return null;
                } finally {
                    PermissionDaoImpl.this.database.f();
                    x adapter = PermissionDaoImpl.this.updateAdapter;
                    if (statement == adapter.c_4) {
                        adapter.a.set(false);
                    }
                }

            }
        }));
    }

    @Override
    public u<List<LocalizedText>> loadAllSummaries() {
        final s statement = s.f("SELECT * FROM `PermissionCategory`", 0);
        return c.z.u.a(new Callable() {
            @Override
            public List<LocalizedText> call() {
                Cursor cursor = s0(database, statement, false, null);
                try {
                    // Column indexes are looked up once by name before the loop, so the mapping
                    // does not depend on the table's column order.
                    int idIndex = K(cursor, "id");
                    int persianTitleIndex = K(cursor, "persian_title");
                    int englishTitleIndex = K(cursor, "english_title");
                    int slugIndex = K(cursor, "slug");
                    int imageIndex = K(cursor, "image");

                    // The list is presized to the row count so adding rows never triggers a
                    // resize.
                    ArrayList<LocalizedText> mList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        LocalizedText myClass = new LocalizedText();
                        myClass.id = cursor.getInt(idIndex);
                        // A NULL text column maps to a null field rather than an empty string.
                        myClass.persianTitle = cursor.isNull(persianTitleIndex) ? null : cursor.getString(persianTitleIndex);
                        myClass.englishTitle = cursor.isNull(englishTitleIndex) ? null : cursor.getString(englishTitleIndex);
                        // the slug is read but not stored
                        if (!cursor.isNull(slugIndex)) {
                            cursor.getString(slugIndex);
                        }
                        myClass.image = cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex);
                        mList.add(myClass);
                    }

                    return mList;
                } finally {
                    // The cursor is closed in finally, so it is released even when mapping a row
                    // throws.
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.k();
            }
        });

    }

    @Override
    public u<LocalizedText> findSummaryById(int id) {
        final s statement = s.f("SELECT * From `PermissionCategory` WHERE id = ?", 1);
        statement.bindLong(1, id);
        return c.z.u.a(new Callable() {
            @Override
            public LocalizedText call() {
                LocalizedText myClass = null;
                Cursor cursor = s0(database, statement, false, null);
                try {
                    int idIndex = K(cursor, "id");
                    int nameIndex = K(cursor, "persian_title");
                    int countIndex = K(cursor, "english_title");
                    int exHistIn = K(cursor, "slug");
                    int imgIn = K(cursor, "image");

                    // Only the first row is read. Since id is matched exactly, at most one row is
                    // expected.
                    if (cursor.moveToFirst()) {
                        myClass = new LocalizedText();
                        myClass.id = cursor.getInt(idIndex);
                        myClass.persianTitle = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        myClass.englishTitle = cursor.isNull(countIndex) ? null : cursor.getString(countIndex);
                        // the slug is read but not stored
                        if (!cursor.isNull(exHistIn)) {
                            cursor.getString(exHistIn);
                        }
                        myClass.image = cursor.isNull(imgIn) ? null : cursor.getString(imgIn);

                    }

                    // A missing id is reported as an exception carrying the query text, never as a
                    // null result.
                    if (myClass == null) {
                        throw new i_2("Query returned empty result set: " + statement.T);
                    }
                    return myClass;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.k();
            }
        });
    }

    @Override
    public u<List<PermissionInfo>> findTagsByType(int type) {
        final s statement = s.f("SELECT * From `PermissionInfo` WHERE category_id = ?", 1);
        statement.bindLong(1, type);
        return c.z.u.a(new Callable() {
            @Override
            public List<PermissionInfo> call() {
                Cursor cursor = s0(database, statement, false, null);
                try {
                    int idIndex = K(cursor, "id");
                    int categoryIdIndex = K(cursor, "category_id");
                    int slugIndex = K(cursor, "slug");
                    int persianTitleIndex = K(cursor, "persian_title");
                    int persianDescriptionIndex = K(cursor, "persian_description");
                    int englishTitleIndex = K(cursor, "english_title");
                    int englishDescriptionIndex = K(cursor, "english_description");
                    int isDangerIndex = K(cursor, "is_danger");

                    // The same row mapping repeats in each PermissionInfo query below. A column
                    // added to the table has to be read in every copy.
                    ArrayList<PermissionInfo> mList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        PermissionInfo myClass = new PermissionInfo();
                        myClass.id = cursor.getInt(idIndex);
                        myClass.categoryId = cursor.getInt(categoryIdIndex);
                        myClass.slug = cursor.isNull(slugIndex) ? null : cursor.getString(slugIndex);
                        myClass.persianTitle = cursor.isNull(persianTitleIndex) ? null : cursor.getString(persianTitleIndex);
                        myClass.persianDescription = cursor.isNull(persianDescriptionIndex) ? null : cursor.getString(persianDescriptionIndex);
                        myClass.englishTitle = cursor.isNull(englishTitleIndex) ? null : cursor.getString(englishTitleIndex);
                        myClass.englishDescription = cursor.isNull(englishDescriptionIndex) ? null : cursor.getString(englishDescriptionIndex);
                        // Any nonzero is_danger value counts as dangerous. A NULL reads as 0
                        // through getInt and so counts as not dangerous.
                        myClass.isDanger = cursor.getInt(isDangerIndex) != 0;
                        mList.add(myClass);
                    }

                    return mList;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.k();
            }
        });
    }

    @Override
    public u<List<PermissionInfo>> findTagsByName(String tag) {

        // The title is searched twice: once with every U+200C zero-width non-joiner turned into a
        // space, and once as stored. A query typed with a plain space still matches a title that
        // holds the joiner. A row matches if either title form or the slug contains the tag.
        final s statement = s.f("SELECT  * from (SELECT *,REPLACE(persian_title ,'\u200c' ,' ') AS persian_title_trimed FROM  `PermissionInfo`)   TrimedPermisssionInfo  WHERE TrimedPermisssionInfo.persian_title_trimed   LIKE '%' || ?  || '%' OR TrimedPermisssionInfo.persian_title   LIKE '%' || ?  || '%' OR slug  LIKE '%' || ?  || '%' ", 3);
        // The same tag fills all three placeholders. For a null tag, each LIKE against NULL yields
        // NULL rather than true, so no row matches. Any % or _ inside the tag acts as a LIKE
        // wildcard, not as a literal character.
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
        return c.z.u.a(new Callable() {
            @Override
            public List<PermissionInfo> call() {
                Cursor cursor = s0(database, statement, false, null);
                try {
                    int idIndex = K(cursor, "id");
                    int categoryIdIndex = K(cursor, "category_id");
                    int slugIndex = K(cursor, "slug");
                    int persianTitleIndex = K(cursor, "persian_title");
                    int persianDescriptionIndex = K(cursor, "persian_description");
                    int englishTitleIndex = K(cursor, "english_title");
                    int englishDescriptionIndex = K(cursor, "english_description");
                    int isDangerIndex = K(cursor, "is_danger");

                    ArrayList<PermissionInfo> mList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        PermissionInfo myClass = new PermissionInfo();
                        myClass.id = cursor.getInt(idIndex);
                        myClass.categoryId = cursor.getInt(categoryIdIndex);
                        myClass.slug = cursor.isNull(slugIndex) ? null : cursor.getString(slugIndex);
                        myClass.persianTitle = cursor.isNull(persianTitleIndex) ? null : cursor.getString(persianTitleIndex);
                        myClass.persianDescription = cursor.isNull(persianDescriptionIndex) ? null : cursor.getString(persianDescriptionIndex);
                        myClass.englishTitle = cursor.isNull(englishTitleIndex) ? null : cursor.getString(englishTitleIndex);
                        myClass.englishDescription = cursor.isNull(englishDescriptionIndex) ? null : cursor.getString(englishDescriptionIndex);
                        myClass.isDanger = cursor.getInt(isDangerIndex) != 0;
                        mList.add(myClass);
                    }

                    return mList;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.k();
            }
        });
    }

    @Override
    public j_2<List<PermissionInfo>> findTagsByNames(List<String> tags) {
        // One placeholder is added per list element, and the statement is sized to the same count,
        // so each slug binds in order. Example: three slugs give "IN (?,?,?)" with bind indexes 1
        // to 3.
        StringBuilder builder = new StringBuilder("SELECT * From `PermissionInfo` WHERE slug IN (");
        int inputSize = tags.size();
        c.z.a0.b_2.a(builder, inputSize);
        builder.append(")");

        final s statement = s.f(builder.toString(), 0 + inputSize);
        // Statement bind indexes start at 1, not 0.
        int counter = 1;
        for (String tag : tags) {
            // A null slug binds as NULL. NULL never equals anything under IN, so that element
            // matches no row.
            if (tag == null) {
                statement.bindNull(counter);
            } else {
                statement.bindString(counter, tag);
            }
            counter++;
        }

        return j_2.e(new Callable() {
            @Override
            public List<PermissionInfo> call() {
                Cursor cursor = s0(database, statement, false, null);
                try {
                    int idIndex = K(cursor, "id");
                    int categoryIdIndex = K(cursor, "category_id");
                    int slugIndex = K(cursor, "slug");
                    int persianTitleIndex = K(cursor, "persian_title");
                    int persianDescriptionIndex = K(cursor, "persian_description");
                    int englishTitleIndex = K(cursor, "english_title");
                    int englishDescriptionIndex = K(cursor, "english_description");
                    int isDangerIndex = K(cursor, "is_danger");

                    ArrayList<PermissionInfo> mList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        PermissionInfo myClass = new PermissionInfo();
                        myClass.id = cursor.getInt(idIndex);
                        myClass.categoryId = cursor.getInt(categoryIdIndex);
                        myClass.slug = cursor.isNull(slugIndex) ? null : cursor.getString(slugIndex);
                        myClass.persianTitle = cursor.isNull(persianTitleIndex) ? null : cursor.getString(persianTitleIndex);
                        myClass.persianDescription = cursor.isNull(persianDescriptionIndex) ? null : cursor.getString(persianDescriptionIndex);
                        myClass.englishTitle = cursor.isNull(englishTitleIndex) ? null : cursor.getString(englishTitleIndex);
                        myClass.englishDescription = cursor.isNull(englishDescriptionIndex) ? null : cursor.getString(englishDescriptionIndex);
                        myClass.isDanger = cursor.getInt(isDangerIndex) != 0;
                        mList.add(myClass);
                    }

                    return mList;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.k();
            }
        });
    }

    @Override
    public u<List<PermissionInfo>> findTagsByCategory(int appId) {
        // The subquery collects every permission linked to the app. DESC on is_danger lists
        // dangerous permissions (1) before the others (0).
        final s statement = s.f("SELECT * From `PermissionInfo` WHERE id IN (SELECT permission_info_id From AppPermission  " +
                " WHERE app_id = ?) ORDER BY is_danger DESC", 1);
        statement.bindLong(1, appId);
        return c.z.u.a(new Callable() {
            @Override
            public List<PermissionInfo> call() {
                Cursor cursor = s0(database, statement, false, null);
                try {
                    int idIndex = K(cursor, "id");
                    int categoryIdIndex = K(cursor, "category_id");
                    int slugIndex = K(cursor, "slug");
                    int persianTitleIndex = K(cursor, "persian_title");
                    int persianDescriptionIndex = K(cursor, "persian_description");
                    int englishTitleIndex = K(cursor, "english_title");
                    int englishDescriptionIndex = K(cursor, "english_description");
                    int isDangerIndex = K(cursor, "is_danger");

                    ArrayList<PermissionInfo> mList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        PermissionInfo myClass = new PermissionInfo();
                        myClass.id = cursor.getInt(idIndex);
                        myClass.categoryId = cursor.getInt(categoryIdIndex);
                        myClass.slug = cursor.isNull(slugIndex) ? null : cursor.getString(slugIndex);
                        myClass.persianTitle = cursor.isNull(persianTitleIndex) ? null : cursor.getString(persianTitleIndex);
                        myClass.persianDescription = cursor.isNull(persianDescriptionIndex) ? null : cursor.getString(persianDescriptionIndex);
                        myClass.englishTitle = cursor.isNull(englishTitleIndex) ? null : cursor.getString(englishTitleIndex);
                        myClass.englishDescription = cursor.isNull(englishDescriptionIndex) ? null : cursor.getString(englishDescriptionIndex);
                        myClass.isDanger = cursor.getInt(isDangerIndex) != 0;
                        mList.add(myClass);
                    }

                    return mList;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.k();
            }
        });
    }

    @Override
    public u<List<PermissionInfo>> findTagsByPackage(String tag) {
        // The tag fills both placeholders and is matched against the English title or the slug. A
        // null tag matches nothing, because LIKE against NULL is never true.
        final s statement = s.f("SELECT  * from `PermissionInfo` WHERE english_title" +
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
        return c.z.u.a(new Callable() {
            @Override
            public List<PermissionInfo> call() {

                Cursor cursor = s0(database, statement, false, null);
                try {
                    int idIndex = K(cursor, "id");
                    int categoryIdIndex = K(cursor, "category_id");
                    int slugIndex = K(cursor, "slug");
                    int persianTitleIndex = K(cursor, "persian_title");
                    int persianDescriptionIndex = K(cursor, "persian_description");
                    int englishTitleIndex = K(cursor, "english_title");
                    int englishDescriptionIndex = K(cursor, "english_description");
                    int isDangerIndex = K(cursor, "is_danger");

                    ArrayList<PermissionInfo> mList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        PermissionInfo myClass = new PermissionInfo();
                        myClass.id = cursor.getInt(idIndex);
                        myClass.categoryId = cursor.getInt(categoryIdIndex);
                        myClass.slug = cursor.isNull(slugIndex) ? null : cursor.getString(slugIndex);
                        myClass.persianTitle = cursor.isNull(persianTitleIndex) ? null : cursor.getString(persianTitleIndex);
                        myClass.persianDescription = cursor.isNull(persianDescriptionIndex) ? null : cursor.getString(persianDescriptionIndex);
                        myClass.englishTitle = cursor.isNull(englishTitleIndex) ? null : cursor.getString(englishTitleIndex);
                        myClass.englishDescription = cursor.isNull(englishDescriptionIndex) ? null : cursor.getString(englishDescriptionIndex);
                        myClass.isDanger = cursor.getInt(isDangerIndex) != 0;
                        mList.add(myClass);
                    }

                    return mList;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.k();
            }
        });
    }

}
