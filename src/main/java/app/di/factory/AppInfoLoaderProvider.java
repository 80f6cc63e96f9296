/*
 * Factory that returns a fresh AppInfoLoader on each get(), built from whatever Context the
 * injected provider yields at that call; the result is a raw Object that the caller casts.
 */
package app.di.factory;

import android.content.Context;

import app.util.AppInfoLoader;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds an AppInfoLoader from context on every call.
 */
public final class AppInfoLoaderProvider implements Provider {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public AppInfoLoaderProvider(ApplicationModule module, Provider<Context> contextProvider) {

    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    // The context is resolved on each call rather than at construction, so this factory never
    // holds a Context itself.
    Context context = contextProvider.get();
    AppInfoLoader appInfoLoader = new AppInfoLoader(context);
    // This only throws on null, and a value just built by a constructor is never null, so the
    // check always passes here.
    Preconditions.checkNotNullFromProvides(appInfoLoader);
    return appInfoLoader;
  }
}
