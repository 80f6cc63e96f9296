package app.background;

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

import f.b.o_2;
import f.b.u;
import f.b.y;

import java.util.ArrayList;
import java.util.List;

import p.a.a;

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

    public o_2<AppSelection> observeScanResult(AppEntry entry) {
        u selection = appSession.getBankRepository().findByUrl(entry.info.url)
                .n(flagged -> scanPackages(entry, flagged))
                .o(o_2::t, false, Integer.MAX_VALUE)
                .q(cr -> updateAppStatus(entry, (CheckedItem) cr))
                .n(CheckedItemOperator.INSTANCE)
                .F()
                .q(checkedPackages -> new AppSelection(entry, checkedPackages));
        // converts the single result into an observable
        return selection instanceof f.b.e0.c.c_2
                ? ((f.b.e0.c.c_2) selection).a()
                : new f.b.e0.e.g.r<>(selection);
    }

    public o_2<List<IconEntry>> observeAppInfos(List<LocalizedText> texts) {
        // One result list is created per subscription and filled by fillAppInfos.
        var res = new ArrayList<IconEntry>();
        return o_2.s(() -> fillAppInfos(texts, res));
    }

    public u<AppIcon> getAppItem(PermissionInfo p) {
        return appSession.getBankRepository().findTextByName(p.name)
                .q(text -> loadAppDrawable(p, text));
    }

    public f.b.r scanPackages(AppEntry entry, List flagged) {
        String label = entry.info.appLabel;
        return o_2.s(() -> helper.toFlaggedItems(flagged, label));
    }

    public y updateAppStatus(AppEntry entry, CheckedItem cr) {
        return appSession.getBankRepository().updateChecked(cr.checked, entry.info.url, cr.item.id)
                .e(u.p(cr));
    }

    public List fillAppInfos(List texts, List result) {
        for (var model : (List<LocalizedText>)texts) {

            var item = new IconEntry();

            item.count = appSession.getBankRepository().countById(model.id);

            // A missing drawable leaves the icon null; the item is still added with its count.
            try {

                item.icon = DeviceUtils.getDrawableByName(context, model.description);
            } catch (Exception e) {
                a.c.d(e);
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
            a.c.d(e);
        }

        return new AppIcon(model, convertedIcon);
    }

}
