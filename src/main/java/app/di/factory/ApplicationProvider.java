package app.di.factory;

import com.bitbaan.antimalware.MyApplication;

import d.i.c.z.h0;

import g.a.a;

/**
 * Returns the application from the injected provider, not the one held by the module.
 */
public final class ApplicationProvider implements a {
  public final ApplicationModule module;

  public final a<MyApplication> applicationProvider;

  public ApplicationProvider(ApplicationModule module, a<MyApplication> applicationProvider) {

    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    MyApplication application = applicationProvider.get();
    h0.l(application);
    return application;
  }
}
