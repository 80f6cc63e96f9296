/*
 * Holds the last-scan text that SafeFragment fills from the current time and then observes to
 * update its title.
 */
package app.home.safe;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;

public class SafeViewModel extends BaseViewModel<Object> {
    public MutableLiveData<String> lastScanText = new MutableLiveData<>();

    public SafeViewModel(AppSession dataSource, SchedulerProvider schedulerProvider) {
        super(dataSource, schedulerProvider);
    }
}
