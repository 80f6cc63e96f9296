/*
 * Forwards the application object from another provider unchanged.
 */
package app.di.factory;

import com.bitbaan.antimalware.MyApplication;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationProvider implements Provider {
  public final ApplicationModule module;

  public final Provider<MyApplication> applicationProvider;

  public ApplicationProvider(ApplicationModule module, Provider<MyApplication> applicationProvider) {

    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    MyApplication application = applicationProvider.get();
    // A null from the upstream provider makes this check throw a NullPointerException instead of
    // returning null.
    Preconditions.checkNotNullFromProvides(application);
    return application;
  }
}
