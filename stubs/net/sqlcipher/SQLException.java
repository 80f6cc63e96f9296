// Stand-in for SQLCipher (net.zetetic:android-database-sqlcipher, not used here): the error a database opened with the wrong key raises.
package net.sqlcipher;

public class SQLException extends android.database.SQLException {

    public SQLException(String message) {
        super(message);
    }
}
