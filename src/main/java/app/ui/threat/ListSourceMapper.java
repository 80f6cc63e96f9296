package app.ui.threat;

import app.util.AppInfoLoader;

import f.b.d0.e_2;
import f.b.o_2;

import java.util.List;

/**
 * Maps each list of items to a stream built lazily from the loader, so the lookup runs only when
 * that stream is subscribed.
 */
public final class ListSourceMapper implements e_2 {
    public final AppInfoLoader repository;

    public ListSourceMapper(AppInfoLoader appInfoLoader) {
        this.repository = appInfoLoader;
    }

    @Override
    public final Object apply(Object obj) {
        AppInfoLoader appInfoLoader = this.repository;
        List list = (List) obj;
        if (appInfoLoader != null) {
            return o_2.s(() -> appInfoLoader.resolveApps(list));
        }
        // A null loader ends the call with a NullPointerException rather than returning an empty
        // stream.
        throw null;
    }
}
