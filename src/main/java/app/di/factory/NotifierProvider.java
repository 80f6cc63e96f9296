/*
 * Factory that constructs a new FirebaseEventLogger from the current Context on each get() and
 * returns it as a raw Object.
 */
package app.di.factory;

import android.content.Context;

import app.analytics.FirebaseEventLogger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds an AppStorage from context on every call.
 */
public final class NotifierProvider implements Provider {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public NotifierProvider(ApplicationModule module, Provider<Context> contextProvider) {

    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    // The context is resolved at call time and not stored, so no Context is held beyond the call.
    Context context = contextProvider.get();
    FirebaseEventLogger storage = new FirebaseEventLogger(context);
    // This always passes for a constructor result.
    Preconditions.checkNotNullFromProvides(storage);
    return storage;
  }
}
