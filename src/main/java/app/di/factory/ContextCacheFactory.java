package app.di.factory;

import android.content.Context;

import app.prefs.settings.SettingsStoreImpl;

import d.i.c.z.h0;

import g.a.a;

public final class ContextCacheFactory implements a {
  public final ApplicationModule module;

  public final a<Context> contextProvider;

  public ContextCacheFactory(ApplicationModule module, a<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    ApplicationModule module = this.module;
    Context context = contextProvider.get();
    if (module == null) {
      throw new NullPointerException();
    }
    SettingsStoreImpl settingsStore = new SettingsStoreImpl(context);
    h0.l(settingsStore);
    return settingsStore;
  }
}
