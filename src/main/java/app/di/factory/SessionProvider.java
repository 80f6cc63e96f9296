package app.di.factory;

import app.gardevio.core.AppSession;
import app.background.ScanStateManager;
import app.gardevio.util.SchedulerProvider;

import d.i.c.z.h0;

import g.a.a;

/**
 * Supplies the ScanStateManager, reusing the existing instance when there is one.
 */
public final class SessionProvider implements a {
  public final ApplicationModule module;

  public final a<AppSession> sessionProvider;

  public final a<SchedulerProvider> settingsProvider;

  public SessionProvider(ApplicationModule module,
                         a<AppSession> sessionProvider,
                         a<SchedulerProvider> settingsProvider) {

    this.module = module;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    AppSession appSession = sessionProvider.get();
    SchedulerProvider schedulerProvider = settingsProvider.get();
    // Reuse the existing manager when one has already been created
    ScanStateManager scanStateManager = ScanStateManager.instance;
    if (scanStateManager == null) {
      // This provider does not store the new manager in ScanStateManager.instance.
      scanStateManager = new ScanStateManager(appSession, schedulerProvider);
    }
    h0.l(scanStateManager);
    return scanStateManager;
  }
}
