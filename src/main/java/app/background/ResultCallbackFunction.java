/*
 * Passes each BrowserApp through an RxJava chain unchanged after handing it to
 * ConfigRepository.saveBrowserApp, so saving happens as a side effect of the mapping.
 */
package app.background;

import app.security.model.BrowserApp;

import io.reactivex.functions.Function;

public final class ResultCallbackFunction implements Function<BrowserApp, BrowserApp> {
    public final ConfigRepository callback;

    public ResultCallbackFunction(ConfigRepository callback) {
        this.callback = callback;
    }

    @Override
    public final BrowserApp apply(BrowserApp browserApp) {
        this.callback.saveBrowserApp(browserApp);

        return browserApp;
    }
}
