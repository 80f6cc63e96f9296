/*
 * Holds the danger count for DangerFragment. scanCount starts with no value, so the title observer
 * first fires only when a count is posted.
 */
package app.home.danger;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;

public class DangerViewModel extends BaseViewModel<Object> {
    public final MutableLiveData<Integer> scanCount = new MutableLiveData<>();

    public DangerViewModel(AppSession dataSource, SchedulerProvider schedulerProvider) {
        super(dataSource, schedulerProvider);
    }
}
