/*
 * Moves files into the hidden gallery after a license or quota check, and reports progress and the
 * number of files hidden. Each of the three entry points turns paths, folders or media items into
 * a File list and passes it to hideFileList. That method checks the license, falls back to a quota
 * test, and then either hides the files through the repository or fails with
 * PremiumAccessException. On success each entry point logs its own analytics event. On failure
 * doOnError shows the premium prompt or a toast on the UI thread, and HideErrorLogger then logs
 * the error.
 */
package app.gallery.hide;

import androidx.lifecycle.MutableLiveData;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.utils.KP;

import app.background.CacheFolderLoader;
import app.background.LicenseChecker;
import app.background.MediaFileRepository;
import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.security.model2.FileEntry;
import app.security.model2.MediaFile;
import app.security.model2.PremiumAccessException;
import app.util.AppLog;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HideFilesViewModel extends BaseViewModel<PremiumLimitListener> {
    public final MediaFileRepository repository;
    /**
     * Used only for checkLicenseState.
     */
    public final LicenseChecker hiddenRepository;
    /**
     * Its sumSizes value is what the quota test compares against the free limit.
     */
    public final CacheFolderLoader quotaRepository;

    /**
     * Set in hideIfAllowed to the size of the list that passed the check.
     */
    public int totalCount = 0;
    /**
     * Incremented for each file as it is handed off for hiding and never reset, so it keeps rising
     * across runs on one instance.
     */
    public int hiddenCount = 0;
    public MutableLiveData<Integer> progressLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> resultLiveData = new MutableLiveData<>();

    public HideFilesViewModel(AppSession appSession, SchedulerProvider schedulers, MediaFileRepository mediaRepository, LicenseChecker licenseChecker, CacheFolderLoader quotaRepository) {
        super(appSession, schedulers);
        this.repository = mediaRepository;
        this.hiddenRepository = licenseChecker;
        this.quotaRepository = quotaRepository;
    }

    public void hidePaths(ArrayList<String> paths) {
        disposables.add(Observable.fromIterable(paths)
                .filter(this::isLocalPath)
                .map(File::new)
                .toList()
                .flatMapCompletable(this::hideFileList)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(this::trackHideByIntent, HideErrorLogger.INSTANCE));
    }

    // Without a license, the new files must still fit within the free limit.
    public final Completable hideFileList(List<File> list) {
        int processQuantity = list.size();
        return hiddenRepository.checkLicenseState()
                .flatMap(premium_of_isPremium -> {
                    if (premium_of_isPremium)
                        return Single.just(true);
                    else
                        return quotaRepository.sumSizes()
                                .map(premium_folderSize -> (premium_folderSize < KP.gfhmc()) && (processQuantity <= KP.gfhmc() - premium_folderSize));
                })
                .flatMapCompletable(premiumOrAllowed -> hideIfAllowed(list, premiumOrAllowed))
                .observeOn(schedulerProvider.ui())
                .doOnError(error -> {
                    // This runs on the UI thread because of the preceding observeOn, and the error
                    // still continues to the subscriber's HideErrorLogger.
                    if (error instanceof PremiumAccessException)
                        getBoundObject().showPremiumLimit();
                    else
                        showToast(R.string.message_error_occurred_try_again);
                });
    }

    public void hideFolders(ArrayList<FileEntry> data) {
        disposables.add(Observable.fromIterable(data)
                .flatMapSingle(this::folderSource)
                .flatMap(Observable::fromIterable, false, Integer.MAX_VALUE)
                .map(HideFilesViewModel::fileOf)
                .toList()
                .flatMapCompletable(this::hideFileList)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(this::trackHideFolder, HideErrorLogger.INSTANCE));
    }

    public void hideFileItems(ArrayList<MediaFile> files) {
        disposables.add(Observable.fromIterable(files)
                .map(HideFilesViewModel::fileOfItem)
                .toList()
                .flatMapCompletable(this::hideFileList)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(this::trackHideFile, HideErrorLogger.INSTANCE));
    }

    public CompletableSource hideIfAllowed(List<File> files, Boolean isLicensed) throws PremiumAccessException {
        // Throwing inside flatMapCompletable turns the refusal into a stream error, which
        // doOnError maps to the premium prompt.
        if (!isLicensed) throw new PremiumAccessException();

        totalCount = files.size();
        return Observable.fromIterable(files)
                .map(this::countAndPass)
                .flatMapSingle(repository::observeHiddenFile)
                .filter(Boolean::booleanValue)
                .toList()
                .flatMapCompletable(this::onHideComplete);
    }

    public SingleSource<List<MediaFile>> folderSource(FileEntry folder) {
        return repository.observeFilesInFolder(folder.path);
    }

    public final boolean isLocalPath(String path) {
        AppLog.log("GalleryPath", path);
        return !path.startsWith("content://");
    }

    public File countAndPass(File destination) {
        progressLiveData.postValue(++hiddenCount);
        return destination;
    }

    public CompletableSource onHideComplete(List<Boolean> results) {
        resultLiveData.postValue(results.size());
        return Completable.complete();
    }

    /**
     * These trackers serve as completion actions, so an event is logged only when the whole stream
     * succeeds.
     */
    public void trackHideFolder() {
        view.getAnalytics().logEvent("hidden_gallery_hide_folder");
    }

    public void trackHideFile() {
        view.getAnalytics().logEvent("hidden_gallery_hide_file");
    }

    public void trackHideByIntent() {
        view.getAnalytics().logEvent("hidden_gallery_hide_file_by_intent");
    }

    public static File fileOf(MediaFile file) {
        return new File(file.path);
    }

    public static File fileOfItem(MediaFile file) {
        return new File(file.path);
    }
}
