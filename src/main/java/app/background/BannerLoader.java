/*
 * Keeps the stored banner list in step with a fetched card list. loadBanners clears every stored
 * banner before passing the response on, and hasBanners tells whether the response carries any
 * data. withDefaultPage puts one local page into an empty list, and notifyBannerUpdated sends a
 * local broadcast when an update ends.
 */
package app.background;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.base.BaseViewModel2;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.network.model.CardListResponse;
import app.security.model.SourceRecord;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.Collections;
import java.util.List;

public class BannerLoader extends BaseViewModel2 {

    public BannerLoader(AppSession appSession, SchedulerProvider schedulerProvider) {
        super(appSession, schedulerProvider);
    }

    public static boolean hasBanners(CardListResponse response) {
        return response.data != null && !response.data.isEmpty();
    }

    public SingleSource loadBanners(CardListResponse response) {
        // The deletion completes first, and only then does andThen emit the unchanged response, so
        // later steps start from an empty banner table.
        return
                appSession.getDao().deleteAllBanners().andThen(

                        Single.just(response)

                );
    }

    public final void notifyBannerUpdated() {
        LocalBroadcastManager.getInstance(appSession.getContext())
                .sendBroadcast(new Intent("BANNER_UPDATE_FINISHED"));
    }

    public static List withDefaultPage(List list) {
        if (list.isEmpty()) {
            SourceRecord banner = new SourceRecord();
            banner.originSlug = "localPage";
            banner.message = "my_security";
            return Collections.singletonList(banner);
        }
        return list;
    }
}
