package app.di.factory;

import app.prefs.settings.SettingsStore;
import app.service.notify.Notifier;
import app.util.AppLockSettings;

import d.i.c.z.h0;

import g.a.a;

/**
 * Builds AppLockSettings from settings and the notifier.
 */
public final class AnalyticsProvider implements a {
  public final ApplicationModule module;

  public final a<SettingsStore> settingsProvider;

  public final a<Notifier> storageProvider;

  public AnalyticsProvider(ApplicationModule module,
                           a<SettingsStore> settingsProvider,
                           a<Notifier> storageProvider) {

    this.module = module;
    this.settingsProvider = settingsProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public Object get() {
    SettingsStore settingsStore = settingsProvider.get();
    Notifier notifier = storageProvider.get();
    // A new object is built on every call.
    AppLockSettings appLockSettings = new AppLockSettings(settingsStore, notifier);
    h0.l(appLockSettings);
    return appLockSettings;
  }
}
