/*
 * Stateless Sentry scope callback singleton that sets the scope's user to null; SessionManager
 * applies it at the end of logout.
 */
package app.gardevio.core;

import io.sentry.Scope;
import io.sentry.ScopeCallback;

/**
 * Clears the user from the Sentry scope
 */
public final class ClearUserScopeCallback implements ScopeCallback {
    public static final ClearUserScopeCallback INSTANCE = new ClearUserScopeCallback();

    private ClearUserScopeCallback() {
    }

    @Override
    public final void run(Scope scope) {
        scope.setUser(null);
    }
}
