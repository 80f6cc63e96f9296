package app.di.factory;

import app.gardevio.core.AppSession;
import app.background.LicenseChecker;
import app.background.StorageScanner;
import app.cleaner.scan.CleanerScanPresenter;
import app.gardevio.util.SchedulerProvider;

import c.q.d.q;

public class ViewModelModule{

    public final q viewModelFactory;

    /**
     * Holds the host whose ViewModel store the presenter is kept in.
     */
    public ViewModelModule(q viewModelFactory){
        this.viewModelFactory = viewModelFactory;
    }

    /**
     * Parameter names do not match their types; the arguments go to the presenter in the order
     * declared here.
     */
    public static CleanerScanPresenter provideViewModel(AppSession appSession,
                                                        SchedulerProvider appSettingsProvider,
                                                        StorageScanner appExecutor,
                                                        LicenseChecker appSchedulerProvider){
        return new CleanerScanPresenter(appSession, appSettingsProvider, appExecutor, appSchedulerProvider);
    }

}
