/*
 * Builds reactive streams over the session's bank repository, either for one app entry or for a
 * list of texts. observeScanResult looks up the flagged records for the entry's package name and
 * turns them into checked items through the loader. It writes each item's checked flag back to the
 * repository, keeps the items that pass CheckedItemOperator, and gathers them into one
 * AppSelection. The other streams pair repository texts with drawables resolved by name from each
 * text's description. A lookup that throws is logged and leaves the drawable null.
 */
package app.background;

import io.reactivex.ObservableSource;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.gardevio.core.AppSession;
import app.base.BaseViewModel2;
import app.security.model.LocalizedText;
import app.security.model.PermissionInfo;
import app.security.model2.AppEntry;
import app.security.model2.AppIcon;
import app.security.model2.AppSelection;
import app.security.model2.CheckedItem;
import app.security.model2.IconEntry;
import app.util.AppInfoLoader;
import app.util.DeviceUtils;
import app.gardevio.util.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class AppInfoRepository extends BaseViewModel2 {

    public final AppInfoLoader helper;
    public final Context context;

    public AppInfoRepository(AppSession appSession,
                             SchedulerProvider appSettings,
                             AppInfoLoader helper,
                             Context context) {
        super(appSession, appSettings);

        this.helper = helper;
        this.context = context;
    }

    public Observable<AppSelection> observeScanResult(AppEntry entry) {
        // Each item's flag is written before the filter runs, so items the filter drops still have
        // their flag stored. The chain emits a single AppSelection only after every write has
        // finished.
        Single selection = appSession.getBankRepository().findByUrl(entry.info.packageName)
                .flatMapObservable(flagged -> scanPackages(entry, (List) flagged))
                .flatMap(list -> Observable.fromIterable((List) list), false, Integer.MAX_VALUE)
                .flatMapSingle(cr -> updateAppStatus(entry, (CheckedItem) cr))
                .filter(CheckedItemOperator.INSTANCE)
                .toList()
                .map(checkedPackages -> new AppSelection(entry, (List<CheckedItem>) checkedPackages));
        // converts the single result into an observable
        return selection.toObservable();
    }

    public Observable<List<IconEntry>> observeAppInfos(List<LocalizedText> texts) {
        // The list is created here and filled inside the callable, so the work runs only when the
        // observable is subscribed.
        var res = new ArrayList<IconEntry>();
        return Observable.fromCallable(() -> fillAppInfos(texts, res));
    }

    public Single<AppIcon> getAppItem(PermissionInfo p) {
        return appSession.getBankRepository().findTextByName(p.name)
                .map(text -> loadAppDrawable(p, (LocalizedText) text));
    }

    public ObservableSource scanPackages(AppEntry entry, List flagged) {
        String label = entry.info.packageName;
        return Observable.fromCallable(() -> helper.toFlaggedItems(flagged, label));
    }

    public SingleSource updateAppStatus(AppEntry entry, CheckedItem cr) {
        return appSession.getBankRepository().updateChecked(cr.checked, entry.info.packageName, cr.item.id)
                .andThen(Single.just(cr));
    }

    public List fillAppInfos(List texts, List result) {
        for (var model : (List<LocalizedText>)texts) {

            var item = new IconEntry();

            // The count is read by the text's id and set before the icon lookup, so it is present
            // even when that lookup fails.
            item.count = appSession.getBankRepository().countById(model.id);

            try {

                // A failed lookup is logged and leaves icon null; the entry is still added to the
                // result.
                item.icon = DeviceUtils.getDrawableByName(context, model.description);
            } catch (Exception e) {
                Timber.e(e);
            }

            item.item = model;

            result.add(item);
        }

        return result;
    }

    public AppIcon loadAppDrawable(PermissionInfo model, LocalizedText text) {
        Drawable convertedIcon = null;

        try {

            convertedIcon = DeviceUtils.getDrawableByName(context, text.description);
        } catch (Exception e) {
            Timber.e(e);
        }

        // The icon is null when the lookup above threw.
        return new AppIcon(model, convertedIcon);
    }

}
