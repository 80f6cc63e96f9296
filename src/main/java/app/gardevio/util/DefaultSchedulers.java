package app.gardevio.util;

import f.b.i0.a;
import f.b.t;
import f.b.z;

public class DefaultSchedulers implements SchedulerProvider {

    @Override
    public t ioScheduler() {
        return a.b;
    }

    @Override
    public t mainScheduler() {
        // The main-thread scheduler must be set before first use, or this throws.
        t mainThreadScheduler = f.b.a0.a.a.a_4;
        if (mainThreadScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        return mainThreadScheduler;
    }

    @Override
    public t computationScheduler() {
        return a.c;
    }

    @Override
    public <T> z<T, T> ioToMainTransformer() {
        // Despite the name, work runs on the computation scheduler, not the io one, and results
        // arrive on the main thread.
        return upstream -> upstream.w(computationScheduler())
                .r(mainScheduler());
    }

    @Override
    public <T> f.b.g_2 flowableTransformer() {
        return upstream -> upstream.x(computationScheduler())
                .p(mainScheduler());
    }
}
