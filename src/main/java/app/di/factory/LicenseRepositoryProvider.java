package app.di.factory;

import android.content.Context;

import com.bitbaan.antimalware.data.local.db.LicenseManagerDatabase;

import app.gardevio.core.SessionManager;
import app.data.dao.AppDao;
import app.prefs.AuthStore;
import app.prefs.settings.SettingsStore;
import app.net.request.ApiService;
import app.service.notify.Notifier;
import app.gardevio.util.SchedulerProvider;

import d.i.c.z.h0;

import g.a.a;

/**
 * Builds the SessionManager from eight injected dependencies.
 */
public final class LicenseRepositoryProvider implements a {
  public final ApplicationModule module;

  public final a<AuthStore> sessionProvider;

  public final a<SettingsStore> settingsProvider;

  public final a<AppDao> credentialProvider;

  public final a<ApiService> keyProvider;

  public final a<Context> contextProvider;

  public final a<Notifier> storageProvider;

  public final a<SchedulerProvider> walletProvider;

  public final a<LicenseManagerDatabase.Holder> databaseProvider;

  public LicenseRepositoryProvider(ApplicationModule module,
                                   a<AuthStore> sessionProvider,
                                   a<SettingsStore> settingsProvider,
                                   a<AppDao> credentialProvider,
                                   a<ApiService> keyProvider,
                                   a<Context> contextProvider,
                                   a<Notifier> storageProvider,
                                   a<SchedulerProvider> walletProvider,
                                   a<LicenseManagerDatabase.Holder> databaseProvider) {

    this.module = module;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.credentialProvider = credentialProvider;
    this.keyProvider = keyProvider;
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
    this.walletProvider = walletProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    AuthStore authStore = sessionProvider.get();
    SettingsStore settingsStore = settingsProvider.get();
    AppDao appDao = credentialProvider.get();
    ApiService apiService = keyProvider.get();
    Context context = contextProvider.get();
    Notifier notifier = storageProvider.get();
    SchedulerProvider schedulerProvider = walletProvider.get();
    // The holder may wrap a null database when the license database could not be opened;
    // SessionManager gets it as it is.
    LicenseManagerDatabase.Holder databaseHolder = databaseProvider.get();
    // Arguments go to the constructor in this order; field names do not say what each one holds.
    SessionManager sessionManager = new SessionManager(authStore, settingsStore, appDao, apiService, context,
        notifier, schedulerProvider, databaseHolder);
    h0.l(sessionManager);
    return sessionManager;
  }
}
