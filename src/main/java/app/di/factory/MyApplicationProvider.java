/*
 * Returns the application stored in the module, throwing a NullPointerException when the module
 * was built with null.
 */
package app.di.factory;

import com.bitbaan.antimalware.MyApplication;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyApplicationProvider implements Provider {
  public final ApplicationModule module;

  public MyApplicationProvider(ApplicationModule module) {

    this.module = module;
  }

  @Override
  public Object get() {
    MyApplication application = module.application;
    Preconditions.checkNotNullFromProvides(application);
    return application;
  }
}
