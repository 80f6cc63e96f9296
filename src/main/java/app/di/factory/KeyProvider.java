package app.di.factory;

import com.bitbaan.antimalware.utils.KP;

import app.prefs.settings.SettingsStore;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the password database key derived from the stored (hashed) master key.
 */
public final class KeyProvider implements Provider {
  public final ApplicationModule module;

  public final Provider<SettingsStore> settingsProvider;

  public KeyProvider(ApplicationModule module, Provider<SettingsStore> settingsProvider) {

    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    return provideKey(module, settingsProvider.get());
  }

  public static String provideKey(ApplicationModule instance, SettingsStore settingsStore) {
    // The password manager settings are never null (a default object when nothing is stored).
    String key = KP.epmds(settingsStore.getPasswordManagerSettings().masterKey);
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }
}
