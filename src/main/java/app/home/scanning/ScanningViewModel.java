/*
 * Converts scanning broadcasts into the number of apps left to scan. listenScanUpdate subscribes
 * to UPDATE_SCANNING_ACTION broadcasts through the activity. Each received intent goes to
 * onScanUpdate, which writes the remaining count to scanCount.
 */
package app.home.scanning;

import android.content.Intent;
import android.content.IntentFilter;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.BroadcastObservable;
import app.gardevio.util.SchedulerProvider;


public class ScanningViewModel extends BaseViewModel<Object> {

    public MutableLiveData<Integer> scanCount = new MutableLiveData<>();

    public ScanningViewModel(AppSession dataSource, SchedulerProvider schedulerProvider) {
        super(dataSource, schedulerProvider);
    }

    public void onScanUpdate(Intent intent) {
        // The action is checked again even though the filter only lets this action through.
        if ((intent.getAction() != null) && (intent.getAction().equals("UPDATE_SCANNING_ACTION"))) {

            int totalScanCount = 0;
            if (intent.hasExtra("TOTAL_SCANNING_EXTRA")) {
                totalScanCount = intent.getIntExtra("TOTAL_SCANNING_EXTRA", 0);
            }

            int extra = 0;
            if (intent.hasExtra("_EXTRA")) {
                extra = intent.getIntExtra("_EXTRA", 0);
            }

            int scannedCount = extra;

            // A missing extra counts as 0. With TOTAL_SCANNING_EXTRA 10 and _EXTRA 3 the result is
            // 7. With 2 and 5 the result would be -3, which is clamped to 0.
            int remainingCount = totalScanCount - scannedCount;
            scanCount.setValue(Math.max(remainingCount, 0));
        }
    }

    public void listenScanUpdate(FragmentActivity activity) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("UPDATE_SCANNING_ACTION");
        // Errors from the broadcast stream are logged by ErrorConsumer instead of going to
        // RxJava's global error handler.
        disposables.add(BroadcastObservable.observeBroadcast(activity, intentFilter)
                .subscribe(this::onScanUpdate, ErrorConsumer.INSTANCE));
    }
}
