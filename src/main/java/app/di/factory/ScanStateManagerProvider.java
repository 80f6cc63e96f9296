/*
 * Supplies a ScanStateManager: it returns the static ScanStateManager.instance when that is set,
 * and otherwise builds a new manager from the current AppSession and SchedulerProvider. The new
 * manager is not published, so every call made while the static is still null returns a different
 * manager. Calls share one manager only once instance is non-null.
 */
package app.di.factory;

import app.gardevio.core.AppSession;
import app.background.ScanStateManager;
import app.gardevio.util.SchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ScanStateManager, reusing the existing instance when there is one.
 */
public final class ScanStateManagerProvider implements Provider {
  public final ApplicationModule module;

  public final Provider<AppSession> sessionProvider;

  public final Provider<SchedulerProvider> settingsProvider;

  public ScanStateManagerProvider(ApplicationModule module,
                         Provider<AppSession> sessionProvider,
                         Provider<SchedulerProvider> settingsProvider) {

    this.module = module;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    // Both providers run on every call, even when the static instance is returned and their
    // results go unused.
    AppSession appSession = sessionProvider.get();
    SchedulerProvider schedulerProvider = settingsProvider.get();
    // Reuse the existing manager when one has already been created
    ScanStateManager scanStateManager = ScanStateManager.instance;
    if (scanStateManager == null) {
      // This provider does not store the new manager in ScanStateManager.instance.
      scanStateManager = new ScanStateManager(appSession, schedulerProvider);
    }
    // This cannot fire: the value is either the non-null static or a fresh constructor result.
    Preconditions.checkNotNullFromProvides(scanStateManager);
    return scanStateManager;
  }
}
