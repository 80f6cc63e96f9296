/*
 * Supplies a new ApiServiceImpl on each get, built from an AuthStore, a SettingsStore and a
 * Context drawn from their providers at that moment. It implements the raw Provider, so get
 * returns Object and callers cast the result.
 */
package app.di.factory;

import android.content.Context;

import app.prefs.AuthStore;
import app.prefs.settings.SettingsStore;
import app.net.request.ApiServiceImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the API service from auth state, settings and context.
 */
public final class ApiServiceProvider implements Provider {
  public final ApplicationModule module;

  public final Provider<AuthStore> sessionProvider;

  public final Provider<SettingsStore> settingsProvider;

  public final Provider<Context> contextProvider;

  public ApiServiceProvider(ApplicationModule module,
                      Provider<AuthStore> sessionProvider,
                      Provider<SettingsStore> settingsProvider,
                      Provider<Context> contextProvider) {

    this.module = module;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    // The three providers are asked on every call, so whether the stores are shared depends on
    // their own scoping.
    AuthStore authStore = sessionProvider.get();
    SettingsStore settingsStore = settingsProvider.get();
    Context context = contextProvider.get();
    // A new instance is created on every call, so any caching has to be done by whoever calls
    // get().
    ApiServiceImpl apiService = new ApiServiceImpl(authStore, settingsStore, context);
    // Throws NullPointerException for a null value; a constructed object always passes.
    Preconditions.checkNotNullFromProvides(apiService);
    return apiService;
  }
}
