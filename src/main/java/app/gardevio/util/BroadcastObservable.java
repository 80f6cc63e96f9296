package app.gardevio.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import d.i.c.z.h0;

import f.b.e0.b.b_2;
import f.b.i0.a;
import f.b.o_2;
import f.b.p_2;
import f.b.q;
import f.b.r;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class BroadcastObservable implements q<Intent> {

    /**
     * Holds the application context weakly, so a context that was collected skips registering and
     * unregistering.
     */
    public final WeakReference<Context> contextRef;
    public final IntentFilter filter;
    public final boolean localOnly;

    public BroadcastObservable(Context context, IntentFilter filter, boolean localOnly) {
        this.contextRef = new WeakReference<>(context.getApplicationContext());
        this.filter = filter;
        this.localOnly = localOnly;
    }

    public static o_2<Intent> observeBroadcast(Context context, IntentFilter intentFilter) {
        // Defaults to in-process local broadcasts.
        return observeBroadcastWithScope(context, intentFilter, true);
    }

    public static o_2<Intent> observeBroadcastWithScope(Context context, IntentFilter intentFilter, boolean localOnly) {
        // Deferred, so each subscriber gets its own receiver.
        return o_2.h(() -> createBroadcastSource(context, intentFilter, localOnly));
    }

    public static r createBroadcastSource(Context context, IntentFilter intentFilter, boolean localOnly) {
        BroadcastObservable observable = new BroadcastObservable(context, intentFilter, localOnly);
        b_2.b(observable, "source is null");
        // Subscription work, including receiver registration, runs on the computation scheduler.
        return new f.b.e0.e.e.e_2<>(observable).D(a.c);
    }

    @Override
    public void a(p_2<Intent> emitter) {
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctxt, Intent intent) {
                ((f.b.e0.e.e.e_2.a) emitter).c(intent);
            }
        };

        // Unregister the broadcast receiver when the emitter is disposed.
        f.b.b0.b_2 subscription = h0.D(
                () -> unregister(broadcastReceiver));
        // The cleanup is attached before registering, so disposal always unregisters the receiver.
        f.b.e0.a.b_2.set((f.b.e0.e.e.e_2.a) emitter, subscription);

        if (contextRef != null && contextRef.get() != null) {
            if (localOnly) {
                c.v.a.a.a(contextRef.get()).b(broadcastReceiver, filter);
            } else {
                contextRef.get().registerReceiver(broadcastReceiver, filter);
            }
        }
    }

    /**
     * The local path removes this receiver from both the per-receiver map and every per-action
     * list, under the manager's lock.
     */
    public void unregister(BroadcastReceiver broadcastReceiver) {

        if (contextRef != null && contextRef.get() != null) {
            if (localOnly) {
                c.v.a.a manager = c.v.a.a.a(contextRef.get());
                synchronized (manager.b) {
                    final ArrayList<c.v.a.a.c_2> receivers = manager.b.remove(broadcastReceiver);
                    if (receivers != null) {
                        for (int i = receivers.size() - 1; i >= 0; i--) {
                            final c.v.a.a.c_2 r = receivers.get(i);
                            // Marks the record as dead so a delivery already in progress skips it.
                            r.d = true;
                            for (int j = 0; j < r.a.countActions(); j++) {
                                final String action = r.a.getAction(j);
                                final ArrayList<c.v.a.a.c_2> entries = manager.c.get(action);
                                if (entries != null) {
                                    // Walks backwards so removing an entry does not shift the ones
                                    // still to be checked.
                                    for (int k = entries.size() - 1; k >= 0; k--) {
                                        final c.v.a.a.c_2 entry = entries.get(k);
                                        if (entry.b == broadcastReceiver) {
                                            entry.d = true;
                                            entries.remove(k);
                                        }
                                    }

                                    // Drops empty action lists so they do not build up in the
                                    // manager.
                                    if (entries.size() <= 0) {
                                        manager.c.remove(action);
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                contextRef.get().unregisterReceiver(broadcastReceiver);
            }
        }
    }
}
