/*
 * Provider that builds a new SettingsStoreImpl from the injected context on every get(); all such
 * instances read the same preferences file.
 */
package app.prefs.settings;

import android.content.Context;

import javax.inject.Provider;

public final class SettingsStoreFactory implements Provider {
  public final Provider<Context> contextProvider;

  public SettingsStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    return new SettingsStoreImpl(context);
  }
}
