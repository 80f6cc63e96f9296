/*
 * Adapts ConfigRepository.loadBrowserApp to an RxJava Function, so a stream of package names can
 * be mapped to browser rows; the call blocks, so it belongs on a background scheduler.
 */
package app.background;

import app.security.model.BrowserApp;

import io.reactivex.functions.Function;

/**
 * Maps an installed browser's package name to its BrowserApp row through the repository.
 */
public final class BrowserConfigFunction implements Function<String, BrowserApp> {
    public final ConfigRepository repository;

    public BrowserConfigFunction(ConfigRepository repository) {
        this.repository = repository;
    }

    @Override
    public final BrowserApp apply(String packageName) {
        return this.repository.loadBrowserApp(packageName);
    }
}
