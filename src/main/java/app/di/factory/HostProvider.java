package app.di.factory;

import android.content.Context;

import app.prefs.AuthStore;
import app.prefs.settings.SettingsStore;
import app.net.request.ApiServiceImpl;

import d.i.c.z.h0;

import g.a.a;

/**
 * Builds the API service from auth state, settings and context.
 */
public final class HostProvider implements a {
  public final ApplicationModule module;

  public final a<AuthStore> sessionProvider;

  public final a<SettingsStore> settingsProvider;

  public final a<Context> contextProvider;

  public HostProvider(ApplicationModule module,
                      a<AuthStore> sessionProvider,
                      a<SettingsStore> settingsProvider,
                      a<Context> contextProvider) {

    this.module = module;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    AuthStore authStore = sessionProvider.get();
    SettingsStore settingsStore = settingsProvider.get();
    Context context = contextProvider.get();
    // A new instance is created on every call, so any caching has to be done by whoever calls
    // get().
    ApiServiceImpl apiService = new ApiServiceImpl(authStore, settingsStore, context);
    h0.l(apiService);
    return apiService;
  }
}
