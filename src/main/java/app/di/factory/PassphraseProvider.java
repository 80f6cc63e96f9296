/*
 * Derives the database passphrase from the stored key seed, or returns the marker string
 * BAD_PASSPHRASE when no seed is stored.
 */
package app.di.factory;

import android.text.TextUtils;

import com.bitbaan.antimalware.utils.KP;

import app.prefs.settings.SettingsStore;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassphraseProvider implements Provider {
  public final ApplicationModule module;

  public final Provider<SettingsStore> keyProvider;

  public PassphraseProvider(ApplicationModule module, Provider<SettingsStore> keyProvider) {

    this.module = module;
    this.keyProvider = keyProvider;
  }

  @Override
  public Object get() {
    return providePassphrase(module, keyProvider.get());
  }

  public static String providePassphrase(ApplicationModule instance, SettingsStore settingsStore) {
    String passphrase;
    // TextUtils.isEmpty treats both null and an empty seed as missing, so KP.elmds is never called
    // with either; LicenseDatabaseProvider skips opening on the marker.
    if (TextUtils.isEmpty(settingsStore.getKeySeed())) {
      passphrase = "BAD_PASSPHRASE";
    } else {
      passphrase = KP.elmds(settingsStore.getKeySeed());
    }
    Preconditions.checkNotNullFromProvides(passphrase);
    return passphrase;
  }
}
