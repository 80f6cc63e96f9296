/*
 * Builds detection-related objects on demand from an AppExposedComponent, null-checking each value
 * the component returns before using it. It keeps no providers or cache, so every call asks the
 * component again and returns a new ScanRequest or DefaultViewModel. The ProviderModule is stored,
 * and its only use is a null check in getDetector().
 */
package app.di.component;

import java.util.Objects;

import app.base.DefaultViewModel;
import app.background.LicenseChecker;
import app.di.factory.ProviderModule;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.passwordManager.vault.ScanRequest;
import app.prefs.settings.SettingsStore;
import dagger.internal.Preconditions;

/**
 * Component built on the application component and a {@link ProviderModule}.
 */
public final class DetectionProvider implements ComponentBase {

    public final AppExposedComponent component;

    public final ProviderModule module;

    public DetectionProvider(ProviderModule module, AppExposedComponent component) {
        this.component = component;
        this.module = module;
    }

    /**
     * The module is only checked for null and never used. The result comes entirely from the
     * settings store: whether the activity uses the dark theme.
     */
    public final boolean getDetector() {
        ProviderModule providerModule = module;
        SettingsStore configReference = component.getSettingsStore();

        // Dagger's check throws NullPointerException if the component returned null. This happens
        // before the module is examined.
        Preconditions.checkNotNullFromComponent(configReference);

        Objects.requireNonNull(providerModule);
        return configReference.isDarkMode();
    }

    public final ScanRequest getDetectorRequest() {
        AppSession userSession = component.getAppSession();
        Preconditions.checkNotNullFromComponent(userSession);

        SchedulerProvider schedulerProvider = component.getSchedulerProvider();
        Preconditions.checkNotNullFromComponent(schedulerProvider);

        // With DaggerAppComponent as the component, getLicenseChecker() builds a new checker per
        // call, so each ScanRequest holds its own.
        LicenseChecker userPreferences = component.getLicenseChecker();
        Preconditions.checkNotNullFromComponent(userPreferences);

        return new ScanRequest(userSession, schedulerProvider, userPreferences);
    }

    public final DefaultViewModel getDetectorEngine() {
        // Same two inputs as the DefaultViewModel in FeatureComponent. They are fetched fresh from
        // the component on each call.
        AppSession sessionReference = component.getAppSession();
        Preconditions.checkNotNullFromComponent(sessionReference);

        SchedulerProvider schedulerRef = component.getSchedulerProvider();
        Preconditions.checkNotNullFromComponent(schedulerRef);

        return new DefaultViewModel(sessionReference, schedulerRef);
    }
}
