package app.permissions;

import c.t.r;

import app.base.BaseViewModel;
import app.data.AppSession;
import app.background.AppInfoRepository;
import app.security.model.ScanRecord;
import app.security.model2.AppIcon;
import app.util.AppInfoLoader;
import app.gardevio.util.SchedulerProvider;

import f.b.o_2;
import f.b.y;

import java.util.List;

/**
 * Turns a package's scan record into displayable permission items.
 */
public class AppPermissionsViewModel
        extends BaseViewModel<Object> {

    public final AppInfoLoader repository;
    public final AppInfoRepository permissionManager;

    public r<List<AppIcon>> permissionGroups = new r<>();

    public AppPermissionsViewModel(
            AppSession view, SchedulerProvider dataSource,
            AppInfoLoader repository,
            AppInfoRepository permissionManager) {
        super(view, dataSource);
        this.repository = repository;
        this.permissionManager = permissionManager;
    }

    /**
     * Looks permissions up by the record id, not by the package name.
     */
    public y loadAppPermissions(ScanRecord record) {
        return view.getDataManager().getAppPermissions(record.id);
    }

    public f.b.r toPermissionItems(String packageName, List list) {
        // Conversion is deferred until subscription, so it runs on the io scheduler selected by
        // the caller.
        return o_2.s(() -> repository.toFlaggedItems(list, packageName));
    }
}
