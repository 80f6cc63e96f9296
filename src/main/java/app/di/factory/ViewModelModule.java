package app.di.factory;

import app.gardevio.core.AppSession;
import app.background.LicenseChecker;
import app.background.StorageScanner;
import app.cleaner.scan.CleanerScanPresenter;
import app.gardevio.util.SchedulerProvider;

import androidx.fragment.app.Fragment;

public class ViewModelModule{

    /**
     * The host whose ViewModel store the presenter is kept in.
     */
    public final Fragment fragment;

    /**
     * Same object as {@link #fragment} (some screens read it under this name).
     */
    public final Fragment viewModelFactory;

    public ViewModelModule(Fragment fragment){
        this.fragment = fragment;
        this.viewModelFactory = fragment;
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
