package app.di.factory;

import com.bitbaan.antimalware.MyApplication;

import d.i.c.z.h0;

import g.a.a;

/**
 * Returns the application instance held by the module, checked on each call.
 */
public final class MyApplicationProvider implements a {
  public final ApplicationModule module;

  public MyApplicationProvider(ApplicationModule module) {

    this.module = module;
  }

  @Override
  public Object get() {
    MyApplication application = module.application;
    h0.l(application);
    return application;
  }
}
