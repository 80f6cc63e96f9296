/*
 * Holds the outcome of a link scan as two LiveData values, the scanned item and a scan state, for
 * a screen to observe. Success and failure both publish through postValue, so they can be called
 * from a background thread.
 */
package app.antiphishing.scan;

import app.util2.AppUtils;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.background.WebsiteBlockController;
import app.network.model.MalwareItem;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.util.ToastUtils;

public class ScanViewModel extends BaseViewModel {

    public final WebsiteBlockController scanner;
    public MutableLiveData<MalwareItem> scanResult = new MutableLiveData<>();
    public MutableLiveData<ScanState> scanState = new MutableLiveData<>();

    public ScanViewModel(AppSession appSession, SchedulerProvider schedulerProvider, WebsiteBlockController scanner2) {
        super(appSession, schedulerProvider);
        this.scanner = scanner2;
    }


    /**
     * The item is posted before DONE, so an observer reacting to DONE finds scanResult already
     * set.
     */
    public void postScanResult(MalwareItem malwareItem) {
        this.scanResult.postValue(malwareItem);
        this.scanState.postValue(ScanState.DONE);
    }

    /**
     * Only the state changes on error; scanResult keeps its previous value, and the user sees the
     * message built from the throwable.
     */
    public void postScanError(Throwable th) {
        this.scanState.postValue(ScanState.ERROR);
        ToastUtils.show(appSession.getContext(), AppUtils.getErrorMessage(th), 0);
    }

    public enum ScanState {
        SCANNING,
        DONE,
        ERROR
    }
}
