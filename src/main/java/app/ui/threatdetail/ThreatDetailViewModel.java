/*
 * Holds the threat-detail result list together with the app loader and the threat filter
 * repository. matchesCategory is a predicate over AppSelection, and stopLoading clears the base
 * loading flag, for example as a final stream action. Results are published through
 * resultsLiveData.
 */
package app.ui.threatdetail;

import androidx.lifecycle.MutableLiveData;

import app.background.AppInfoRepository;
import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.security.model2.AppEntry;
import app.security.model2.AppSelection;
import app.security.model2.CheckedItem;
import app.gardevio.util.SchedulerProvider;
import app.util.AppInfoLoader;

import java.util.Iterator;
import java.util.List;

public class ThreatDetailViewModel extends BaseViewModel<Object> {
    public MutableLiveData<List<AppEntry>> resultsLiveData = new MutableLiveData<>();
    public final AppInfoLoader repository;
    public final AppInfoRepository threatFilter;

    public ThreatDetailViewModel(AppSession appSession, SchedulerProvider schedulerProvider, AppInfoLoader appInfoLoader, AppInfoRepository appInfoRepository) {
        super(appSession, schedulerProvider);
        this.repository = appInfoLoader;
        this.threatFilter = appInfoRepository;
    }

    /**
     * Returns true at the first checked item whose category equals num. For example, categories
     * [2, 5] with num 5 stop at the second item with true. Empty items return false without
     * unboxing num, so a null num fails only when at least one item exists.
     */
    public static boolean matchesCategory(Integer num, AppSelection selection) {
        Iterator<CheckedItem> it = selection.items.iterator();
        while (it.hasNext()) {
            if (it.next().item.category == num.intValue()) {
                return true;
            }
        }
        return false;
    }

    public void stopLoading() {
        setLoading(false);
    }
}
