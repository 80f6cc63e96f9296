package app.background;

import app.network.model.AppListResponse;

import f.b.d0.e_2;

/**
 * Maps an app list response to its data field.
 */
public final class ContentMapper implements e_2<AppListResponse, Object> {
    public static final ContentMapper INSTANCE = new ContentMapper();

    @Override
    public final Object apply(AppListResponse appListResponse) {
        return appListResponse.data;
    }

    private ContentMapper() {}
}
