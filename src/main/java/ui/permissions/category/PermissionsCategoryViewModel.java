/*
 * Holds the permission categories for the category fragment, which posts each loaded list into
 * categories and calls loadCategories when its stream ends.
 */
package ui.permissions.category;

import androidx.lifecycle.MutableLiveData;

import app.background.AppInfoRepository;
import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.security.model2.IconEntry;

import java.util.List;

public class PermissionsCategoryViewModel extends BaseViewModel<Object> {

    public MutableLiveData<List<IconEntry>> categories = new MutableLiveData<>();

    public final AppInfoRepository repository;


    public PermissionsCategoryViewModel(AppSession appSession, SchedulerProvider schedulerProvider,
                                        AppInfoRepository repository) {
        super(appSession, schedulerProvider);
        this.repository = repository;
    }


    /**
     * Only clears the loading flag; the fragment's doFinally calls it once the load stream
     * terminates or is disposed.
     */
    public void loadCategories() {
        setLoading(false);
    }
}
