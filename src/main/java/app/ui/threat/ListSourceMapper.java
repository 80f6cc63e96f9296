/*
 * Typed mapper that turns a list into an Observable of the List<AppEntry> that
 * AppInfoLoader.resolveApps builds from it. Because the call sits in fromCallable, it runs only on
 * subscription and on that subscription's scheduler, and a thrown exception reaches onError.
 */
package app.ui.threat;

import app.security.model2.AppEntry;
import app.util.AppInfoLoader;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.util.List;

public final class ListSourceMapper implements Function<List, Observable<List<AppEntry>>> {
    public final AppInfoLoader repository;

    public ListSourceMapper(AppInfoLoader appInfoLoader) {
        this.repository = appInfoLoader;
    }

    @Override
    public final Observable<List<AppEntry>> apply(List obj) {
        AppInfoLoader appInfoLoader = this.repository;
        List list = obj;
        if (appInfoLoader != null) {
            return Observable.fromCallable(() -> appInfoLoader.resolveApps(list));
        }
        throw null;
    }
}
