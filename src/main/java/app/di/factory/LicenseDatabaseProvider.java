package app.di.factory;

import android.content.Context;

import com.bitbaan.antimalware.data.local.db.LicenseManagerDatabase;

import d.i.c.z.h0;

import g.a.a;

import net.sqlcipher.SQLException;
import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SupportFactory;

/**
 * Supplies the SQLCipher-encrypted license database, wrapped in a holder.
 */
public final class LicenseDatabaseProvider implements a {
  public final ApplicationModule module;

  public final a<Context> contextProvider;

  public final a<String> keyProvider;

  public LicenseDatabaseProvider(ApplicationModule module,
                                 a<Context> contextProvider,
                                 a<String> keyProvider) {

    this.module = module;
    this.contextProvider = contextProvider;
    this.keyProvider = keyProvider;
  }

  public static LicenseManagerDatabase.Holder provideLicenseDatabase(ApplicationModule instance,
                                                                    Context context,
                                                                    String passphrase) {
    LicenseManagerDatabase database = null;
    // Once a database is cached, later calls return it whatever passphrase they are given.
    if (LicenseManagerDatabase.instance == null) {
      // With the marker passphrase nothing is opened and the holder wraps null.
      if (!"BAD_PASSPHRASE".equals(passphrase)) {
        byte[] bytes = SQLiteDatabase.getBytes(passphrase.toCharArray());
        SupportFactory factory = new SupportFactory(bytes);
        c.z.q.a builder = b.a.a.a.a.x(context, LicenseManagerDatabase.class, "licence_managers.db");
        boolean readable = true;
        builder.h = true;
        builder.g = factory;
        LicenseManagerDatabase created = (LicenseManagerDatabase) builder.b();
        try {
          // Opening it here checks the passphrase; an SQLException means the key did not work.
          created.d_4.getReadableDatabase();
        } catch (SQLException e) {
          readable = false;
        }
        // Only cache the database when the passphrase actually opens it
        if (readable) {
          LicenseManagerDatabase.instance = created;
        }
        // After a failed open this is still null, so the next call tries again.
        database = LicenseManagerDatabase.instance;
      }
    } else {
      database = LicenseManagerDatabase.instance;
    }
    LicenseManagerDatabase.Holder holder = new LicenseManagerDatabase.Holder(database);
    h0.l(holder);
    return holder;
  }

  @Override
  public Object get() {
    return provideLicenseDatabase(module, contextProvider.get(), keyProvider.get());
  }
}
