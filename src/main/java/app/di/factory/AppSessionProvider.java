/*
 * Factory that assembles a SessionManager on each get(): it resolves seven of its eight
 * dependencies and passes the eighth, the database holder, as its unresolved provider. The
 * constructor only stores references, so building this factory touches no dependency. Every get()
 * calls each of the seven providers exactly once, in constructor-argument order, and returns a new
 * SessionManager as a raw Object.
 */
package app.di.factory;

import android.content.Context;

import com.bitbaan.antimalware.data.local.db.LicenseManagerDatabase;

import app.gardevio.core.SessionManager;
import app.data.dao.AppDao;
import app.prefs.AuthStore;
import app.prefs.settings.SettingsStore;
import app.net.request.ApiService;
import app.analytics.Notifier;
import app.gardevio.util.SchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the SessionManager from eight injected dependencies.
 */
public final class AppSessionProvider implements Provider {
  public final ApplicationModule module;

  public final Provider<AuthStore> sessionProvider;

  public final Provider<SettingsStore> settingsProvider;

  public final Provider<AppDao> credentialProvider;

  public final Provider<ApiService> keyProvider;

  public final Provider<Context> contextProvider;

  public final Provider<Notifier> storageProvider;

  public final Provider<SchedulerProvider> walletProvider;

  /**
   * This class never calls this provider; the provider object itself is handed on to
   * SessionManager.
   */
  public final Provider<LicenseManagerDatabase.DatabaseHolder> databaseProvider;

  /**
   * Only references are stored, so a null provider here shows up as a NullPointerException at the
   * first get(), not at construction.
   */
  public AppSessionProvider(ApplicationModule module,
                                   Provider<AuthStore> sessionProvider,
                                   Provider<SettingsStore> settingsProvider,
                                   Provider<AppDao> credentialProvider,
                                   Provider<ApiService> keyProvider,
                                   Provider<Context> contextProvider,
                                   Provider<Notifier> storageProvider,
                                   Provider<SchedulerProvider> walletProvider,
                                   Provider<LicenseManagerDatabase.DatabaseHolder> databaseProvider) {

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
    // Nothing is cached between calls: two get() calls run every provider twice and yield two
    // separate managers.
    AuthStore authStore = sessionProvider.get();
    SettingsStore settingsStore = settingsProvider.get();
    AppDao appDao = credentialProvider.get();
    ApiService apiService = keyProvider.get();
    Context context = contextProvider.get();
    Notifier notifier = storageProvider.get();
    SchedulerProvider schedulerProvider = walletProvider.get();
    // SessionManager gets the provider: the holder wraps a null database until the login has set
    // the key seed, so the session asks for the database open at each use.
    // Arguments go to the constructor in this order; field names do not say what each one holds.
    SessionManager sessionManager = new SessionManager(authStore, settingsStore, appDao, apiService, context,
        notifier, schedulerProvider, databaseProvider);
    // This always passes, since the value is a fresh constructor result.
    Preconditions.checkNotNullFromProvides(sessionManager);
    return sessionManager;
  }
}
