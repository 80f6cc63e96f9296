/*
 * Wraps the database supplied by databaseProvider in a new DatabaseDaos on each get().
 */
package app.di.factory;

import com.bitbaan.antimalware.data.local.db.AppDatabase;

import app.data.dao.DatabaseDaos;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRepositoryProvider implements Provider {
  public final ApplicationModule module;

  public final Provider<AppDatabase> databaseProvider;

  public AppRepositoryProvider(ApplicationModule module, Provider<AppDatabase> databaseProvider) {

    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    AppDatabase database = databaseProvider.get();
    // A new DatabaseDaos is made per call; whether the database itself is shared depends on
    // databaseProvider.
    DatabaseDaos daos = new DatabaseDaos(database);
    Preconditions.checkNotNullFromProvides(daos);
    return daos;
  }
}
