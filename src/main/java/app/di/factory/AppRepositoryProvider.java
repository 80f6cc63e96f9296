package app.di.factory;

import com.bitbaan.antimalware.data.local.db.AppDatabase;

import app.data.dao.DatabaseDaos;

import d.i.c.z.h0;

import g.a.a;

/**
 * Wraps the app database in a new DatabaseDaos on every call.
 */
public final class AppRepositoryProvider implements a {
  public final ApplicationModule module;

  public final a<AppDatabase> databaseProvider;

  public AppRepositoryProvider(ApplicationModule module, a<AppDatabase> databaseProvider) {

    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    AppDatabase database = databaseProvider.get();
    DatabaseDaos daos = new DatabaseDaos(database);
    h0.l(daos);
    return daos;
  }
}
