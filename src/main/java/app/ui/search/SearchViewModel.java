/*
 * Runs each search query against two sources at once and publishes the combined result.
 * onSearchTextChanged zips the name search and the remote search into an AppIconSet. On the main
 * thread it then sets resultsLiveData and clears loading, and an error from either side goes to
 * onSearchError. validateQuery and toggleEmptyState are per-query steps that pass a string through
 * while updating loading or the empty-state view. searchMode decides which repository search feeds
 * the second list.
 */
package app.ui.search;

import androidx.lifecycle.MutableLiveData;

import app.background.AppInfoRepository;
import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.security.model2.AppEntry;
import app.security.model2.AppIcon;
import app.security.model2.AppIconSet;
import app.security.model2.Language;
import app.gardevio.util.SchedulerProvider;
import app.util.AppInfoLoader;
import app.util.AppLog;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import timber.log.Timber;

public class SearchViewModel extends BaseViewModel<SearchActions> {
    public MutableLiveData<AppIconSet> resultsLiveData = new MutableLiveData<>();
    public final AppInfoRepository connectionHelper;
    public final AppInfoLoader repository;
    public final Language searchMode;

    public SearchViewModel(AppSession appSession, SchedulerProvider schedulerProvider, AppInfoLoader appInfoLoader, AppInfoRepository appInfoRepository, Language language) {
        super(appSession, schedulerProvider);
        this.repository = appInfoLoader;
        this.connectionHelper = appInfoRepository;
        this.searchMode = language;
    }

    /**
     * The repository search is expanded through loadItems, and singleOrError demands exactly one
     * emission: none fails with NoSuchElementException and more than one with
     * IllegalArgumentException. Both subscribe and observe use the computation scheduler.
     */
    public final Single<List<AppEntry>> searchByName(String str) {
        Observable source = this.view.getBankRepository().search(str).flatMapObservable(this.repository::loadItems);
        return source.singleOrError().subscribeOn(this.dataSource.computationScheduler()).observeOn(this.dataSource.computationScheduler());
    }

    public final Single<List<AppIcon>> searchRemote(String str) {
        // An ordinal of 1 selects searchOffline and any other value selects searchOnline. Each
        // result is mapped by getAppItem through flatMapSingle, so the collected list may not keep
        // the source order.
        return (this.searchMode.ordinal() != 1 ? this.view.getBankRepository().searchOnline(str) : this.view.getBankRepository().searchOffline(str)).flatMapObservable(Observable::fromIterable).flatMapSingle(this.connectionHelper::getAppItem).toList().subscribeOn(this.dataSource.computationScheduler()).observeOn(this.dataSource.computationScheduler());
    }

    /**
     * Non-empty text hides the empty state and empty text shows it; the input is returned
     * unchanged.
     */
    public String toggleEmptyState(String str) {
        if (!str.isEmpty()) {
            getNavigator().hideEmptyState();
        } else {
            getNavigator().showEmptyState();
        }
        return str;
    }

    /**
     * For example, "" turns loading off and yields the placeholder, while "abc" turns loading on
     * and yields "abc".
     */
    public String validateQuery(String str) {
        if (str.isEmpty()) {
            setLoading(false);
            // Placeholder query used when the search text is empty
            return "NNotFFinderTText";
        }
        setLoading(true);
        return str;
    }

    /**
     * Loading is cleared so the indicator does not stay visible after a failed search.
     */
    public void onSearchError(Throwable th) {
        Timber.e(th);
        setLoading(false);
    }

    public void onSearchTextChanged(String str) {
        AppLog.logTaggedMessage("afterTextChanged", str);
        // zip emits only once both searches succeed; if either fails, the whole search fails and
        // the other result is dropped.
        this.disposables.add(Single.zip(searchByName(str), searchRemote(str), AppIconSet::new).subscribeOn(this.dataSource.computationScheduler()).observeOn(this.dataSource.mainScheduler()).subscribe(results -> {
            this.resultsLiveData.setValue(results);
            setLoading(false);
        }, this::onSearchError));
    }
}
