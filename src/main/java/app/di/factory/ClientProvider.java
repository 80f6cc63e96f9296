package app.di.factory;

import app.gardevio.util.DefaultSchedulers;

import d.i.c.z.h0;

import g.a.a;

/**
 * Builds new default schedulers on every call; the module is not used.
 */
public final class ClientProvider implements a {
  public final ApplicationModule module;

  public ClientProvider(ApplicationModule module) {

    this.module = module;
  }

  @Override
  public Object get() {
    DefaultSchedulers schedulers = new DefaultSchedulers();
    h0.l(schedulers);
    return schedulers;
  }
}
