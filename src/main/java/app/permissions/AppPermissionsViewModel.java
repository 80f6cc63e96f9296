/*
 * Holds the permission list for the permissions screen and supplies two steps of the chain built
 * in AppPermissionsFragment.onStart: fetching a record's permissions and turning them into flagged
 * items. The chain's final list is posted into permissionGroups.
 */
package app.permissions;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.background.AppInfoRepository;
import app.security.model.ScanRecord;
import app.security.model2.AppIcon;
import app.security.model2.CheckedItem;
import app.security.model.PermissionInfo;
import app.util.AppInfoLoader;
import app.gardevio.util.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.SingleSource;

import java.util.List;

public class AppPermissionsViewModel
        extends BaseViewModel<Object> {

    public final AppInfoLoader repository;
    public final AppInfoRepository permissionManager;

    public MutableLiveData<List<AppIcon>> permissionGroups = new MutableLiveData<>();

    public AppPermissionsViewModel(
            AppSession view, SchedulerProvider dataSource,
            AppInfoLoader repository,
            AppInfoRepository permissionManager) {
        super(view, dataSource);
        this.repository = repository;
        this.permissionManager = permissionManager;
    }

    public SingleSource<List<PermissionInfo>> loadAppPermissions(ScanRecord record) {
        // Looks up permissions by the scan record's id, not by package name.
        return view.getDataManager().getAppPermissions(record.id);
    }

    public io.reactivex.ObservableSource<List<CheckedItem>> toPermissionItems(String packageName, List list) {
        // fromCallable runs toFlaggedItems only on subscription, on the io scheduler set by the
        // fragment chain; the raw list is cast to a PermissionInfo list without a check.
        return Observable.fromCallable(() -> repository.toFlaggedItems((List<PermissionInfo>) list, packageName));
    }
}
