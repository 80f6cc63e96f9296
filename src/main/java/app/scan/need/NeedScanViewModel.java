/*
 * Gives the need-scan screen an AppInfoLoader and a LiveData list of AppEntry rows to observe.
 */
package app.scan.need;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.security.model2.AppEntry;
import app.util.AppInfoLoader;

import java.util.List;

public class NeedScanViewModel extends BaseViewModel<Object> {
    public final AppInfoLoader repository;
    public MutableLiveData<List<AppEntry>> appList = new MutableLiveData<>();

    public NeedScanViewModel(AppSession session,
                             SchedulerProvider dataSource,
                             AppInfoLoader repository
    ) {
        super(session, dataSource);
        this.repository = repository;
    }

    /**
     * Only clears the loading flag; it neither uses repository nor changes appList.
     */
    public void refresh() {
        setLoading(false);
    }
}
