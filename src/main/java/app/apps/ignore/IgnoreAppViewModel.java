/*
 * Holds the state of the ignore screen: the package name set by the fragment, a LiveData flag for
 * whether the app is ignored, and the scan controller and app info loader that the fragment calls
 * directly.
 */
package app.apps.ignore;

import app.util2.AppUtils;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.bitbaan.antimalware.services.ProtectService;

import app.apps.details.AppDetailsCallback;
import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.background.ScanController;
import app.util.AppInfoLoader;
import app.gardevio.util.SchedulerProvider;

public class IgnoreAppViewModel extends BaseViewModel<AppDetailsCallback> {
    public String packageName;
    public MutableLiveData<Boolean> ignoreLiveData = new MutableLiveData();
    public final ScanController appDataSource;
    public final AppInfoLoader settingsStore;

    public IgnoreAppViewModel(AppSession appService, SchedulerProvider schedulerProvider, ScanController appDataSource, AppInfoLoader settingsStore) {
        super(appService, schedulerProvider);
        this.appDataSource = appDataSource;
        this.settingsStore = settingsStore;
    }

    /**
     * Restarts the protection service only when a network connection is present. Without one,
     * nothing happens and no error is raised.
     */
    public static void restartProtectService(Context context) {
        if (AppUtils.isNetworkConnected(context)) {
            ProtectService.restart(context);
        }
    }
}
