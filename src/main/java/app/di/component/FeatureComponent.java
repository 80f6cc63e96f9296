/*
 * Builds view models, presenters, repositories and a list adapter from an AppExposedComponent and
 * a ViewModelModule. The component is stored in the static field of ServiceBinding. Four nested
 * adapter classes turn its getters into Providers for StorageScannerFactory and
 * ViewModelFactoryProvider. Creation methods either read those adapters or call the component
 * directly, null-checking each value. Every creation method returns a new object, and only
 * syncTaskProvider keeps one instance. The builder requires both the module and the component
 * before construction.
 */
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
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Component that creates presentation-layer objects from the application component.
 */
public final class FeatureComponent extends ServiceBinding {

    /**
     * Read by createSyncTask() for its fragment, and passed to ViewModelFactoryProvider in the
     * constructor.
     */
    public final ViewModelModule module;

    /**
     * Same object as {@link #module} (some screens read it under this name).
     */
    public final ViewModelModule viewModelModule;

    /**
     * Despite its name, this field holds a SettingsFactory, which yields the component's
     * AppInfoLoader on each get().
     */
    public javax.inject.Provider<AppInfoLoader> settingsStoreProvider;
    public javax.inject.Provider<AppSession> userSessionProvider;
    /**
     * Produces StorageScanner objects from the session, scheduler and loader adapters. In this
     * class only syncTaskProvider takes it.
     */
    public javax.inject.Provider<StorageScanner> policyStoreProvider;
    /**
     * ConfigFactory: each get() asks the component for a LicenseChecker.
     */
    public javax.inject.Provider<LicenseChecker> configProvider;
    /**
     * LocalRepositoryFactory: each get() returns the component's SchedulerProvider.
     */
    public javax.inject.Provider<SchedulerProvider> localRepositoryProvider;
    /**
     * Cached CleanerScanPresenter. It is built on the first get(), from what the four providers
     * above return at that moment.
     */
    public javax.inject.Provider<CleanerScanPresenter> syncTaskProvider;

    /**
     * Because the field is static, building a second FeatureComponent replaces the component that
     * the direct-getter methods of every existing instance read. The adapter providers keep the
     * component given to their own constructors.
     */
    public FeatureComponent(ViewModelModule module, AppExposedComponent appComponent) {
        // All dependencies come from the application component (the static field of
        // ServiceBinding), either through the adapter providers below or through direct getter
        // calls.
        ServiceBinding.appComponent = appComponent;
        this.module = module;
        this.viewModelModule = module;

        // The adapters are created first because StorageScannerFactory and
        // ViewModelFactoryProvider take them as arguments and would otherwise receive null.
        this.userSessionProvider = new UserSessionFactory(appComponent);
        this.localRepositoryProvider = new LocalRepositoryFactory(appComponent);
        this.settingsStoreProvider = new SettingsFactory(appComponent);

        // Receives adapters rather than values, so session, schedulers and loader are looked up
        // through the component each time it builds a scanner.
        this.policyStoreProvider = new StorageScannerFactory(userSessionProvider, localRepositoryProvider, settingsStoreProvider);
        this.configProvider = new ConfigFactory(appComponent);

        // The only provider here that is cached. The other providers are plain adapters.
        this.syncTaskProvider = DoubleCheck.provider(new ViewModelFactoryProvider(module, userSessionProvider, localRepositoryProvider, policyStoreProvider, configProvider));
    }

    /**
     * Call setAppComponent and assign the public module field, then build().
     */
    public static FeatureComponentBuilder builder() { return new FeatureComponentBuilder(); }

    public static final class FeatureComponentBuilder {
        public ViewModelModule module;
        public AppExposedComponent appComponent;
        public FeatureComponentBuilder() {}
        public FeatureComponentBuilder setAppComponent(AppExposedComponent component) {
            // Throws NullPointerException at set time, so the builder can hold a null component
            // only when this setter is never called. The module has no setter here.
            this.appComponent = Objects.requireNonNull(component);
            return this;
        }
        /**
         * Both the module and the application component must be set before construction.
         */
        public ServiceBinding build() {
            // The module is checked first, so when both are missing the IllegalStateException
            // names ViewModelModule.
            Preconditions.checkBuilderRequirement(module, ViewModelModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppExposedComponent.class);
            return new FeatureComponent(module, appComponent);
        }
    }

    /**
     * configProvider calls getLicenseChecker(), so each view model gets a new LicenseChecker.
     */
    public final AntiPhishingViewModel getAntiPhishingViewModel() {
        // Session and schedulers are looked up through the adapters on every call.
        return new AntiPhishingViewModel(userSessionProvider.get(), localRepositoryProvider.get(), configProvider.get());
    }

    /** Same as {@link #getAntiPhishingViewModel()}. */
    public final AntiPhishingViewModel antiPhishingViewModel() {
        return getAntiPhishingViewModel();
    }

    /**
     * Resolves directly from the component instead of through providers, and null-checks each
     * value.
     */
    public final LockChangePresenter providePresenter() {
        // The values are fetched in the order session, schedulers, lock settings. The first null
        // throws NullPointerException before any later getter runs.
        AppSession userSession = appComponent.getAppSession();
        Preconditions.checkNotNullFromComponent(userSession);
        SchedulerProvider schedulerProvider = appComponent.getSchedulerProvider();
        Preconditions.checkNotNullFromComponent(schedulerProvider);
        AppLockSettings lockSettings = appComponent.getAppLockSettings();
        Preconditions.checkNotNullFromComponent(lockSettings);
        return new LockChangePresenter(userSession, schedulerProvider, lockSettings);
    }

    public final DefaultViewModel createReportEngine() {
        // Needs only session and schedulers, both looked up through the adapters.
        return new DefaultViewModel(userSessionProvider.get(), localRepositoryProvider.get());
    }

    /** Same as {@link #createReportEngine()}. */
    public final DefaultViewModel viewModel() {
        // Same result as createReportEngine(), so each call to either name returns a new
        // DefaultViewModel.
        return createReportEngine();
    }

    public final LockViewModel lockViewModel() {
        // Same three inputs and checks as providePresenter(), looked up fresh on each call.
        AppSession userSession = appComponent.getAppSession();
        Preconditions.checkNotNullFromComponent(userSession);
        SchedulerProvider schedulerProvider = appComponent.getSchedulerProvider();
        Preconditions.checkNotNullFromComponent(schedulerProvider);
        AppLockSettings lockSettings = appComponent.getAppLockSettings();
        Preconditions.checkNotNullFromComponent(lockSettings);
        return new LockViewModel(userSession, schedulerProvider, lockSettings);
    }

    public final RecoveryViewModel createPasswordEngine() {
        // Same three inputs and checks as providePresenter().
        AppSession userSession = appComponent.getAppSession();
        Preconditions.checkNotNullFromComponent(userSession);
        SchedulerProvider schedulerProvider = appComponent.getSchedulerProvider();
        Preconditions.checkNotNullFromComponent(schedulerProvider);
        AppLockSettings lockSettings = appComponent.getAppLockSettings();
        Preconditions.checkNotNullFromComponent(lockSettings);
        return new RecoveryViewModel(userSession, schedulerProvider, lockSettings);
    }

    public final GardeVioViewModel createNetworkEngine() {
        // A LicenseChecker comes through configProvider. With DaggerAppComponent it is new on
        // every call.
        return new GardeVioViewModel(userSessionProvider.get(), localRepositoryProvider.get(), configProvider.get());
    }

    public final NosyDetailViewModel createAuditEngine() {
        // Built from the same three adapter inputs as GardeVioViewModel.
        return new NosyDetailViewModel(userSessionProvider.get(), localRepositoryProvider.get(), configProvider.get());
    }

    public final PasswordAvailabilityPresenter createPolicyEngine() {
        // No license checker is needed, only session and schedulers.
        return new PasswordAvailabilityPresenter(userSessionProvider.get(), localRepositoryProvider.get());
    }

    /**
     * The loader comes from getAppInfoLoader().
     */
    public final AppInfoRepository createDeviceEngine() {
        AppSession userSession = appComponent.getAppSession();
        Preconditions.checkNotNullFromComponent(userSession);
        SchedulerProvider schedulerProvider = appComponent.getSchedulerProvider();
        Preconditions.checkNotNullFromComponent(schedulerProvider);
        AppInfoLoader appInfoLoader = appComponent.getAppInfoLoader();
        Preconditions.checkNotNullFromComponent(appInfoLoader);
        // The context is fetched and checked last, after the loader.
        Context context = appComponent.getContext();
        Preconditions.checkNotNullFromComponent(context);
        return new AppInfoRepository(userSession, schedulerProvider, appInfoLoader, context);
    }

    /**
     * The state manager comes from getScanStateManager().
     */
    public final ToggleSettingsPresenter getActionPresenter() {
        AppSession userSession = appComponent.getAppSession();
        Preconditions.checkNotNullFromComponent(userSession);
        SchedulerProvider schedulerProvider = appComponent.getSchedulerProvider();
        Preconditions.checkNotNullFromComponent(schedulerProvider);
        ScanStateManager scanStateManager = appComponent.getScanStateManager();
        Preconditions.checkNotNullFromComponent(scanStateManager);
        return new ToggleSettingsPresenter(userSession, schedulerProvider, scanStateManager);
    }

    public final app.dralerio.viewmodel.GalleryViewModel getActionViewModel() {
        // Built from the session and scheduler adapters only.
        return new app.dralerio.viewmodel.GalleryViewModel(userSessionProvider.get(), localRepositoryProvider.get());
    }

    public final MediaFileRepository mediaFileRepository() {
        // Each of the three inputs is null-checked before the repository is constructed.
        AppSession userSession = appComponent.getAppSession();
        Preconditions.checkNotNullFromComponent(userSession);
        SchedulerProvider schedulerProvider = appComponent.getSchedulerProvider();
        Preconditions.checkNotNullFromComponent(schedulerProvider);
        Context context = appComponent.getContext();
        Preconditions.checkNotNullFromComponent(context);
        return new MediaFileRepository(userSession, schedulerProvider, context);
    }

    @Override
    public final MediaFileRepository getMediaFileRepository() {
        // Delegates to mediaFileRepository(), so both names return a new repository per call.
        return mediaFileRepository();
    }

    @Override
    public final CacheFolderLoader getCacheFolderLoader() {
        // Delegates to cacheFolderLoader(), so both names return a new loader per call.
        return cacheFolderLoader();
    }

    public final CacheFolderLoader cacheFolderLoader() {
        // Same pattern as mediaFileRepository(): session, schedulers and context, each
        // null-checked.
        AppSession userSession = appComponent.getAppSession();
        Preconditions.checkNotNullFromComponent(userSession);
        SchedulerProvider schedulerProvider = appComponent.getSchedulerProvider();
        Preconditions.checkNotNullFromComponent(schedulerProvider);
        Context context = appComponent.getContext();
        Preconditions.checkNotNullFromComponent(context);
        return new CacheFolderLoader(userSession, schedulerProvider, context);
    }

    /**
     * Starts the adapter with an empty list. It takes the owner's activity and the language from
     * getLanguage(), and the adapter is then null-checked.
     */
    public final LogAdapter createSyncTask() {
        // The activity is read from the module's fragment at call time. The language is checked
        // before the adapter is constructed.
        ViewModelModule viewModelModule = module;
        Language language = appComponent.getLanguage();
        Preconditions.checkNotNullFromComponent(language);
        LogAdapter logAdapter = new LogAdapter(viewModelModule.fragment.getActivity(), new ArrayList<>(), language);
        Preconditions.checkNotNullFromProvides(logAdapter);
        return logAdapter;
    }

    /**
     * Adapts the component getter to a Provider and null-checks each result.
     */
    public static final class UserSessionFactory implements javax.inject.Provider<AppSession> {
        public final AppExposedComponent appComponent;
        public UserSessionFactory(AppExposedComponent appComponent) { this.appComponent = appComponent; }
        /**
         * Holds no cache and calls getAppSession() on every get(). With DaggerAppComponent that
         * call returns its one cached session.
         */
        @Override public AppSession get() {
            AppSession userSession = appComponent.getAppSession();
            Preconditions.checkNotNullFromComponent(userSession);
            return userSession;
        }
    }

    /**
     * Same adapter pattern, for the SchedulerProvider.
     */
    public static final class LocalRepositoryFactory implements javax.inject.Provider<SchedulerProvider> {
        public final AppExposedComponent appComponent;
        public LocalRepositoryFactory(AppExposedComponent appComponent) { this.appComponent = appComponent; }
        @Override public SchedulerProvider get() {
            SchedulerProvider schedulerProvider = appComponent.getSchedulerProvider();
            Preconditions.checkNotNullFromComponent(schedulerProvider);
            return schedulerProvider;
        }
    }

    /**
     * Adapts getAppInfoLoader(), not a settings store.
     */
    public static final class SettingsFactory implements javax.inject.Provider<AppInfoLoader> {
        public final AppExposedComponent appComponent;
        public SettingsFactory(AppExposedComponent appComponent) { this.appComponent = appComponent; }
        @Override public AppInfoLoader get() {
            AppInfoLoader appInfoLoader = appComponent.getAppInfoLoader();
            Preconditions.checkNotNullFromComponent(appInfoLoader);
            return appInfoLoader;
        }
    }

    /**
     * Adapts getLicenseChecker(). With DaggerAppComponent each get() therefore yields a different
     * LicenseChecker.
     */
    public static final class ConfigFactory implements javax.inject.Provider<LicenseChecker> {
        public final AppExposedComponent appComponent;
        public ConfigFactory(AppExposedComponent appComponent) { this.appComponent = appComponent; }
        @Override public LicenseChecker get() {
            LicenseChecker licenseChecker = appComponent.getLicenseChecker();
            Preconditions.checkNotNullFromComponent(licenseChecker);
            return licenseChecker;
        }
    }
}
