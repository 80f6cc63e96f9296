package app.ui.threat;

import androidx.lifecycle.MutableLiveData;

import app.background.AppInfoRepository;
import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.security.model.PermissionInfo;
import app.security.model2.AppEntry;
import app.security.model2.AppSelection;
import app.security.model2.CheckedItem;
import app.gardevio.util.SchedulerProvider;
import app.util.AppInfoLoader;

import io.reactivex.Observable;

import java.util.List;

public class ThreatViewModel extends BaseViewModel<Object> {
    public MutableLiveData<List<AppEntry>> resultsLiveData = new MutableLiveData<>();
    public final AppInfoLoader repository;
    public final AppInfoRepository threatFilter;

    public ThreatViewModel(AppSession appSession, SchedulerProvider schedulerProvider, AppInfoLoader appInfoLoader, AppInfoRepository appInfoRepository) {
        super(appSession, schedulerProvider);
        this.repository = appInfoLoader;
        this.threatFilter = appInfoRepository;
    }

    /**
     * Returns true once any checked item's permission name matches a permission in the list. The
     * inner break leaves only the inner loop, so the outer loop keeps going. An empty list or empty
     * selection gives false.
     */
    public static boolean containsThreat(List<PermissionInfo> list, AppSelection selection) {
        boolean z = false;
        for (CheckedItem checkedItem : selection.items) {
            for (PermissionInfo permissionInfo : list) {
                if (checkedItem.item.name.equals(permissionInfo.name)) {
                    z = true;
                    break;
                }
            }
        }
        return z;
    }

    public void loadThreat(Integer num, List<PermissionInfo> list) {
        // Resolves the threat's items, expands them into single entries, checks each against
        // permissions, and keeps only those that share a permission with the given list. The kept
        // apps are then collected into one list. Loading is cleared on both success and error.
        this.disposables.add(this.view.getBankRepository().getThreat(num).flatMapObservable(new ListSourceMapper(this.repository)).flatMap(Observable::fromIterable, false, Integer.MAX_VALUE).flatMap(this.threatFilter::observeScanResult, false, Integer.MAX_VALUE).filter(selection -> containsThreat(list, (AppSelection) selection)).map(ItemExtractor.INSTANCE).toList().observeOn(this.dataSource.mainScheduler()).subscribeOn(this.dataSource.computationScheduler()).doFinally(() -> setLoading(false)).subscribe(result -> this.resultsLiveData.postValue((List) result), ErrorLogger.INSTANCE));
    }
}
