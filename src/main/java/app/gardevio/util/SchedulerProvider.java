package app.gardevio.util;

import f.b.t;
import f.b.z;

/**
 * Lets callers swap the threads used for work and delivery.
 */
public interface SchedulerProvider {

    t ioScheduler();

    t mainScheduler();

    t computationScheduler();

    <T> z<T, T> ioToMainTransformer();

    <T> f.b.g_2 flowableTransformer();
}
