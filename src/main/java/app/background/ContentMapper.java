/*
 * Unwraps app-list responses for RxJava chains: the shared INSTANCE maps each AppListResponse to
 * its data field, typed as Object.
 */
package app.background;

import app.network.model.AppListResponse;

import io.reactivex.functions.Function;

public final class ContentMapper implements Function<AppListResponse, Object> {
    public static final ContentMapper INSTANCE = new ContentMapper();

    @Override
    public final Object apply(AppListResponse appListResponse) {
        return appListResponse.data;
    }

    private ContentMapper() {}
}
