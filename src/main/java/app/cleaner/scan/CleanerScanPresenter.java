/*
 * Runs the storage cleaner scan and cleanup from the constructor onward. It streams scanned paths,
 * shortened, into currentPath, builds nine categories that each pair an item stream with a title,
 * comparator and two flags, posts them, and once the license check emits stores that flag in
 * sortByName and scans every category. Each scanned item adds to the running size text; each
 * finished category becomes a FileGroup merged by addResult into results. When all categories end,
 * scanFinished is set and computeTotal sums cleanable sizes into totalBytes, which startClean
 * later counts down while deleting items.
 */
package app.cleaner.scan;

import timber.log.Timber;

import android.os.Environment;

import androidx.lifecycle.MutableLiveData;

import com.bitbaan.antimalware.R;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.background.LicenseChecker;
import app.background.ScanFlagMapper;
import app.background.ScanSizeLimiter;
import app.background.StorageScanner;
import app.background.ThreatFlagPredicate;
import app.security.model2.FileGroup;
import app.security.model2.FileItem;
import app.security.model2.ListState;
import app.util.DeviceUtils;
import app.util.FileUtils;
import app.gardevio.util.SchedulerProvider;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class CleanerScanPresenter extends BaseViewModel {

    public final StorageScanner cleanerRepository;
    public final LicenseChecker permissionChecker;
    /**
     * Running sum of every scanned item's size, shared by all categories; an item emitted by more
     * than one category, such as a file both old and large, adds its size each time.
     */
    public final AtomicLong totalSize = new AtomicLong();
    public MutableLiveData<Boolean> scanFinished = new MutableLiveData<>();
    public MutableLiveData<String> currentPath = new MutableLiveData<>();
    public MutableLiveData<String> freedText = new MutableLiveData<>();
    public MutableLiveData<Long> totalBytes = new MutableLiveData<>();
    public MutableLiveData<List<FileGroup<? extends FileItem>>> results = new MutableLiveData<>();
    public MutableLiveData<Boolean> cleaning = new MutableLiveData<>();
    public MutableLiveData<List<ListState>> categories = new MutableLiveData<>();
    /**
     * Snapshot of totalBytes taken when startClean begins; it seeds the count-down.
     */
    public long cleanedSize = 0;
    /**
     * Set from the license check; true keeps addResult to a size sort, false also moves empty
     * groups last and applies the flag sort.
     */
    public boolean sortByName;
    /** The list addResult last posted to results. */
    public List<FileGroup<? extends FileItem>> postedResults;

    public CleanerScanPresenter(AppSession session, SchedulerProvider schedulers, StorageScanner cleanerRepository, LicenseChecker permissionChecker) {
        super(session, schedulers);
        this.cleanerRepository = cleanerRepository;
        this.permissionChecker = permissionChecker;

        appSession.getAnalytics().logEvent("cleaner_storage_scan");

        final String externalRoot = Environment.getExternalStorageDirectory().getAbsolutePath();

        // distinct remembers every path seen, not only the previous one, so a path never
        // reappears; the external root is cut off before shortening.
        disposables.add(cleanerRepository.pathSubject.distinct()
                .map(externalSource -> externalSource.replace(externalRoot, ""))
                .map(CleanerScanPresenter::shortenPath)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(currentPath::postValue, ErrorLogger.INSTANCE)
        );

        List<ListState> listCopy = new ArrayList<>();

        // defer postpones the cache scan until scanCategory subscribes, which happens only after
        // the license check emits.
        listCopy.add(new ListState(Observable.defer(() -> cleanerRepository.scanCacheDirs())
                .filter(cacheItem -> cleanerRepository.isLargeEntry((app.security.model2.CacheItem) cacheItem)),
                getString2(R.string.title_cleaner_list_cache),
                new FileItem.FileSizeComparator(),
                false, false));

        listCopy.add(new ListState(FileUtils.listFilesRecursively(Environment.getExternalStorageDirectory())
                .doOnNext(file -> cleanerRepository.onFileVisited(file))
                .filter(file -> cleanerRepository.isApkFile(file))
                .map(file -> cleanerRepository.readApkInfo(file)),
                getString2(R.string.title_cleaner_list_apk),
                new FileItem.FileSizeComparator(),
                false, false));

        listCopy.add(new ListState(FileUtils.listFilesRecursively(Environment.getExternalStorageDirectory())
                .doOnNext(file -> cleanerRepository.onFileVisited(file))
                .filter(file -> cleanerRepository.isTempFile(file))
                .map(StorageScanner::wrapDirectoryWithDelete)
                .doOnNext(StorageScanner::refreshSize),
                getString2(R.string.title_cleaner_list_temps),
                new FileItem.FileSizeComparator(),
                false, false));

        listCopy.add(new ListState(Single.fromCallable(() -> cleanerRepository.collectDirectories())
                .flatMapObservable(Observable::fromIterable)
                .doOnNext(file -> cleanerRepository.onFileVisited((java.io.File) file))
                .filter(file -> StorageScanner.isEmptyDir((java.io.File) file))
                .filter(file -> StorageScanner.isVisible((java.io.File) file))
                .map(file -> StorageScanner.wrapFileTree((java.io.File) file))
                .doOnNext(ScanSizeLimiter.INSTANCE),
                getString2(R.string.title_cleaner_list_empty_folders),
                new FileItem.FileNameComparator(),
                false, false));

        // files last modified before this moment count as old
        long oldThreshold = System.currentTimeMillis() - cleanerRepository.appSession.getSettings().getCleanerConfig().fileDurationType.getDuration();
        // The threshold is fixed when the presenter is built; with a 30-day duration in
        // milliseconds it is now minus 2,592,000,000.
        listCopy.add(new ListState(FileUtils.listFilesRecursively(Environment.getExternalStorageDirectory())
                .doOnNext(file -> cleanerRepository.onFileVisited(file))
                .filter(file -> StorageScanner.isOlderThan(oldThreshold, file))
                .filter(StorageScanner::isEligibleOldFile)
                .map(StorageScanner::wrapDirectoryChecked),
                getString2(R.string.title_cleaner_list_olds),
                new FileItem.FileSizeComparator(),
                true, false));

        // Read once here, so a setting changed during the scan does not apply to it.
        long size = cleanerRepository.appSession.getSettings().getCleanerConfig().fileSizeType.getSize();
        listCopy.add(new ListState(FileUtils.listFilesRecursively(Environment.getExternalStorageDirectory())
                .doOnNext(file -> cleanerRepository.onFileVisited(file))
                .filter(file -> StorageScanner.isLargerThan(size, file))
                .map(StorageScanner::wrapDirectoryShallow),
                getString2(R.string.title_cleaner_list_larges),
                new FileItem.FileSizeComparator(),
                true, true));

        // Unfiltered: every file found under Downloads becomes an item.
        listCopy.add(new ListState(FileUtils.listFilesRecursively(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS))
                .doOnNext(file -> cleanerRepository.onFileVisited(file))
                .map(StorageScanner::wrapDirectory),
                getString2(R.string.title_cleaner_list_downloads),
                new FileItem.FileSizeComparator(),
                true, true));

        listCopy.add(new ListState(Single.fromCallable(() -> cleanerRepository.listWhatsAppMedia())
                .flatMapObservable(Observable::fromArray)
                .doOnNext(file -> cleanerRepository.onFileVisited(file))
                .map(StorageScanner::wrapFile)
                .filter(StorageScanner::hasPositiveSize),
                getString2(R.string.title_cleaner_list_whatsapp),
                new FileItem.FileSizeComparator(),
                true, true));

        listCopy.add(new ListState(Observable.defer(() -> cleanerRepository.scanStorage())
                .filter(item -> StorageScanner.hasSize((app.security.model2.FolderItem) item)),
                getString2(R.string.title_cleaner_list_telegram),
                new FileItem.FileSizeComparator(),
                false, true));

        // Posted before scanning so the category list is available while results are still empty.
        categories.postValue(listCopy);

        // flatMapCompletable merges all category scans; since scanCategory swallows errors, one
        // failing category cannot end the others or skip the completion below.
        disposables.add(permissionChecker.checkLicenseState()
                .flatMapCompletable(hasPermission -> {
                    this.sortByName = hasPermission;
                    return Observable.fromIterable(listCopy).flatMapCompletable(this::scanCategory);
                })
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(() -> {
                    scanFinished.postValue(true);
                    // Runs on the ui scheduler, so computeTotal reads results on the main thread
                    // and totals the groups whose posts have been applied.
                    computeTotal();
                }, ErrorLogger.INSTANCE)
        );
    }

    /**
     * Keeps the first and last segments: '/DCIM/Camera/a.jpg' splits to '', 'DCIM', 'Camera',
     * 'a.jpg' and gives 'DCIM/.../a.jpg'; '/DCIM' gives 'DCIM'. A path with no slash, including
     * the empty string left when the scanned path is the root itself, throws on paths[1] and is
     * returned unchanged.
     */
    public static String shortenPath(String path) {
        try {
            String[] paths = path.split("/");
            StringBuilder sb = new StringBuilder();
            sb.append(paths[1]);
            if (paths.length > 2) {
                sb.append("/.../").append(paths[paths.length - 1]);
            }
            return sb.toString();
        } catch (Exception e) {
            Timber.e(e);
        }
        return path;
    }

    public static FileGroup toResult(ListState state, List items) {
        return new FileGroup<>(state.title, items,
                state.selectAll, state.loading);
    }

    /**
     * Called from doFinally, so the flag clears whether the category succeeds, fails or is
     * disposed.
     */
    public static void resetLoading(ListState state) {
        state.resultLiveData.postValue(false);
    }

    public final void addResult(FileGroup<? extends FileItem> groupedResult) {
        // The categories finish on the io thread faster than the main thread applies postValue, so
        // the list last posted is read rather than getValue(), which would drop the groups before it.
        List<FileGroup<? extends FileItem>> copy = postedResults;
        // A new list is built each time, so a list already posted to observers is never mutated.
        copy = copy == null ? new ArrayList<>() : new ArrayList<>(copy);
        copy.add(groupedResult);

        if (!sortByName) {
            // groups without any size go to the end
            ArrayList<FileGroup<? extends FileItem>> emptyList = new ArrayList<>();
            for (Iterator<FileGroup<? extends FileItem>> iterator = copy.iterator(); iterator.hasNext(); ) {
                FileGroup<? extends FileItem> result = iterator.next();
                if (result.getTotalSize() == 0) {
                    emptyList.add(result);
                    iterator.remove();
                }
            }
            Collections.sort(copy, new FileGroup.FileGroupSizeComparator());
            // Collections.sort is stable, so groups with equal flags keep the size order from the
            // previous line.
            Collections.sort(copy, new FileGroup.FileGroupFlagComparator());
            // Zero-size groups are appended in the order they arrived.
            copy.addAll(emptyList);
        } else {
            // Here zero-size groups are not separated and sort among the others by size alone.
            Collections.sort(copy, new FileGroup.FileGroupSizeComparator());
        }
        // postedResults and the LiveData receive the same list in one step, so the next call
        // copies it.
        results.postValue(postedResults = copy);
    }

    public void computeTotal() {
        // Returns without posting if no category has produced a group yet; totalBytes then stays
        // unset, which also makes startClean return early.
        if (results.getValue() == null) return;

        AtomicLong totalBytesCounted = new AtomicLong();

        // addAndGet is used for its side effect; the stream completes after the last group, then
        // the sum is posted, e.g. groups of 100, 250 and 0 bytes post 350.
        disposables.add(
                Observable.fromIterable(results.getValue())
                                .map(FileGroup::getCleanableSize)
                                .map(totalBytesCounted::addAndGet)
                        .ignoreElements()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(() -> totalBytes.postValue(totalBytesCounted.get()), ErrorLogger.INSTANCE)
        );
    }

    public final void addProgress(FileItem fileItem) {
        // Runs once per item as it is scanned, before the category's sort, so the text grows while
        // categories are still running.
        freedText.postValue(DeviceUtils.formatFileSize(totalSize.addAndGet(fileItem.getSize())));
    }

    public void startClean() {
        if (results.getValue() == null || totalBytes.getValue() == null) return;
        appSession.getAnalytics().logEvent("cleaner_action_clean");

        cleaning.postValue(true);

        // The total at start seeds the count-down; posting it again resets the display to that
        // figure before deletions begin.
        cleanedSize = totalBytes.getValue();

        totalBytes.postValue(cleanedSize);

        // counts down from the size to clean as the items are deleted
        AtomicLong remaining = new AtomicLong(cleanedSize);

        // Each group is mapped to a list of items and flattened with no concurrency limit; items
        // passing the flag predicate go to cleanItem with the shared remaining counter, and its
        // returned value is posted as the new totalBytes.
        disposables.add(
                Observable.fromIterable(results.getValue())
                        .map(ScanFlagMapper.INSTANCE)
                        .flatMap(list -> Observable.fromIterable((List<FileItem>) list), false, Integer.MAX_VALUE)
                        .filter(ThreatFlagPredicate.INSTANCE)
                        .map(item -> cleanerRepository.cleanItem(remaining, (FileItem) item))
                        .doOnNext(left -> totalBytes.postValue((Long) left))
                        .doOnComplete(() -> {
                            // If the count-down ended above zero, zero is posted so the display
                            // finishes empty.
                            if (totalBytes.getValue() > 0) {
                                totalBytes.postValue(0L);
                            }
                            // cleaning is cleared only in doOnComplete, after every item has been
                            // handled.
                            cleaning.postValue(false);
                        })
                .ignoreElements()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(NoOpAction.INSTANCE, ErrorLogger.INSTANCE)
        );
    }

    /**
     * Sorts with the state's comparator or by name when it has none, so an empty category still
     * yields an empty group; onErrorComplete turns a failing category into a plain completion,
     * dropping its group.
     */
    public final Completable scanCategory(ListState state) {
        return state.items
                        .doOnNext(item -> addProgress((FileItem) item))
                        .toSortedList(state.sorter == null ? new FileItem.FileNameComparator() : state.sorter)
                        .map(items -> toResult(state, (List) items))
                        .doOnSuccess(group -> addResult((FileGroup<? extends FileItem>) group))
                        .doFinally(() -> resetLoading(state))
                .ignoreElement().onErrorComplete();
    }
}
