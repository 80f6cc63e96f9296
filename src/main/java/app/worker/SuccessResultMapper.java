/*
 * Shared RxJava function that ignores its input and maps any value to a successful WorkManager
 * result, so an Rx chain can finish a worker as a success.
 */
package app.worker;

import androidx.work.ListenableWorker;

import io.reactivex.functions.Function;

public final class SuccessResultMapper implements Function {

    public static final SuccessResultMapper INSTANCE = new SuccessResultMapper();

    private SuccessResultMapper() {
    }

    @Override
    public final Object apply(Object value) {
        return ListenableWorker.Result.success();
    }
}
