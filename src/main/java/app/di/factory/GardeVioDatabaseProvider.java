/*
 * Builds the network_inspector.db Room database, pre-populated from a bundled asset the first time
 * the file is created.
 */
package app.di.factory;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.bitbaan.antimalware.data.local.db.GardeVioDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GardeVioDatabaseProvider implements Provider {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public GardeVioDatabaseProvider(ApplicationModule module,
                                          Provider<Context> contextProvider) {

    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    RoomDatabase.Builder<GardeVioDatabase> builder = Room.databaseBuilder(context, GardeVioDatabase.class, "network_inspector.db");
    // Unlike DatabaseProvider, no migrations are registered on this builder.
    builder.createFromAsset("database/network_inspector.db");
    // A new instance is built on every get() call; any sharing has to come from scoping outside
    // this class.
    GardeVioDatabase database = builder.build();
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
