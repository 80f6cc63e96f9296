/*
 * Builds a LicenseChecker on demand from three injected providers: the session, the scheduler
 * provider and a holder whose database the checker keeps.
 */
package app.background;

import com.bitbaan.antimalware.data.local.db.LicenseManagerDatabase;

import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;

import javax.inject.Provider;

public final class LicenseCheckerFactory implements Provider {
    public final Provider<AppSession> parentProvider;
    public final Provider<SchedulerProvider> settingsProvider;
    public final Provider<LicenseManagerDatabase.DatabaseHolder> databaseProvider;

    public LicenseCheckerFactory(Provider<AppSession> parentProvider,
                                 Provider<SchedulerProvider> settingsProvider,
                                 Provider<LicenseManagerDatabase.DatabaseHolder> databaseProvider) {
        this.parentProvider = parentProvider;
        this.settingsProvider = settingsProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        AppSession parent = parentProvider.get();

        SchedulerProvider schedulers = settingsProvider.get();

        LicenseManagerDatabase.DatabaseHolder database = databaseProvider.get();

        LicenseChecker checker = new LicenseChecker(parent, schedulers, database);

        return checker;
    }
}
