package app.di.factory;

import com.bitbaan.antimalware.utils.KP;

import app.prefs.settings.SettingsStore;

import d.i.c.z.h0;

import g.a.a;

/**
 * Supplies a key derived from the seed in the stored key info.
 */
public final class KeyProvider implements a {
  public final ApplicationModule module;

  public final a<SettingsStore> settingsProvider;

  public KeyProvider(ApplicationModule module, a<SettingsStore> settingsProvider) {

    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    return provideKey(module, settingsProvider.get());
  }

  public static String provideKey(ApplicationModule instance, SettingsStore settingsStore) {
    // getKeyInfo() is not checked for null here.
    String key = KP.epmds(settingsStore.getKeyInfo().seed);
    h0.l(key);
    return key;
  }
}
