/*
 * Keeps the state of the browser list screen and writes per-browser settings. `browsers`,
 * `activeCount` and `inactiveCount` are LiveData fed from the fragment and its queries.
 * `calibrate` stores the address bar id that the config repository gives for a package, then on
 * the main thread shows a success or failure toast and reloads the accessibility service config.
 * `setBrowserEnabled` stores a browser's active flag. Every subscription goes into `disposables`.
 */
package app.antiphishing.browser.list;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.services.antiPhishing.AccessibilityAntiPhishingService;

import app.background.ConfigRepository;
import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.security.model.BrowserApp;
import app.util.AppInfoLoader;
import app.util.ToastUtils;


import java.util.List;

public class BrowserListViewModel extends BaseViewModel {
    public MutableLiveData<String> activeCount = new MutableLiveData<>();
    public MutableLiveData<String> inactiveCount = new MutableLiveData<>();
    public MutableLiveData<List<BrowserApp>> browsers = new MutableLiveData<>();
    public final ConfigRepository configRepository;
    /**
     * Resolves package names to app labels for toasts and dialogs.
     */
    public final AppInfoLoader labelResolver;

    public BrowserListViewModel(AppSession appSession, SchedulerProvider schedulerProvider, ConfigRepository configRepository, AppInfoLoader labelResolver) {
        super(appSession, schedulerProvider);
        this.configRepository = configRepository;
        this.labelResolver = labelResolver;
    }

    public void calibrate(String packageName) {
        // The save runs on the computation scheduler, so the toast and the config reload are
        // posted to the main looper. A saved value above zero counts as success: 1 shows the
        // calibrated message and 0 shows the un-calibrated one. `ignoreElement` drops the value
        // after `doOnSuccess`, leaving only completion or error, which `NoOpAction` and the logger
        // handle.
        disposables.add(this.configRepository.session.getBankRepository().saveAddressBarId(packageName, this.configRepository.getAddressBarId(packageName)).doOnSuccess(value -> new Handler(Looper.getMainLooper()).post(() -> {
            String label = labelResolver.getAppLabel(packageName);
            ToastUtils.show(view.getContext(), value > 0 ? view.getContext().getString(R.string.format_browser_calibrated, label) : view.getContext().getString(R.string.format_browser_un_calibrated, label));
            AccessibilityAntiPhishingService.reloadConfig(view.getContext());
        })).ignoreElement().subscribeOn(dataSource.computationScheduler()).subscribe(NoOpAction.EMPTY, ThrowableLogConsumer.INSTANCE));
    }

    public void updateInactiveCount(Integer count) {
        // `postValue` lets this be called from any thread. The view model stores the count as
        // text, so 3 becomes "3".
        inactiveCount.postValue(String.valueOf(count));
    }

    public void updateActiveCount(Integer count) {
        activeCount.postValue(String.valueOf(count));
    }

    public void setBrowserEnabled(String packageName, boolean enable) {
        // The write runs on the io scheduler. Completion is ignored and errors are only logged, so
        // a failed write leaves the row showing the switched state.
        disposables.add(this.view.getBankRepository().setBrowserActive(packageName, enable).subscribeOn(dataSource.ioScheduler()).observeOn(dataSource.mainScheduler()).subscribe(NoOpAction.EMPTY, ThrowableLogConsumer.INSTANCE));
    }
}
