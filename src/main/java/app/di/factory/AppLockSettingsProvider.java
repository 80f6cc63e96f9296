/*
 * Factory that builds a new AppLockSettings on every get() from the current SettingsStore and
 * Notifier. Both are taken from their providers inside the call, so whether different
 * AppLockSettings instances share them depends on how those providers are scoped, not on this
 * class.
 */
package app.di.factory;

import app.prefs.settings.SettingsStore;
import app.analytics.Notifier;
import app.util.AppLockSettings;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds AppLockSettings from settings and the notifier.
 */
public final class AppLockSettingsProvider implements Provider {
  public final ApplicationModule module;

  public final Provider<SettingsStore> settingsProvider;

  public final Provider<Notifier> storageProvider;

  public AppLockSettingsProvider(ApplicationModule module,
                           Provider<SettingsStore> settingsProvider,
                           Provider<Notifier> storageProvider) {

    this.module = module;
    this.settingsProvider = settingsProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public Object get() {
    // The two providers are called in constructor-argument order: settings first, then the
    // notifier.
    SettingsStore settingsStore = settingsProvider.get();
    Notifier notifier = storageProvider.get();
    // A new object is built on every call.
    AppLockSettings appLockSettings = new AppLockSettings(settingsStore, notifier);
    // This cannot fire here, because the value comes straight from a constructor.
    Preconditions.checkNotNullFromProvides(appLockSettings);
    return appLockSettings;
  }
}
