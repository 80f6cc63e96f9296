/*
 * Receives token changes as Completables that the API client subscribes to.
 */
package app.net.request;

import io.reactivex.Completable;

public interface TokenListener {
    Completable onTokenUpdated(String token);

    Completable onSessionExpired();
}
