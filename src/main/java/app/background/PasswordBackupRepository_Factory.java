package app.background;

import app.gardevio.core.AppSession;
import app.util.AppInfoLoader;
import app.gardevio.util.SchedulerProvider;

import com.bitbaan.antimalware.data.local.db.PasswordManagerDatabase;

import g.a.a;

/**
 * Builds a PasswordBackupRepository, taking a fresh value from each provider on every get call;
 * the parameter order must match the repository constructor.
 */
public final class PasswordBackupRepository_Factory implements a {
    public final a<AppSession> repositoryProvider;
    public final a<SchedulerProvider> settingsProvider;
    public final a<PasswordManagerDatabase.DatabaseHolder> databaseProvider;
    public final a<AppInfoLoader> helperProvider;
    public final a<LicenseChecker> guardProvider;

    public PasswordBackupRepository_Factory(a<AppSession> session, a<SchedulerProvider> schedulers, a<PasswordManagerDatabase.DatabaseHolder> db2, a<AppInfoLoader> aim, a<LicenseChecker> vm) {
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
