/*
 * javax.inject Provider that builds a PasswordBackupRepository from five other providers. It asks
 * each provider for the session, schedulers, database holder, app loader and license checker, then
 * passes them to the constructor in that order.
 */
package app.background;

import app.gardevio.core.AppSession;
import app.util.AppInfoLoader;
import app.gardevio.util.SchedulerProvider;

import com.bitbaan.antimalware.data.local.db.PasswordManagerDatabase;

import javax.inject.Provider;

public final class PasswordBackupRepository_Factory implements Provider {
    public final Provider<AppSession> repositoryProvider;
    public final Provider<SchedulerProvider> settingsProvider;
    public final Provider<PasswordManagerDatabase.DatabaseHolder> databaseProvider;
    public final Provider<AppInfoLoader> helperProvider;
    public final Provider<LicenseChecker> guardProvider;

    public PasswordBackupRepository_Factory(Provider<AppSession> session, Provider<SchedulerProvider> schedulers, Provider<PasswordManagerDatabase.DatabaseHolder> db2, Provider<AppInfoLoader> aim, Provider<LicenseChecker> vm) {
        this.repositoryProvider = session;
        this.settingsProvider = schedulers;
        this.databaseProvider = db2;
        this.helperProvider = aim;
        this.guardProvider = vm;
    }


    @Override
    public Object get() {
        return new PasswordBackupRepository(repositoryProvider.get(), settingsProvider.get(), databaseProvider.get(),
                helperProvider.get(), guardProvider.get());
    }

}
