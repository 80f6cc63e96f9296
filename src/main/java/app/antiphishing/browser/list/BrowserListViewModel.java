package app.antiphishing.browser.list;

import android.os.Handler;
import android.os.Looper;

import c.t.r;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.services.antiPhishing.AccessibilityAntiPhishingService;

import app.background.ConfigRepository;
import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.security.model.BrowserApp;
import app.util.AppInfoLoader;
import app.util.ToastUtils;

import f.b.e0.e.a.k_2;

import java.util.List;

/**
 * Exposes browser list and counts as LiveData; every Rx subscription goes into disposables.
 */
public class BrowserListViewModel extends BaseViewModel {
    public r<String> activeCount = new r<>();
    public r<String> inactiveCount = new r<>();
    public r<List<BrowserApp>> browsers = new r<>();
    public final ConfigRepository configRepository;
    public final AppInfoLoader labelResolver;

    public BrowserListViewModel(AppSession appSession, SchedulerProvider schedulerProvider, ConfigRepository configRepository, AppInfoLoader labelResolver) {
        super(appSession, schedulerProvider);
        this.configRepository = configRepository;
        this.labelResolver = labelResolver;
    }

    public void calibrate(String packageName) {
        // Saves the detected address bar id, then shows the result and reloads the service config
        // on the main looper, since the Rx chain runs on the computation scheduler.
        disposables.add(new k_2<>(this.configRepository.session.getBankRepository().saveAddressBarId(packageName, this.configRepository.getAddressBarId(packageName)).i(value -> new Handler(Looper.getMainLooper()).post(() -> {
            String label = labelResolver.getAppLabel(packageName);
            // A false save result is reported as uncalibrated.
            ToastUtils.show(getView().getContext(), value ? getView().getContext().getString(R.string.format_browser_calibrated, label) : getView().getContext().getString(R.string.format_browser_un_calibrated, label));
            AccessibilityAntiPhishingService.reloadConfig(getView().getContext());
        }))).f(dataSource.computationScheduler()).t());
    }

    public void updateInactiveCount(Integer count) {
        // Counts are stored as text; a null count becomes the string "null".
        inactiveCount.j(String.valueOf(count));
    }

    public void updateActiveCount(Integer count) {
        activeCount.j(String.valueOf(count));
    }

    public void setBrowserEnabled(String packageName, boolean enable) {
        // Fire-and-forget write; a failure is only logged and the switch state on screen is not
        // reverted.
        disposables.add(this.view.getBankRepository().setBrowserActive(packageName, enable).x(dataSource.ioScheduler()).p(dataSource.mainScheduler()).v(NoOpAction.EMPTY, ThrowableLogConsumer.INSTANCE));
    }
}
