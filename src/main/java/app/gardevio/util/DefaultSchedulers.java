/*
 * Supplies the RxJava schedulers the app uses for io, main-thread and computation work. Both
 * transformers subscribe on the computation scheduler and deliver results on the Android main
 * thread.
 */
package app.gardevio.util;

import io.reactivex.CompletableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DefaultSchedulers implements SchedulerProvider {

    @Override
    public Scheduler ioScheduler() {
        return Schedulers.io();
    }

    @Override
    public Scheduler mainScheduler() {
        Scheduler mainThreadScheduler = AndroidSchedulers.mainThread();
        // A null main-thread scheduler fails at once with a NullPointerException instead of
        // failing later inside observeOn.
        if (mainThreadScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        return mainThreadScheduler;
    }

    @Override
    public Scheduler computationScheduler() {
        return Schedulers.computation();
    }

    @Override
    public <T> SingleTransformer<T, T> ioToMainTransformer() {
        // Upstream work runs on the computation pool, not on io, and results are observed on the
        // main thread.
        return upstream -> upstream.subscribeOn(computationScheduler())
                .observeOn(mainScheduler());
    }

    @Override
    public <T> CompletableTransformer flowableTransformer() {
        return upstream -> upstream.subscribeOn(computationScheduler())
                .observeOn(mainScheduler());
    }
}
