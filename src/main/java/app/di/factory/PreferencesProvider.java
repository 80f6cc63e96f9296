package app.di.factory;

import android.content.Context;

import app.util.AppInfoLoader;

import d.i.c.z.h0;

import g.a.a;

/**
 * Builds an AppInfoLoader from context on every call.
 */
public final class PreferencesProvider implements a {
  public final ApplicationModule module;

  public final a<Context> contextProvider;

  public PreferencesProvider(ApplicationModule module, a<Context> contextProvider) {

    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    AppInfoLoader appInfoLoader = new AppInfoLoader(context);
    h0.l(appInfoLoader);
    return appInfoLoader;
  }
}
