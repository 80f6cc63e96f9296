package app.worker;

import androidx.work.ListenableWorker;

import f.b.d0.e_2;

/**
 * Maps any upstream value to a WorkManager success result; the input is ignored entirely.
 */
public final class SuccessResultMapper implements e_2 {

    public static final SuccessResultMapper INSTANCE = new SuccessResultMapper();

    private SuccessResultMapper() {
    }

    @Override
    public final Object apply(Object value) {
        return new ListenableWorker.a.c_2();
    }
}
