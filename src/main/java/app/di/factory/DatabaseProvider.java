/*
 * Opens the main Room database file, seeding it from a bundled asset when the file is first
 * created and applying a chain of migrations up to version 6.
 */
package app.di.factory;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.bitbaan.antimalware.data.local.db.AppDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseProvider implements Provider {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public DatabaseProvider(ApplicationModule module, Provider<Context> contextProvider) {

    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, "bitbaan.db");
    // Room copies the asset only when the database file does not yet exist.
    builder.createFromAsset("database/bitbaan.db");
    // Migrations cover each step from 1 to 6; the 4-to-5 step runs SQL read from an asset file
    // instead of a static migration object.
    builder.addMigrations(AppDatabase.MIGRATION_1_2, AppDatabase.MIGRATION_2_3, AppDatabase.MIGRATION_3_4,
        new AppDatabase.SqlAssetMigration(context, "database/migration_4_5.sql", 4, 5), AppDatabase.MIGRATION_5_6);
    // Each get() builds a new database instance.
    AppDatabase database = builder.build();
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
