package app.cleaner.scan;

import android.os.Environment;

import c.t.r;

import com.bitbaan.antimalware.R;

import app.base.BaseViewModel;
import org.guard.app.core.AppSession;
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

import f.b.b_2;
import f.b.e0.b.a;
import f.b.e0.e.a.k_2;
import f.b.o_2;
import f.b.u;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Runs every cleaner category scan, merges their groups into results, and performs the clean.
 */
public class CleanerScanPresenter extends BaseViewModel {

    public final StorageScanner cleanerRepository;
    public final LicenseChecker permissionChecker;
    /**
     * Running total of scanned item sizes; it is only added to, so it is never reset between
     * categories.
     */
    public final AtomicLong totalSize = new AtomicLong();
    public r<Boolean> scanFinished = new r<>();
    public r<String> currentPath = new r<>();
    public r<String> freedText = new r<>();
    public r<Long> totalBytes = new r<>();
    public r<List<FileGroup<? extends FileItem>>> results = new r<>();
    public r<Boolean> cleaning = new r<>();
    public r<List<ListState>> categories = new r<>();
    /**
     * Set from totalBytes when cleaning starts.
     */
    public long cleanedSize = 0;
    /**
     * Set from the license check result; it chooses which ordering addResult uses.
     */
    public boolean sortByName;

    public CleanerScanPresenter(AppSession session, SchedulerProvider schedulers, StorageScanner cleanerRepository, LicenseChecker permissionChecker) {
        super(session, schedulers);
        this.cleanerRepository = cleanerRepository;
        this.permissionChecker = permissionChecker;

        appSession.getAnalytics().logEvent("cleaner_storage_scan");

        final String externalRoot = Environment.getExternalStorageDirectory().getAbsolutePath();

        // Shows the path being scanned relative to external storage and shortened for display.
        disposables.c(cleanerRepository.pathSubject.i()
                .w(externalSource -> externalSource.replace(externalRoot, ""))
                .w(CleanerScanPresenter::shortenPath)
                .D(schedulerProvider.io())
                .y(schedulerProvider.ui())
                .B(currentPath::j, ErrorLogger.INSTANCE, a.c, a.d_4)
        );

        // Categories appear in the order they are added here; each carries a title, sorter and two
        // flags.
        List<ListState> listCopy = new ArrayList<>();

        listCopy.add(new ListState(o_2.h(() -> cleanerRepository.scanCacheDirs())
                .n(cacheItem -> cleanerRepository.isLargeEntry(cacheItem)),
                getString2(R.string.title_cleaner_list_cache),
                new FileItem.FileSizeComparator(),
                false, false));

        // Each of these categories walks external storage separately, and each reports every
        // visited file.
        listCopy.add(new ListState(FileUtils.listFilesRecursively(Environment.getExternalStorageDirectory())
                .l(file -> cleanerRepository.onFileVisited(file), a.d_4, a.c, a.c)
                .n(file -> cleanerRepository.isApkFile(file))
                .w(file -> cleanerRepository.readApkInfo(file)),
                getString2(R.string.title_cleaner_list_apk),
                new FileItem.FileSizeComparator(),
                false, false));

        listCopy.add(new ListState(FileUtils.listFilesRecursively(Environment.getExternalStorageDirectory())
                .l(file -> cleanerRepository.onFileVisited(file), a.d_4, a.c, a.c)
                .n(file -> cleanerRepository.isTempFile(file))
                .w(StorageScanner::wrapDirectoryWithDelete)
                .l(StorageScanner::refreshSize, a.d_4, a.c, a.c),
                getString2(R.string.title_cleaner_list_temps),
                new FileItem.FileSizeComparator(),
                false, false));

        listCopy.add(new ListState(u.o(() -> cleanerRepository.collectDirectories())
                .n(o_2::t)
                .l(file -> cleanerRepository.onFileVisited(file), a.d_4, a.c, a.c)
                .n(StorageScanner::isEmptyDir)
                .n(StorageScanner::isVisible)
                .w(StorageScanner::wrapFileTree)
                .l(ScanSizeLimiter.INSTANCE, a.d_4, a.c, a.c),
                getString2(R.string.title_cleaner_list_empty_folders),
                new FileItem.FileNameComparator(),
                false, false));

        // files last modified before this moment count as old
        long oldThreshold = System.currentTimeMillis() - cleanerRepository.session.getSettings().getCleanerConfig().oldFileAge.getDuration();
        // The threshold is fixed when the presenter is built, not when each file is checked.
        listCopy.add(new ListState(FileUtils.listFilesRecursively(Environment.getExternalStorageDirectory())
                .l(file -> cleanerRepository.onFileVisited(file), a.d_4, a.c, a.c)
                .n(file -> StorageScanner.isOlderThan(oldThreshold, file))
                .n(StorageScanner::isEligibleOldFile)
                .w(StorageScanner::wrapDirectoryChecked),
                getString2(R.string.title_cleaner_list_olds),
                new FileItem.FileSizeComparator(),
                true, false));

        long size = cleanerRepository.session.getSettings().getCleanerConfig().largeFileSize.getSize();
        listCopy.add(new ListState(FileUtils.listFilesRecursively(Environment.getExternalStorageDirectory())
                .l(file -> cleanerRepository.onFileVisited(file), a.d_4, a.c, a.c)
                .n(file -> StorageScanner.isLargerThan(size, file))
                .w(StorageScanner::wrapDirectoryShallow),
                getString2(R.string.title_cleaner_list_larges),
                new FileItem.FileSizeComparator(),
                true, true));

        listCopy.add(new ListState(FileUtils.listFilesRecursively(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS))
                .l(file -> cleanerRepository.onFileVisited(file), a.d_4, a.c, a.c)
                .w(StorageScanner::wrapDirectory),
                getString2(R.string.title_cleaner_list_downloads),
                new FileItem.FileSizeComparator(),
                true, true));

        listCopy.add(new ListState(u.o(() -> cleanerRepository.listWhatsAppMedia())
                .n(o_2::r)
                .l(file -> cleanerRepository.onFileVisited(file), a.d_4, a.c, a.c)
                .w(StorageScanner::wrapFile)
                .n(StorageScanner::hasPositiveSize),
                getString2(R.string.title_cleaner_list_whatsapp),
                new FileItem.FileSizeComparator(),
                true, true));

        listCopy.add(new ListState(o_2.h(() -> cleanerRepository.getAppDataRoot())
                .n(StorageScanner::hasSize),
                getString2(R.string.title_cleaner_list_telegram),
                new FileItem.FileSizeComparator(),
                false, true));

        // The categories are published before scanning so the list can appear while it is still
        // loading.
        categories.j(listCopy);

        // Every category scan starts only after the license check emits its result.
        disposables.c(permissionChecker.checkLicenseState()
                .m(hasPermission -> {
                    this.sortByName = hasPermission;
                    return o_2.t(listCopy).p(this::scanCategory);
                })
                .x(schedulerProvider.io())
                .p(schedulerProvider.ui())
                .v(() -> {
                    // Marks the scan finished, then totals the groups gathered so far.
                    scanFinished.j(true);
                    computeTotal();
                }, ErrorLogger.INSTANCE)
        );
    }

    /**
     * Keeps the first segment and the last one, for example "/DCIM/Camera/a.jpg" becomes
     * "DCIM/.../a.jpg".
     */
    public static String shortenPath(String path) {
        try {
            String[] paths = path.split("/");
            StringBuilder sb = new StringBuilder();
            // The path is expected to start with "/", so index 1 is the first real segment.
            sb.append(paths[1]);
            if (paths.length > 2) {
                sb.append("/.../").append(paths[paths.length - 1]);
            }
            return sb.toString();
        } catch (Exception e) {
            p.a.a.c.d(e);
        }
        return path;
    }

    public static FileGroup toResult(ListState state, List items) {
        return new FileGroup<>(state.title, items,
                state.selectAll, state.loading);
    }

    public static void resetLoading(ListState state) {
        state.resultLiveData.j(false);
    }

    /**
     * Called once per finished category; the list is re-sorted and republished each time.
     */
    public final void addResult(FileGroup<? extends FileItem> groupedResult) {
        List<FileGroup<? extends FileItem>> copy = results.d();
        if (copy == null) copy = new ArrayList<>();
        copy.add(groupedResult);

        if (!sortByName) {
            // groups without any size go to the end
            ArrayList<FileGroup> emptyList = new ArrayList<>();
            // Groups with zero total size are removed here and added back after sorting so they
            // always come last.
            for (Iterator<FileGroup<? extends FileItem>> iterator = copy.iterator(); iterator.hasNext(); ) {
                FileGroup result = iterator.next();
                if (result.getTotalSize() == 0) {
                    emptyList.add(result);
                    iterator.remove();
                }
            }
            Collections.sort(copy, new FileGroup.FileGroupSizeComparator());
            // The second sort is stable, so groups with equal flags keep the size order from the
            // first sort.
            Collections.sort(copy, new FileGroup.FileGroupFlagComparator());
            copy.addAll(emptyList);
        } else {
            Collections.sort(copy, new FileGroup.FileGroupSizeComparator());
        }
        results.j(copy);
    }

    /**
     * Sums getCleanableSize over all groups on io, then publishes the total on ui.
     */
    public void computeTotal() {
        // Does nothing until at least one group has been added.
        if (results.d() == null) return;

        AtomicLong totalBytesCounted = new AtomicLong();

        disposables.c(
                new f.b.e0.e.e.y<>(
                        o_2.t(results.d())
                                .w(FileGroup::getCleanableSize)
                                .w(totalBytesCounted::addAndGet)
                )
                        .x(schedulerProvider.io())
                        .p(schedulerProvider.ui())
                        .v(() -> totalBytes.j(totalBytesCounted.get()), ErrorLogger.INSTANCE)
        );
    }

    /**
     * Adds each item's size to the running total and publishes it formatted for display.
     */
    public final void addProgress(FileItem fileItem) {
        freedText.j(DeviceUtils.formatFileSize(totalSize.addAndGet(fileItem.getSize())));
    }

    /**
     * Requires both the results and the total; if either is missing, nothing is cleaned.
     */
    public void startClean() {
        if (results.d() == null || totalBytes.d() == null) return;
        appSession.getAnalytics().logEvent("cleaner_action_clean");

        cleaning.j(true);

        cleanedSize = totalBytes.d();

        totalBytes.j(cleanedSize);

        // counts down from the size to clean as the items are deleted
        AtomicLong remaining = new AtomicLong(cleanedSize);

        disposables.c(new f.b.e0.e.e.y<>(
                o_2.t(results.d())
                        .w(ScanFlagMapper.INSTANCE)
                        .o(o_2::t, false, Integer.MAX_VALUE)
                        .n(ThreatFlagPredicate.INSTANCE)
                        .w(item -> cleanerRepository.cleanItem(remaining, item))
                        .l(totalBytes::j, a.d_4, a.c, a.c)
                        .l(a.d_4, a.d_4, () -> {
                            // If the final remaining value is still positive, the display is
                            // forced to zero so it never ends above zero.
                            if (totalBytes.d() > 0) {
                                totalBytes.j(0L);
                            }
                            cleaning.j(false);
                        }, a.c)
        )
                .x(schedulerProvider.io())
                .p(schedulerProvider.ui())
                .v(NoOpAction.INSTANCE, ErrorLogger.INSTANCE)
        );
    }

    /**
     * Collects, sorts and publishes one category, then clears its loading flag. A category without
     * a sorter is sorted by name.
     */
    public final b_2 scanCategory(ListState state) {
        return new k_2<>(
                state.items
                        .l(this::addProgress, a.d_4, a.c, a.c)
                        .H(state.sorter == null ? new FileItem.FileNameComparator() : state.sorter)
                        .q(items -> toResult(state, items))
                        .i(this::addResult)
                        .g(() -> resetLoading(state))
        ).q();
    }
}
