package app.home.scanning;

import android.content.Intent;
import android.content.IntentFilter;

import c.q.d.u;
import c.t.r;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.BroadcastObservable;
import app.gardevio.util.SchedulerProvider;

import f.b.e0.b.a;

public class ScanningViewModel extends BaseViewModel<Object> {

    public r<Integer> scanCount = new r<>();

    public ScanningViewModel(AppSession dataSource, SchedulerProvider schedulerProvider) {
        super(dataSource, schedulerProvider);
    }

    public void onScanUpdate(Intent intent) {
        // Only this action is handled; other intents and a null action are ignored.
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

            // Missing extras count as 0; the result is clamped so it never drops below zero, for
            // example total 10 and scanned 12 gives 0.
            int remainingCount = totalScanCount - scannedCount;
            scanCount.l(Math.max(remainingCount, 0));
        }
    }

    public void listenScanUpdate(u activity) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("UPDATE_SCANNING_ACTION");
        // The subscription is kept in the view model's disposables so the receiver goes when they
        // are cleared.
        disposables.c(BroadcastObservable.observeBroadcast(activity, intentFilter)
                .B(this::onScanUpdate, ErrorConsumer.INSTANCE,
                        a.c, a.d_4));
    }
}
