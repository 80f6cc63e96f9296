// Stand-in for SQLCipher (net.zetetic:android-database-sqlcipher, not used here): hands the database to the
// framework SQLite open helper. The file is not encrypted; the passphrase is kept as a SHA-256 digest in the
// table `cipher_key`, and opening with another passphrase fails with net.sqlcipher.SQLException, as SQLCipher
// fails on a wrong key.
package net.sqlcipher.database;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import net.sqlcipher.SQLException;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SupportFactory implements SupportSQLiteOpenHelper.Factory {

    private final byte[] passphrase;

    public SupportFactory(byte[] passphrase) {
        // The passphrase is cloned and never wiped in this stub, whereas SQLCipher's
        // SupportFactory by default zeroes the given passphrase array once the database is open.
        this.passphrase = passphrase == null ? new byte[0] : passphrase.clone();
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        SupportSQLiteOpenHelper.Configuration keyed = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(new KeyCheckingCallback(configuration.callback, digest(passphrase)))
                .build();
        return new FrameworkSQLiteOpenHelperFactory().create(keyed);
    }

    static String digest(byte[] key) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(key);
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Checks the key before the wrapped callback sees the opened database. */
    static final class KeyCheckingCallback extends SupportSQLiteOpenHelper.Callback {
        private final SupportSQLiteOpenHelper.Callback delegate;
        private final String keyDigest;

        KeyCheckingCallback(SupportSQLiteOpenHelper.Callback delegate, String keyDigest) {
            super(delegate.version);
            this.delegate = delegate;
            this.keyDigest = keyDigest;
        }

        @Override
        public void onConfigure(SupportSQLiteDatabase db) {
            delegate.onConfigure(db);
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            delegate.onCreate(db);
        }

        @Override
        public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            delegate.onUpgrade(db, oldVersion, newVersion);
        }

        @Override
        public void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            delegate.onDowngrade(db, oldVersion, newVersion);
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            // The key is checked only here, so with a wrong passphrase the wrapped onConfigure and
            // any onUpgrade have already run; SQLCipher fails on a wrong key while opening, before
            // onUpgrade.
            checkKey(db);
            delegate.onOpen(db);
        }

        @Override
        public void onCorruption(SupportSQLiteDatabase db) {
            delegate.onCorruption(db);
        }

        private void checkKey(SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `cipher_key` (`digest` TEXT NOT NULL)");
            String stored = null;
            Cursor cursor = db.query("SELECT `digest` FROM `cipher_key` LIMIT 1");
            try {
                if (cursor.moveToFirst()) {
                    stored = cursor.getString(0);
                }
            } finally {
                cursor.close();
            }
            if (stored == null) {
                db.execSQL("INSERT INTO `cipher_key` (`digest`) VALUES (?)", new Object[]{keyDigest});
            } else if (!stored.equals(keyDigest)) {
                throw new SQLException("file is not a database");
            }
        }
    }
}
