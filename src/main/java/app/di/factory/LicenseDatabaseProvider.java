/*
 * Opens the licence database encrypted with SQLCipher, using a passphrase from an injected
 * provider, and stores it in LicenseManagerDatabase.instance once a read succeeds. Later calls
 * return that stored database without looking at the passphrase. The result is always a Holder,
 * whose database is null when the passphrase is the marker value or cannot open the file.
 */
package app.di.factory;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.bitbaan.antimalware.data.local.db.LicenseManagerDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.sqlcipher.SQLException;
import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SupportFactory;

public final class LicenseDatabaseProvider implements Provider {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public final Provider<String> keyProvider;

  public LicenseDatabaseProvider(ApplicationModule module,
                                 Provider<Context> contextProvider,
                                 Provider<String> keyProvider) {

    this.module = module;
    this.contextProvider = contextProvider;
    this.keyProvider = keyProvider;
  }

  public static LicenseManagerDatabase.Holder provideLicenseDatabase(ApplicationModule instance,
                                                                    Context context,
                                                                    String passphrase) {
    LicenseManagerDatabase database = null;
    // Once an instance is stored, the passphrase argument is ignored.
    if (LicenseManagerDatabase.instance == null) {
      // PassphraseProvider returns this marker when no key seed is stored; no open is attempted
      // then and the holder gets null.
      if (!"BAD_PASSPHRASE".equals(passphrase)) {
        // SQLCipher turns the passphrase characters into key bytes for the SupportFactory.
        byte[] bytes = SQLiteDatabase.getBytes(passphrase.toCharArray());
        SupportFactory factory = new SupportFactory(bytes);
        RoomDatabase.Builder<LicenseManagerDatabase> builder = Room.databaseBuilder(context, LicenseManagerDatabase.class, "licence_managers.db");
        boolean readable = true;
        // Main-thread queries are allowed, so callers may read this database on the UI thread.
        builder.allowMainThreadQueries();
        builder.openHelperFactory(factory);
        LicenseManagerDatabase created = builder.build();
        try {
          // Forces the file open now, so a wrong key shows up here as an SQLException instead of
          // on a later query.
          created.getOpenHelper().getReadableDatabase();
        } catch (SQLException e) {
          readable = false;
        }
        // Only cache the database when the passphrase actually opens it
        if (readable) {
          LicenseManagerDatabase.instance = created;
        }
        // If the open failed, instance is still null here, so the holder carries null and the next
        // call tries again.
        database = LicenseManagerDatabase.instance;
      }
    } else {
      database = LicenseManagerDatabase.instance;
    }
    LicenseManagerDatabase.Holder holder = new LicenseManagerDatabase.Holder(database);
    Preconditions.checkNotNullFromProvides(holder);
    return holder;
  }

  @Override
  public Object get() {
    return provideLicenseDatabase(module, contextProvider.get(), keyProvider.get());
  }
}
