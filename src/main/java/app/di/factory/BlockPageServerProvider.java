/*
 * Factory that builds a BlockPageServer from the current Context and SettingsStore each time get()
 * runs. Both inputs are fetched inside the call, context first, and the server is returned as a
 * raw Object for the caller to cast.
 */
package app.di.factory;

import android.content.Context;

import app.prefs.settings.SettingsStore;
import app.server.BlockPageServer;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the block page server from context and settings.
 */
public final class BlockPageServerProvider implements Provider {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public final Provider<SettingsStore> settingsProvider;

  public BlockPageServerProvider(ApplicationModule module,
                          Provider<Context> contextProvider,
                          Provider<SettingsStore> settingsProvider) {

    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    // Dependencies are resolved only here, so constructing this factory does not need a Context to
    // be available yet.
    Context context = contextProvider.get();
    SettingsStore settingsStore = settingsProvider.get();
    // A new server is built on every call, so scoping is up to the caller.
    BlockPageServer server = new BlockPageServer(context, settingsStore);
    // A fresh constructor result is never null, so this check always passes.
    Preconditions.checkNotNullFromProvides(server);
    return server;
  }
}
