/*
 * Holds the text shown for total, virus, spyware and adware counts on the scan stats screen. With
 * no scan running, the total is the size of the launchable-app list, loaded on the io scheduler
 * and delivered on the ui scheduler. During a scan, the total is the count pushed through
 * onCountChanged. lastCount records that pushed count, or zero when idle, and decides whether
 * category counts show as numbers or as "-".
 */
package app.stats.presenter;

import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import app.background.ScanStateManager;
import app.base.BaseViewModel;
import app.home.scanning.ScanningFragment;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.util.AppInfoLoader;


import java.util.List;

public class ScanStatsPresenter extends BaseViewModel<Object> {

    public final MutableLiveData<Fragment> scanState = new MutableLiveData<>();

    public final MutableLiveData<String> totalText = new MutableLiveData<>();
    public final MutableLiveData<String> virusText = new MutableLiveData<>();
    public final MutableLiveData<String> spywareText = new MutableLiveData<>();
    public final MutableLiveData<String> adwareText = new MutableLiveData<>();
    /**
     * Zero, whether idle or a pushed count of 0, makes the update*Count methods show "-".
     */
    public int lastCount;

    public final ScanStateManager statsRepo;
    public final AppInfoLoader scanRepo;

    public ScanStatsPresenter(final AppSession session,
                              final SchedulerProvider schedulerProvider,
                              final AppInfoLoader scanRepo,
                              final ScanStateManager statsRepo) {
        super(session, schedulerProvider);
        this.scanRepo = scanRepo;
        this.statsRepo = statsRepo;
    }

    public final void refresh() {
        disposables.add(scanRepo.observeLaunchableApps()
                .toList()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(this::onItemsLoaded));
    }

    public final boolean canRefresh() {
        // Refresh is allowed only when the current fragment is not a ScanningFragment and
        // preferences do not report a running scan.
        return !(scanState.getValue() instanceof ScanningFragment) && !session.getPreferences().isScanRunning();
    }

    public void onItemsLoaded(final List items) {
        String text = String.valueOf(items.size());
        totalText.setValue(text);
    }

    public void onCountChanged(final Integer count) {
        // Example: during a scan, count 12 sets totalText to "12" and lastCount to 12. When idle,
        // the total is reloaded from the app list and lastCount becomes 0.
        if (canRefresh()) {
            refresh();
            lastCount = 0;
        } else {
            setTotalText(String.valueOf(count));
            lastCount = count;
        }
    }

    public void updateAdwareCount(final Integer count) {
        // lastCount is read when the task runs 50 ms later on the calling thread's looper, not at
        // call time. So an onCountChanged in between decides whether the count or "-" is shown.
        new Handler().postDelayed(() -> {
            if (lastCount != 0) {
                setAdwareText(String.valueOf(count));
            } else {
                setAdwareText("-");
            }
        }, 50L);
    }

    public void updateVirusCount(final Integer count) {
        new Handler().postDelayed(() -> {
            if (lastCount != 0) {
                setVirusText(String.valueOf(count));
            } else {
                setVirusText("-");
            }
        }, 50L);
    }

    public void updateSpywareCount(final Integer count) {
        new Handler().postDelayed(() -> {
            if (lastCount != 0) {
                setSpywareText(String.valueOf(count));
            } else {
                setSpywareText("-");
            }
        }, 50L);
    }

    public void reset() {
        // The reload is asynchronous, so the three category texts become "-" before the new total
        // arrives.
        refresh();
        virusText.setValue("-");
        spywareText.setValue("-");
        adwareText.setValue("-");
    }

    public void setTotalText(String value) {
        totalText.setValue(value);
    }

    public void setVirusText(String value) {
        virusText.setValue(value);
    }

    public void setSpywareText(String value) {
        spywareText.setValue(value);
    }

    public void setAdwareText(String value) {
        adwareText.setValue(value);
    }

}
