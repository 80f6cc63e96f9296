package app.di.factory;

import android.content.Context;

import app.prefs.settings.SettingsStore;
import app.server.BlockPageServer;

import d.i.c.z.h0;

import g.a.a;

/**
 * Builds the block page server from context and settings.
 */
public final class SettingsProvider implements a {
  public final ApplicationModule module;

  public final a<Context> contextProvider;

  public final a<SettingsStore> settingsProvider;

  public SettingsProvider(ApplicationModule module,
                          a<Context> contextProvider,
                          a<SettingsStore> settingsProvider) {

    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    SettingsStore settingsStore = settingsProvider.get();
    // A new server is built on every call, so scoping is up to the caller.
    BlockPageServer server = new BlockPageServer(context, settingsStore);
    h0.l(server);
    return server;
  }
}
