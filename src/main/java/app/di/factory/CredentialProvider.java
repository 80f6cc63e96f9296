package app.di.factory;

import android.content.Context;

import app.prefs.AppPreferences;
import app.prefs.settings.SettingsStoreImpl;

import d.i.c.z.h0;

import g.a.a;

/**
 * Builds AppPreferences from context, the injected key string and settings.
 */
public final class CredentialProvider implements a {
  public final ApplicationModule module;

  public final a<Context> contextProvider;

  public final a<String> keyProvider;

  public final a<SettingsStoreImpl> settingsProvider;

  public CredentialProvider(ApplicationModule module,
                            a<Context> contextProvider,
                            a<String> keyProvider,
                            a<SettingsStoreImpl> settingsProvider) {

    this.module = module;
    this.contextProvider = contextProvider;
    this.keyProvider = keyProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    String key = keyProvider.get();
    SettingsStoreImpl settingsStore = settingsProvider.get();
    // A new instance is built on every call.
    AppPreferences preferences = new AppPreferences(context, key, settingsStore);
    h0.l(preferences);
    return preferences;
  }
}
