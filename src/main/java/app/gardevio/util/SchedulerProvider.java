package app.gardevio.util;

import io.reactivex.CompletableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.SingleTransformer;

/**
 * Lets callers swap the threads used for work and delivery.
 */
public interface SchedulerProvider {

    Scheduler ioScheduler();

    Scheduler mainScheduler();

    Scheduler computationScheduler();

    <T> SingleTransformer<T, T> ioToMainTransformer();

    <T> CompletableTransformer flowableTransformer();

    /** Same as {@link #ioScheduler()}. */
    default Scheduler io() {
        return ioScheduler();
    }

    /** Same as {@link #mainScheduler()}. */
    default Scheduler ui() {
        return mainScheduler();
    }

    /** Same as {@link #computationScheduler()}. */
    default Scheduler computation() {
        return computationScheduler();
    }

    /** Same as {@link #ioToMainTransformer()}. */
    default <T> SingleTransformer<T, T> applySchedulers() {
        return ioToMainTransformer();
    }

    /** Same as {@link #ioToMainTransformer()}: work in the background, results on main. */
    default <T> SingleTransformer<T, T> backgroundScheduler() {
        return ioToMainTransformer();
    }
}
