package app.di.factory;

import android.content.Context;

import com.bitbaan.antimalware.data.local.db.GardeVioDatabase;

import d.i.c.z.h0;

import g.a.a;

/**
 * Builds the network inspector database, seeded from a bundled asset.
 */
public final class GardeVioDatabaseProvider implements a {
  public final ApplicationModule module;

  public final a<Context> contextProvider;

  public GardeVioDatabaseProvider(ApplicationModule module,
                                          a<Context> contextProvider) {

    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    c.z.q.a builder = b.a.a.a.a.x(context, GardeVioDatabase.class, "network_inspector.db");
    // When no database file exists yet, it is copied from this asset file.
    builder.o = "database/network_inspector.db";
    GardeVioDatabase database = (GardeVioDatabase) builder.b();
    h0.l(database);
    return database;
  }
}
