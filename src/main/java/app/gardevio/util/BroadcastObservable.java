/*
 * Turns Android broadcasts that match an IntentFilter into an RxJava Observable of Intents. Each
 * subscription goes through defer, which builds a fresh BroadcastObservable. That instance
 * registers its own receiver, either with LocalBroadcastManager or with the application context,
 * and unregisters the same receiver on disposal. The application context is held weakly; once it
 * is collected, registering and unregistering are both skipped, and the stream stays silent. The
 * stream never completes or errors by itself.
 */
package app.gardevio.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

/**
 * Each instance serves one subscription, and its three fields decide both where the receiver is
 * registered and where it is later unregistered.
 */
public class BroadcastObservable implements ObservableOnSubscribe<Intent> {

    /**
     * Holds the application context rather than the caller's context, so an Activity passed in is
     * not retained.
     */
    public final WeakReference<Context> contextRef;
    public final IntentFilter filter;
    public final boolean localOnly;

    public BroadcastObservable(Context context, IntentFilter filter, boolean localOnly) {
        // The context argument must be non-null, or getApplicationContext throws here.
        this.contextRef = new WeakReference<>(context.getApplicationContext());
        this.filter = filter;
        this.localOnly = localOnly;
    }

    public static Observable<Intent> observeBroadcast(Context context, IntentFilter intentFilter) {
        // Defaults to local-only, so only broadcasts sent through LocalBroadcastManager arrive.
        return observeBroadcastWithScope(context, intentFilter, true);
    }

    /** Same as {@link #observeBroadcastWithScope(Context, IntentFilter, boolean)}. */
    public static Observable<Intent> create(Context context, IntentFilter intentFilter, boolean localOnly) {
        return observeBroadcastWithScope(context, intentFilter, localOnly);
    }

    public static Observable<Intent> observeBroadcastWithScope(Context context, IntentFilter intentFilter, boolean localOnly) {
        // The source is built at each subscription rather than at call time, so every subscriber
        // gets its own instance and receiver.
        return Observable.defer(() -> createBroadcastSource(context, intentFilter, localOnly));
    }

    public static ObservableSource<Intent> createBroadcastSource(Context context, IntentFilter intentFilter, boolean localOnly) {
        BroadcastObservable observable = new BroadcastObservable(context, intentFilter, localOnly);
        // Subscription work, including receiver registration, runs on the io scheduler.
        return Observable.create(observable).subscribeOn(Schedulers.io());
    }

    @Override
    public void subscribe(ObservableEmitter<Intent> emitter) {
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctxt, Intent intent) {
                // onReceive runs on the main thread for both registration paths, so intents reach
                // downstream there despite subscribeOn(io) unless downstream switches threads.
                emitter.onNext(intent);
            }
        };

        // Unregister the broadcast receiver when the emitter is disposed.
        Disposable subscription = Disposables.fromAction(
                () -> unregister(broadcastReceiver));

        // If the context is gone, no receiver is registered, yet the emitter still gets the
        // cleanup disposable and simply never emits.
        if (contextRef != null && contextRef.get() != null) {
            if (localOnly) {
                LocalBroadcastManager.getInstance(contextRef.get()).registerReceiver(broadcastReceiver, filter);
            } else {
                contextRef.get().registerReceiver(broadcastReceiver, filter);
            }
        }
        // The cleanup is attached after registering, so an emitter disposed before then unregisters a
        // registered receiver.
        emitter.setDisposable(subscription);
    }

    /**
     * The local path removes this receiver from the local broadcast manager; otherwise it is
     * unregistered from the context.
     */
    public void unregister(BroadcastReceiver broadcastReceiver) {

        // Must use the same localOnly path as registration, or the receiver would be unregistered
        // from a manager it was never added to.
        if (contextRef != null && contextRef.get() != null) {
            if (localOnly) {
                LocalBroadcastManager.getInstance(contextRef.get()).unregisterReceiver(broadcastReceiver);
            } else {
                contextRef.get().unregisterReceiver(broadcastReceiver);
            }
        }
    }
}
