/*
 * Builds a StorageScanner from three injected providers: the session, the scheduler provider and
 * the AppInfoLoader that gives app labels, icons and package facts.
 */
package app.background;

import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.util.AppInfoLoader;

import javax.inject.Provider;

public final class StorageScannerFactory implements Provider {
    public final Provider<AppSession> parentProvider;
    public final Provider<SchedulerProvider> settingsProvider;
    public final Provider<AppInfoLoader> environmentProvider;

    public StorageScannerFactory(Provider<AppSession> parentProvider,
                                 Provider<SchedulerProvider> settingsProvider,
                                 Provider<AppInfoLoader> environmentProvider) {
        this.parentProvider = parentProvider;
        this.settingsProvider = settingsProvider;
        this.environmentProvider = environmentProvider;
    }

    @Override
    public Object get() {
        AppSession parent = parentProvider.get();
        SchedulerProvider schedulers = settingsProvider.get();

        AppInfoLoader environment = environmentProvider.get();

        StorageScanner scanner = new StorageScanner(parent, schedulers, environment);

        return scanner;
    }
}
