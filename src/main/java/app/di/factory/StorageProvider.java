package app.di.factory;

import android.content.Context;

import app.service.notify.AppStorage;

import d.i.c.z.h0;

import g.a.a;

/**
 * Builds an AppStorage from context on every call.
 */
public final class StorageProvider implements a {
  public final ApplicationModule module;

  public final a<Context> contextProvider;

  public StorageProvider(ApplicationModule module, a<Context> contextProvider) {

    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    AppStorage storage = new AppStorage(context);
    h0.l(storage);
    return storage;
  }
}
