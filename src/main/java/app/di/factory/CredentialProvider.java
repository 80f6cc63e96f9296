/*
 * Builds a new AppPreferences on each get() from a context, a key string and a settings store,
 * each pulled from its own provider at call time.
 */
package app.di.factory;

import android.content.Context;

import app.prefs.AppPreferences;
import app.prefs.settings.SettingsStoreImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CredentialProvider implements Provider {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public final Provider<String> keyProvider;

  public final Provider<SettingsStoreImpl> settingsProvider;

  public CredentialProvider(ApplicationModule module,
                            Provider<Context> contextProvider,
                            Provider<String> keyProvider,
                            Provider<SettingsStoreImpl> settingsProvider) {

    this.module = module;
    this.contextProvider = contextProvider;
    this.keyProvider = keyProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    // All three inputs are fetched per call, so any scoping applied by the upstream providers
    // carries through to the result.
    Context context = contextProvider.get();
    String key = keyProvider.get();
    SettingsStoreImpl settingsStore = settingsProvider.get();
    AppPreferences preferences = new AppPreferences(context, key, settingsStore);
    // The result is never null: either get() returns a preferences object or this check throws.
    Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }
}
