package app.di.component;

import android.content.Context;

import java.util.ArrayList;
import java.util.Objects;

import app.antiphishing.AntiPhishingViewModel;
import app.background.AppInfoRepository;
import app.background.CacheFolderLoader;
import app.background.LicenseChecker;
import app.background.MediaFileRepository;
import app.background.ScanStateManager;
import app.background.StorageScanner;
import app.background.StorageScannerFactory;
import app.base.DefaultViewModel;
import app.cleaner.scan.CleanerScanPresenter;
import app.di.factory.ViewModelFactoryProvider;
import app.di.factory.ViewModelModule;
import app.lock.presentation.LockViewModel;
import app.lock.setup.recovery.RecoveryViewModel;
import app.lock.settings.toggle.ToggleSettingsPresenter;
import app.log.ui.LogAdapter;
import app.netinspector.GardeVioViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.passwordManager.check.PasswordAvailabilityPresenter;
import app.security.model2.Language;
import app.settings.recovery.LockChangePresenter;
import app.ui.nosydetail.viewmodel.NosyDetailViewModel;
import app.util.AppInfoLoader;
import app.util.AppLockSettings;
import d.i.c.z.h0;

/**
 * Component that creates presentation-layer objects from the application component.
 */
public final class FeatureComponent implements ServiceBinding {

    /**
     * All dependencies come from this component, either through the adapter providers below or
     * through direct getter calls.
     */
    public final AppExposedComponent appComponent;

    public final ViewModelModule module;

    public javax.inject.Provider<AppInfoLoader> settingsStoreProvider;
    public javax.inject.Provider<AppSession> userSessionProvider;
    public javax.inject.Provider<StorageScanner> policyStoreProvider;
    public javax.inject.Provider<LicenseChecker> configProvider;
    public javax.inject.Provider<SchedulerProvider> localRepositoryProvider;
    public javax.inject.Provider<CleanerScanPresenter> syncTaskProvider;

    /**
     * Order matters: the storage scanner factory takes the three providers assigned just before
     * it, and the view model provider needs it and configProvider.
     */
    public FeatureComponent(ViewModelModule module, AppExposedComponent appComponent) {
        this.appComponent = appComponent;
        this.module = module;

        // Each adapter calls the application component on every get(), so they hold no instance of
        // their own.
        this.userSessionProvider = new UserSessionFactory(appComponent);
        this.localRepositoryProvider = new LocalRepositoryFactory(appComponent);
        this.settingsStoreProvider = new SettingsFactory(appComponent);

        this.policyStoreProvider = new StorageScannerFactory(userSessionProvider, localRepositoryProvider, settingsStoreProvider);
        this.configProvider = new ConfigFactory(appComponent);

        // The only provider here wrapped by e.a.a.a. The other providers are plain adapters.
        this.syncTaskProvider = e.a.a.a(new ViewModelFactoryProvider(module, userSessionProvider, localRepositoryProvider, policyStoreProvider, configProvider));
    }

    public static FeatureComponentBuilder builder() { return new FeatureComponentBuilder(); }

    public static final class FeatureComponentBuilder {
        public ViewModelModule module;
        public AppExposedComponent appComponent;
        public FeatureComponentBuilder() {}
        public FeatureComponentBuilder setAppComponent(AppExposedComponent component) {
            // Fails fast on a null component instead of waiting until build().
            this.appComponent = Objects.requireNonNull(component);
            return this;
        }
        /**
         * Both the module and the application component go through h0.j before construction.
         */
        public ServiceBinding build() {
            h0.j(module, ViewModelModule.class);
            h0.j(appComponent, AppExposedComponent.class);
            return new FeatureComponent(module, appComponent);
        }
    }

    /**
     * configProvider calls getPreferences(), so each view model gets a new LicenseChecker.
     */
    public final AntiPhishingViewModel getAuthenticationEngine() {
        return new AntiPhishingViewModel(userSessionProvider.get(), localRepositoryProvider.get(), configProvider.get());
    }

    /**
     * Resolves directly from the component instead of through providers, and passes each value to
     * h0.k.
     */
    public final LockChangePresenter providePresenter() {
        AppSession userSession = appComponent.getUserSession();
        h0.k(userSession);
        SchedulerProvider schedulerProvider = appComponent.getLocalRepository();
        h0.k(schedulerProvider);
        AppLockSettings lockSettings = appComponent.getClock();
        h0.k(lockSettings);
        return new LockChangePresenter(userSession, schedulerProvider, lockSettings);
    }

    public final DefaultViewModel getCallHistoryViewModel() {
        return new DefaultViewModel(userSessionProvider.get(), localRepositoryProvider.get());
    }

    public final LockViewModel getEmergencyEngine() {
        AppSession userSession = appComponent.getUserSession();
        h0.k(userSession);
        SchedulerProvider schedulerProvider = appComponent.getLocalRepository();
        h0.k(schedulerProvider);
        AppLockSettings lockSettings = appComponent.getClock();
        h0.k(lockSettings);
        return new LockViewModel(userSession, schedulerProvider, lockSettings);
    }

    public final RecoveryViewModel getExportViewModel() {
        AppSession userSession = appComponent.getUserSession();
        h0.k(userSession);
        SchedulerProvider schedulerProvider = appComponent.getLocalRepository();
        h0.k(schedulerProvider);
        AppLockSettings lockSettings = appComponent.getClock();
        h0.k(lockSettings);
        return new RecoveryViewModel(userSession, schedulerProvider, lockSettings);
    }

    public final GardeVioViewModel getNetworkMonitorActionProcessor() {
        return new GardeVioViewModel(userSessionProvider.get(), localRepositoryProvider.get(), configProvider.get());
    }

    public final NosyDetailViewModel getDetailViewModel() {
        return new NosyDetailViewModel(userSessionProvider.get(), localRepositoryProvider.get(), configProvider.get());
    }

    public final PasswordAvailabilityPresenter getEnginePresenter() {
        return new PasswordAvailabilityPresenter(userSessionProvider.get(), localRepositoryProvider.get());
    }

    /**
     * The loader comes from getSettingsStore(), which returns AppInfoLoader despite its name.
     */
    public final AppInfoRepository getEngineViewModel() {
        AppSession userSession = appComponent.getUserSession();
        h0.k(userSession);
        SchedulerProvider schedulerProvider = appComponent.getLocalRepository();
        h0.k(schedulerProvider);
        AppInfoLoader appInfoLoader = appComponent.getSettingsStore();
        h0.k(appInfoLoader);
        Context context = appComponent.getContext();
        h0.k(context);
        return new AppInfoRepository(userSession, schedulerProvider, appInfoLoader, context);
    }

    /**
     * The state manager comes from getRecordFactory(), matched by its return type.
     */
    public final ToggleSettingsPresenter getActionPresenter() {
        AppSession userSession = appComponent.getUserSession();
        h0.k(userSession);
        SchedulerProvider schedulerProvider = appComponent.getLocalRepository();
        h0.k(schedulerProvider);
        ScanStateManager scanStateManager = appComponent.getRecordFactory();
        h0.k(scanStateManager);
        return new ToggleSettingsPresenter(userSession, schedulerProvider, scanStateManager);
    }

    public final app.dralerio.viewmodel.GalleryViewModel getActionViewModel() {
        return new app.dralerio.viewmodel.GalleryViewModel(userSessionProvider.get(), localRepositoryProvider.get());
    }

    public final MediaFileRepository getLocalEngineViewModel() {
        AppSession userSession = appComponent.getUserSession();
        h0.k(userSession);
        SchedulerProvider schedulerProvider = appComponent.getLocalRepository();
        h0.k(schedulerProvider);
        Context context = appComponent.getContext();
        h0.k(context);
        return new MediaFileRepository(userSession, schedulerProvider, context);
    }

    public final CacheFolderLoader getStorageEngineViewModel() {
        AppSession userSession = appComponent.getUserSession();
        h0.k(userSession);
        SchedulerProvider schedulerProvider = appComponent.getLocalRepository();
        h0.k(schedulerProvider);
        Context context = appComponent.getContext();
        h0.k(context);
        return new CacheFolderLoader(userSession, schedulerProvider, context);
    }

    /**
     * Starts the adapter with an empty list. It takes the owner's k0() and the language from
     * getDeviceProfiler(), and the adapter then passes through h0.l.
     */
    public final LogAdapter createSyncTask() {
        ViewModelModule viewModelModule = module;
        Language language = appComponent.getDeviceProfiler();
        h0.k(language);
        LogAdapter logAdapter = new LogAdapter(viewModelModule.owner.k0(), new ArrayList<>(), language);
        h0.l(logAdapter);
        return logAdapter;
    }

    /**
     * Adapts the component getter to a Provider and passes each result to h0.k.
     */
    public static final class UserSessionFactory implements javax.inject.Provider<AppSession> {
        public final AppExposedComponent appComponent;
        public UserSessionFactory(AppExposedComponent appComponent) { this.appComponent = appComponent; }
        @Override public AppSession get() {
            AppSession userSession = appComponent.getUserSession();
            h0.k(userSession);
            return userSession;
        }
    }

    public static final class LocalRepositoryFactory implements javax.inject.Provider<SchedulerProvider> {
        public final AppExposedComponent appComponent;
        public LocalRepositoryFactory(AppExposedComponent appComponent) { this.appComponent = appComponent; }
        @Override public SchedulerProvider get() {
            SchedulerProvider schedulerProvider = appComponent.getLocalRepository();
            h0.k(schedulerProvider);
            return schedulerProvider;
        }
    }

    public static final class SettingsFactory implements javax.inject.Provider<AppInfoLoader> {
        public final AppExposedComponent appComponent;
        public SettingsFactory(AppExposedComponent appComponent) { this.appComponent = appComponent; }
        @Override public AppInfoLoader get() {
            AppInfoLoader appInfoLoader = appComponent.getSettingsStore();
            h0.k(appInfoLoader);
            return appInfoLoader;
        }
    }

    /**
     * Each get() returns a new LicenseChecker, because the component builds one per call.
     */
    public static final class ConfigFactory implements javax.inject.Provider<LicenseChecker> {
        public final AppExposedComponent appComponent;
        public ConfigFactory(AppExposedComponent appComponent) { this.appComponent = appComponent; }
        @Override public LicenseChecker get() {
            LicenseChecker licenseChecker = appComponent.getPreferences();
            h0.k(licenseChecker);
            return licenseChecker;
        }
    }
}
