package app.di.factory;

import android.content.Context;

import com.bitbaan.antimalware.data.local.db.AppDatabase;

import d.i.c.z.h0;

import g.a.a;

/**
 * Builds the main Room database, seeded from a bundled asset.
 */
public final class DatabaseProvider implements a {
  public final ApplicationModule module;

  public final a<Context> contextProvider;

  public DatabaseProvider(ApplicationModule module, a<Context> contextProvider) {

    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    c.z.q.a builder = b.a.a.a.a.x(context, AppDatabase.class, "bitbaan.db");
    // When no database file exists yet, it is copied from this asset file.
    builder.o = "database/bitbaan.db";
    // Migrations go up to version 6; step 4 to 5 runs a bundled SQL script instead of code.
    builder.a(AppDatabase.MIGRATION_1_2, AppDatabase.MIGRATION_2_3, AppDatabase.MIGRATION_3_4,
        new AppDatabase.SqlAssetMigration(context, "database/migration_4_5.sql", 4, 5), AppDatabase.MIGRATION_5_6);
    AppDatabase database = (AppDatabase) builder.b();
    h0.l(database);
    return database;
  }
}
