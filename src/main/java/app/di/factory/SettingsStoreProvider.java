/*
 * Factory that builds a new SettingsStoreImpl from the current Context on each get(), and first
 * requires the module to be non-null.
 */
package app.di.factory;

import android.content.Context;

import app.prefs.settings.SettingsStoreImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The store is returned as a raw Object, so consumers cast it to the store type they expect.
 */
public final class SettingsStoreProvider implements Provider {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public SettingsStoreProvider(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    ApplicationModule module = this.module;
    Context context = contextProvider.get();
    // The module is not passed to the store, yet a null module makes get() throw
    // NullPointerException; by then the context provider has already run.
    if (module == null) {
      throw new NullPointerException();
    }
    SettingsStoreImpl settingsStore = new SettingsStoreImpl(context);
    Preconditions.checkNotNullFromProvides(settingsStore);
    return settingsStore;
  }
}
