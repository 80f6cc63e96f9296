/*
 * With no dependencies to resolve, get() only constructs a DefaultSchedulers object, null-checks
 * it and returns it as a raw Object.
 */
package app.di.factory;

import app.gardevio.util.DefaultSchedulers;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds new default schedulers on every call; the module is not used.
 */
public final class SchedulersProvider implements Provider {
  public final ApplicationModule module;

  public SchedulersProvider(ApplicationModule module) {

    this.module = module;
  }

  @Override
  public Object get() {
    DefaultSchedulers schedulers = new DefaultSchedulers();
    // This always passes for a fresh constructor result.
    Preconditions.checkNotNullFromProvides(schedulers);
    return schedulers;
  }
}
