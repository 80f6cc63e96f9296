package app.di.factory;

import android.content.Context;

import app.background.PasswordBackupRepository;
import app.ui.features.password.vault.PasswordVault;
import app.util.AppInfoLoader;

import d.i.c.z.h0;

import g.a.a;

/**
 * Builds the PasswordVault from the backup repository, app info loader and context.
 */
public final class ReportProvider implements a {
  public final ApplicationModule module;

  public final a<PasswordBackupRepository> analyticsProvider;

  public final a<AppInfoLoader> preferencesProvider;

  public final a<Context> contextProvider;

  public ReportProvider(ApplicationModule module,
                        a<PasswordBackupRepository> analyticsProvider,
                        a<AppInfoLoader> preferencesProvider,
                        a<Context> contextProvider) {

    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    PasswordBackupRepository backupRepository = analyticsProvider.get();
    AppInfoLoader appInfoLoader = preferencesProvider.get();
    Context context = contextProvider.get();
    // A new vault is built on every call; field names do not match what the fields hold.
    PasswordVault vault = new PasswordVault(backupRepository, appInfoLoader, context);
    h0.l(vault);
    return vault;
  }
}
