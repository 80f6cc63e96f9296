/*
 * Factory that builds a new PasswordVault on each get() from three providers: the backup
 * repository, the AppInfoLoader and the Context. All three are resolved inside the call in
 * constructor-argument order, so every vault gets whatever instances those providers hand out at
 * that moment. Apart from the provider references, this class keeps no state.
 */
package app.di.factory;

import android.content.Context;

import app.background.PasswordBackupRepository;
import app.passwordManager.vault.PasswordVault;
import app.util.AppInfoLoader;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the PasswordVault from the backup repository, app info loader and context.
 */
public final class PasswordVaultProvider implements Provider {
  public final ApplicationModule module;

  public final Provider<PasswordBackupRepository> analyticsProvider;

  public final Provider<AppInfoLoader> preferencesProvider;

  public final Provider<Context> contextProvider;

  public PasswordVaultProvider(ApplicationModule module,
                        Provider<PasswordBackupRepository> analyticsProvider,
                        Provider<AppInfoLoader> preferencesProvider,
                        Provider<Context> contextProvider) {

    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    // The lookups follow the PasswordVault constructor order; the three types differ, so mixing up
    // the arguments would not compile.
    PasswordBackupRepository backupRepository = analyticsProvider.get();
    AppInfoLoader appInfoLoader = preferencesProvider.get();
    Context context = contextProvider.get();
    // A new vault is built on every call; field names do not match what the fields hold.
    PasswordVault vault = new PasswordVault(backupRepository, appInfoLoader, context);
    // A constructor result is never null, so this check always passes.
    Preconditions.checkNotNullFromProvides(vault);
    return vault;
  }
}
