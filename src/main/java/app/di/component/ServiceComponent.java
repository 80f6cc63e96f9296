/*
 * Builds a service-level component that creates scan-report factories and foreground notifiers,
 * taking shared dependencies from an application component and the running Service from a
 * ServiceModule. Obtain it through builder(), assign the builder's public serviceModule field (it
 * has no setter), call setAppComponent, then build(). Nothing is cached, so each getter call
 * constructs a new object from whatever the application component returns at that moment.
 */
package app.di.component;

import android.app.NotificationManager;

import app.gardevio.core.AppSession;
import app.background.ScanReportFactory;
import app.background.ScanStateManager;
import app.di.factory.ServiceModule;
import app.service.foreground.ForegroundNotifier;
import app.gardevio.util.SchedulerProvider;

import dagger.internal.Preconditions;

public final class ServiceComponent implements ServiceComponentApi {
    public final AppExposedComponent appComponent;
    public final ServiceModule serviceModule;

    private ServiceComponent(ServiceModule serviceModule, AppExposedComponent appComponent) {
        this.appComponent = appComponent;
        this.serviceModule = serviceModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns a new ScanReportFactory on every call; a null session or scheduler from the
     * application component makes the check throw a NullPointerException.
     */
    public final ScanReportFactory getScanReportFactory() {
        AppSession appSession = appComponent.getAppSession();
        Preconditions.checkNotNullFromComponent(appSession);
        SchedulerProvider schedulerProvider = appComponent.getSchedulerProvider();
        Preconditions.checkNotNullFromComponent(schedulerProvider);
        return new ScanReportFactory(appSession, schedulerProvider);
    }

    public final ForegroundNotifier getForegroundNotifier() {
        ServiceModule serviceModule = this.serviceModule;
        NotificationManager notificationManager = appComponent.getNotificationService();
        Preconditions.checkNotNullFromComponent(notificationManager);
        SchedulerProvider schedulerProvider = appComponent.getSchedulerProvider();
        Preconditions.checkNotNullFromComponent(schedulerProvider);
        ScanStateManager scanStateManager = appComponent.getScanStateManager();
        Preconditions.checkNotNullFromComponent(scanStateManager);
        // The notifier is bound to the Service carried by the module given to the builder.
        ForegroundNotifier notifier = new ForegroundNotifier(serviceModule.service, notificationManager,
                schedulerProvider, scanStateManager);
        Preconditions.checkNotNullFromProvides(notifier);
        return notifier;
    }

    public static final class Builder {
        public ServiceModule serviceModule;
        public AppExposedComponent appComponent;

        private Builder() {}

        public Builder setAppComponent(AppExposedComponent appComponent) {
            if (appComponent == null) {
                // throw null raises a NullPointerException, rejecting a null component before it
                // is stored.
                throw null;
            }
            this.appComponent = appComponent;
            return this;
        }

        public ServiceComponentApi build() {
            // Both inputs are checked here, so a missing serviceModule or appComponent fails at
            // build time with an IllegalStateException rather than on a later getter call.
            Preconditions.checkBuilderRequirement(serviceModule, ServiceModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppExposedComponent.class);
            return new ServiceComponent(serviceModule, appComponent);
        }
    }
}
