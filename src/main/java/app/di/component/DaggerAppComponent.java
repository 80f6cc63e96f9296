/*
 * Builds the application-wide object graph from one ApplicationModule and serves it through the
 * AppExposedComponent getters. The constructor creates provider objects in dependency order, each
 * taking providers assigned before it. Most are wrapped in DoubleCheck, so the wrapped factory
 * runs on the first get() and later calls return the same object. Getters either return a cached
 * provider's value or build a new object per call from those shared values. Several getters call
 * getLicenseChecker(), which creates a new LicenseChecker every time. The builder refuses to
 * construct the component without a module.
 */
package app.di.component;

import android.app.NotificationManager;
import android.content.Context;

import com.bitbaan.antimalware.MyApplication;
import com.bitbaan.antimalware.data.local.db.AppDatabase;
import com.bitbaan.antimalware.data.local.db.LicenseManagerDatabase;
import com.bitbaan.antimalware.data.local.db.GardeVioDatabase;
import com.bitbaan.antimalware.data.local.db.PasswordManagerDatabase;

import java.util.Objects;

import app.background.AppLockController;
import app.background.ConfigRepository;
import app.background.LicenseChecker;
import app.background.LicenseCheckerFactory;
import app.background.NetworkScanner;
import app.background.NosyCamera;
import app.background.PasswordBackupRepository;
import app.background.PasswordBackupRepository_Factory;
import app.background.RemoteSyncer;
import app.background.ScanController;
import app.background.ScanReportFactory;
import app.background.ScanStateManager;
import app.background.SignatureController;
import app.background.SmsRepository;
import app.data.dao.AppDao;
import app.di.factory.AppLockSettingsProvider;
import app.di.factory.ApplicationModule;
import app.di.factory.ApplicationProvider;
import app.di.factory.AppRepositoryProvider;
import app.di.factory.SchedulersProvider;
import app.di.factory.SettingsStoreProvider;
import app.di.factory.CredentialProvider;
import app.di.factory.DatabaseProvider;
import app.di.factory.ApiServiceProvider;
import app.di.factory.KeyProvider;
import app.di.factory.KeyStringProvider;
import app.di.factory.LicenseDatabaseProvider;
import app.di.factory.AppSessionProvider;
import app.di.factory.MyApplicationProvider;
import app.di.factory.GardeVioDatabaseProvider;
import app.di.factory.NotificationManagerProvider;
import app.di.factory.PassphraseProvider;
import app.di.factory.PasswordManagerDatabaseProvider;
import app.di.factory.AppInfoLoaderProvider;
import app.di.factory.PasswordVaultProvider;
import app.di.factory.ScanStateManagerProvider;
import app.di.factory.BlockPageServerProvider;
import app.di.factory.NotifierProvider;
import app.di.factory.TextExtractorFactory;
import app.net.request.ApiService;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.analytics.Notifier;
import app.passwordManager.vault.PasswordVault;
import app.prefs.AuthStore;
import app.prefs.settings.SettingsStore;
import app.prefs.settings.SettingsStoreFactory;
import app.prefs.settings.SettingsStoreImpl;
import app.security.model2.Language;
import app.server.BlockPageServer;
import app.util.AppInfoLoader;
import app.util.AppLockSettings;
import app.util.TextExtractor;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Application component wiring the providers of {@link ApplicationModule}.
 */
public final class DaggerAppComponent implements AppExposedComponent {

    /**
     * Kept so that getLicenseChecker(), getPasswordBackupRepository() and getLanguage() can pass
     * the module to static provide methods directly, without going through a provider.
     */
    public final ApplicationModule module;
    /**
     * Each provider field is assigned once in the constructor. A provider handed to another
     * provider's constructor is read at that moment, so a field assigned later would be passed in
     * as null.
     */
    public javax.inject.Provider<AuthStore> authStoreProvider;
    public javax.inject.Provider<SettingsStore> settingsStoreProvider;
    public javax.inject.Provider<LicenseChecker> licenseCheckerProvider;
    public javax.inject.Provider<NotificationManager> notificationProvider;
    /**
     * Holds the cached GardeVioDatabase from GardeVioDatabaseProvider. getDatabase() and
     * getRepository() both read it, so they share one database object.
     */
    public javax.inject.Provider<GardeVioDatabase> networkDbProvider;
    public javax.inject.Provider<AppDatabase> databaseProvider;
    public javax.inject.Provider<LicenseManagerDatabase.DatabaseHolder> licenseDbProvider;
    /**
     * Holds the String from PassphraseProvider, not cached. Its only reader here is
     * licenseDbProvider.
     */
    public javax.inject.Provider<String> dbNameProvider;
    public javax.inject.Provider<AppInfoLoader> appInfoLoaderProvider;
    /**
     * Cached String from KeyStringProvider. Its only reader is the auth store provider.
     */
    public javax.inject.Provider<String> appNameProvider;
    public javax.inject.Provider<ScanStateManager> scanStateManagerProvider;
    public javax.inject.Provider<PasswordManagerDatabase.DatabaseHolder> passwordDbProvider;
    public javax.inject.Provider<PasswordVault> passwordVaultProvider;
    /**
     * Uncached SettingsStoreImpl source used only by CredentialProvider. It is separate from
     * settingsStoreProvider, which caches the SettingsStore built by SettingsStoreProvider.
     */
    public javax.inject.Provider<SettingsStoreImpl> settingsStoreImplProvider;
    public javax.inject.Provider<AppLockSettings> appLockSettingsProvider;
    public javax.inject.Provider<TextExtractor> textExtractorProvider;
    public javax.inject.Provider<Notifier> notifierProvider;
    public javax.inject.Provider<ApiService> apiServiceProvider;
    public javax.inject.Provider<SchedulerProvider> schedulersProvider;
    public javax.inject.Provider<BlockPageServer> blockPageServerProvider;
    public javax.inject.Provider<Context> contextProvider;
    public javax.inject.Provider<AppDao> appDaoProvider;
    public javax.inject.Provider<MyApplication> applicationProvider;
    public javax.inject.Provider<AppSession> appSessionProvider;
    /**
     * Holds the String from KeyProvider, not cached. Its only reader is passwordDbProvider.
     */
    public javax.inject.Provider<String> passwordTokenProvider;
    public javax.inject.Provider<PasswordBackupRepository> passwordBackupRepositoryProvider;

    /**
     * No service objects are created here, only provider objects, because DoubleCheck defers the
     * wrapped factory until its first get(). Moving a line above a provider it takes would hand
     * null to that factory.
     */
    public DaggerAppComponent(ApplicationModule appModule) {
        this.module = appModule;

        // Comes first because contextProvider is built from it, and most later providers take
        // contextProvider.
        this.applicationProvider = DoubleCheck.provider(new MyApplicationProvider(appModule));
        this.contextProvider = DoubleCheck.provider(new ApplicationProvider(appModule, applicationProvider));
        this.appNameProvider = DoubleCheck.provider(new KeyStringProvider(appModule));

        // The auth store built from this source is still a single object, because the provider
        // wrapping CredentialProvider is a DoubleCheck.
        this.settingsStoreImplProvider = new SettingsStoreFactory(contextProvider);
        this.authStoreProvider = DoubleCheck.provider(new CredentialProvider(appModule, contextProvider, appNameProvider, settingsStoreImplProvider));

        this.settingsStoreProvider = DoubleCheck.provider(new SettingsStoreProvider(appModule, contextProvider));
        this.databaseProvider = DoubleCheck.provider(new DatabaseProvider(appModule, contextProvider));
        this.appDaoProvider = DoubleCheck.provider(new AppRepositoryProvider(appModule, databaseProvider));

        // Needs the auth store, settings store and context providers, all of which are assigned
        // above it.
        this.apiServiceProvider = DoubleCheck.provider(new ApiServiceProvider(appModule, authStoreProvider, settingsStoreProvider, contextProvider));
        this.notifierProvider = DoubleCheck.provider(new NotifierProvider(appModule, contextProvider));

        this.schedulersProvider = DoubleCheck.provider(new SchedulersProvider(appModule));
        // The passphrase provider reads the settings store, so it follows settingsStoreProvider. The
        // license database provider below consumes it.
        this.dbNameProvider = new PassphraseProvider(appModule, settingsStoreProvider);

        // Takes dbNameProvider from the line before. It is uncached, and getLicenseChecker() does
        // not use it: that getter calls the static provide method instead.
        this.licenseDbProvider = new LicenseDatabaseProvider(appModule, contextProvider, dbNameProvider);
        // Takes nine inputs, including appDaoProvider, apiServiceProvider, notifierProvider and
        // licenseDbProvider, so it must stay after all of them. Nearly every getter below starts
        // from this one cached AppSession.
        this.appSessionProvider = DoubleCheck.provider(new AppSessionProvider(appModule, authStoreProvider, settingsStoreProvider, appDaoProvider, apiServiceProvider, contextProvider, notifierProvider, schedulersProvider, licenseDbProvider));

        // Cached. It needs notifierProvider, which is assigned above.
        this.appLockSettingsProvider = DoubleCheck.provider(new AppLockSettingsProvider(appModule, settingsStoreProvider, notifierProvider));
        this.appInfoLoaderProvider = DoubleCheck.provider(new AppInfoLoaderProvider(appModule, contextProvider));

        // Uses the session and scheduler providers, so it must stay after appSessionProvider.
        this.scanStateManagerProvider = DoubleCheck.provider(new ScanStateManagerProvider(appModule, appSessionProvider, schedulersProvider));
        this.textExtractorProvider = DoubleCheck.provider(new TextExtractorFactory(appModule));

        this.blockPageServerProvider = DoubleCheck.provider(new BlockPageServerProvider(appModule, contextProvider, settingsStoreProvider));
        // Like dbNameProvider, this provider is uncached and reads the cached settings store.
        this.passwordTokenProvider = new KeyProvider(appModule, settingsStoreProvider);

        // Takes passwordTokenProvider from the line above. getPasswordBackupRepository() does not
        // use it and calls the static methods instead.
        this.passwordDbProvider = new PasswordManagerDatabaseProvider(appModule, contextProvider, passwordTokenProvider);
        // Uses licenseDbProvider directly rather than getLicenseChecker(). It still needs the
        // session, scheduler and license database providers set first.
        this.licenseCheckerProvider = new LicenseCheckerFactory(appSessionProvider, schedulersProvider, licenseDbProvider);

        // The backup factory needs licenseCheckerProvider and passwordDbProvider, so both must be
        // assigned before this line. The vault provider then wraps it.
        this.passwordBackupRepositoryProvider = new PasswordBackupRepository_Factory(appSessionProvider, schedulersProvider, passwordDbProvider, appInfoLoaderProvider, licenseCheckerProvider);
        // Only the vault is cached here. The backup repository provider it wraps has no
        // DoubleCheck around it.
        this.passwordVaultProvider = DoubleCheck.provider(new PasswordVaultProvider(appModule, passwordBackupRepositoryProvider, appInfoLoaderProvider, contextProvider));

        // Both of the last two providers read only the context. Nothing earlier takes them, so
        // they can sit at the end.
        this.notificationProvider = DoubleCheck.provider(new NotificationManagerProvider(appModule, contextProvider));
        this.networkDbProvider = DoubleCheck.provider(new GardeVioDatabaseProvider(appModule, contextProvider));
    }

    /**
     * Entry point: call setModule, then build().
     */
    public static AppComponentBuilder builder() { return new AppComponentBuilder(); }

    public static final class AppComponentBuilder {
        public ApplicationModule appModule;
        public AppComponentBuilder() {}
        public AppComponentBuilder setModule(ApplicationModule module) {
            this.appModule = module;
            return this;
        }
        /**
         * Checks the module was set before the component is constructed.
         */
        public AppExposedComponent build() {
            // Throws IllegalStateException when setModule was never called or was given null, so
            // the constructor never receives a missing module from here.
            Preconditions.checkBuilderRequirement(appModule, ApplicationModule.class);
            return new DaggerAppComponent(appModule);
        }
    }

    @Override public Context getContext() { return contextProvider.get(); }
    /**
     * Creates a new LicenseChecker on every call. It uses the cached session and schedulers. The
     * license database comes from two static calls: a passphrase from the cached settings store,
     * then the database built from module, context and that passphrase. These static calls bypass
     * licenseDbProvider and licenseCheckerProvider, so they run again on each call.
     */
    @Override public LicenseChecker getLicenseChecker() {
        return new LicenseChecker(appSessionProvider.get(), schedulersProvider.get(), LicenseDatabaseProvider.provideLicenseDatabase(module, contextProvider.get(), PassphraseProvider.providePassphrase(module, settingsStoreProvider.get())));
    }
    @Override public AppLockSettings getAppLockSettings() { return appLockSettingsProvider.get(); }
    @Override public NotificationManager getNotificationService() { return notificationProvider.get(); }
    @Override public AppSession getAppSession() { return appSessionProvider.get(); }
    @Override public SchedulerProvider getSchedulerProvider() { return schedulersProvider.get(); }
    @Override public PasswordVault getPasswordVault() { return passwordVaultProvider.get(); }
    @Override public AuthStore getAuthStore() { return authStoreProvider.get(); }
    @Override public Notifier getTelemetry() { return notifierProvider.get(); }
    @Override public SettingsStore getSettingsStore() { return settingsStoreProvider.get(); }
    /**
     * The module is only null-checked. The language comes from the settings store and is
     * null-checked before it is returned.
     */
    @Override public Language getLanguage() {
        // The settings store is fetched, and created on first use, before the module null check
        // runs.
        ApplicationModule appModule = this.module;
        SettingsStore settingsStore = settingsStoreProvider.get();
        Objects.requireNonNull(appModule);
        Language language = settingsStore.getLanguage();
        Preconditions.checkNotNullFromProvides(language);
        return language;
    }
    @Override public ScanController getScanController() {
        // The ScanReportFactory is also new on each call. Its session and schedulers are the same
        // cached objects handed to the ScanController.
        return new ScanController(appSessionProvider.get(), schedulersProvider.get(), appInfoLoaderProvider.get(), contextProvider.get(), new ScanReportFactory(appSessionProvider.get(), schedulersProvider.get()), scanStateManagerProvider.get());
    }
    @Override public NosyCamera getNosyCamera() {
        // Each call builds a new object from the three cached providers. Nothing here holds on to
        // it.
        return new NosyCamera(appSessionProvider.get(), schedulersProvider.get(), appInfoLoaderProvider.get());
    }
    @Override public RemoteSyncer getRemoteSyncer() {
        return new RemoteSyncer(appSessionProvider.get(), schedulersProvider.get());
    }
    @Override public SignatureController getSignatureController() {
        return new SignatureController(appSessionProvider.get(), schedulersProvider.get(), textExtractorProvider.get());
    }
    @Override public AppLockController getAppLockController() {
        // Calls getLicenseChecker(), so every AppLockController gets its own new LicenseChecker.
        return new AppLockController(appSessionProvider.get(), schedulersProvider.get(), appInfoLoaderProvider.get(), contextProvider.get(), appLockSettingsProvider.get(), getLicenseChecker());
    }
    @Override public ConfigRepository getConfigRepository() {
        // Like AppLockController, each ConfigRepository gets a LicenseChecker of its own.
        return new ConfigRepository(appSessionProvider.get(), schedulersProvider.get(), appInfoLoaderProvider.get(), getLicenseChecker());
    }
    @Override public PasswordBackupRepository getPasswordBackupRepository() {
        // Built by hand instead of through passwordBackupRepositoryProvider. A key from
        // KeyProvider.provideKey over the cached settings store goes into the password database,
        // and a new LicenseChecker is added. Each call repeats both static calls.
        return new PasswordBackupRepository(appSessionProvider.get(), schedulersProvider.get(), PasswordManagerDatabaseProvider.providePasswordDatabase(module, contextProvider.get(), KeyProvider.provideKey(module, settingsStoreProvider.get())), appInfoLoaderProvider.get(), getLicenseChecker());
    }
    @Override public SmsRepository getSmsRepository() {
        // New per call. It uses only the cached session and schedulers.
        return new SmsRepository(appSessionProvider.get(), schedulersProvider.get());
    }
    @Override public ScanStateManager getScanStateManager() { return scanStateManagerProvider.get(); }
    @Override public NetworkScanner getRepository() {
        // Combines shared providers with a new LicenseChecker from getLicenseChecker().
        return new NetworkScanner(appSessionProvider.get(), schedulersProvider.get(), networkDbProvider.get(), contextProvider.get(), notificationProvider.get(), getLicenseChecker());
    }
    @Override public BlockPageServer getBlockPageServer() { return blockPageServerProvider.get(); }
    @Override public AppInfoLoader getAppInfoLoader() { return appInfoLoaderProvider.get(); }

    /**
     * Returns the same cached database that getRepository() hands to each new NetworkScanner.
     */
    @Override
    public GardeVioDatabase getDatabase() {
        return networkDbProvider.get();
    }
}
