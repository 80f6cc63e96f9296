// Stand-in for androidx.room:room-rxjava2 (served in no version here): the one RxRoom member the DAOs call.
package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public class RxRoom {

    /**
     * Runs the query on subscription and emits its result; an EmptyResultSetException thrown by the
     * query (no row) goes to the subscriber as an error, as room-rxjava2 does.
     */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.create(emitter -> {
            try {
                emitter.onSuccess(callable.call());
            } catch (EmptyResultSetException e) {
                emitter.tryOnError(e);
            }
        });
    }
}
