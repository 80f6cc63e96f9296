package app.gallery.hide;

import c.t.r;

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

import f.b.b_2;
import f.b.f_2;
import f.b.o_2;
import f.b.u;
import f.b.y;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Hides files, folder contents or raw paths after a license or free-quota check.
 */
public class HideFilesViewModel extends BaseViewModel<PremiumLimitListener> {
    public final MediaFileRepository repository;
    public final LicenseChecker hiddenRepository;
    public final CacheFolderLoader quotaRepository;

    public int totalCount = 0;
    public int hiddenCount = 0;
    public r<Integer> progressLiveData = new r<>();
    public r<Integer> resultLiveData = new r<>();

    public HideFilesViewModel(AppSession appSession, SchedulerProvider schedulers, MediaFileRepository mediaRepository, LicenseChecker licenseChecker, CacheFolderLoader quotaRepository) {
        super(appSession, schedulers);
        this.repository = mediaRepository;
        this.hiddenRepository = licenseChecker;
        this.quotaRepository = quotaRepository;
    }

    public void hidePaths(ArrayList<String> paths) {
        disposables.c(o_2.t(paths)
                .n(this::isLocalPath)
                .w(File::new)
                .F()
                .m(this::hideFileList)
                .x(schedulerProvider.io())
                .p(schedulerProvider.ui())
                .v(this::trackHideByIntent, HideErrorLogger.INSTANCE));
    }

    // Without a license, the new files must still fit within the free limit.
    public final b_2 hideFileList(List<File> list) {
        int processQuantity = list.size();
        // Licensed users always pass. Otherwise the folder must be under the limit and the new
        // files must fit: with limit 50 and 45 used, up to 5 files pass and 6 fail.
        return hiddenRepository.checkLicenseState()
                .l(premium_of_isPremium -> {
                    if (premium_of_isPremium)
                        return u.p(true);
                    else
                        return quotaRepository.sumSizes()
                                .q(premium_folderSize -> (premium_folderSize < KP.gfhmc()) && (processQuantity <= KP.gfhmc() - premium_folderSize));
                })
                .m(premiumOrAllowed -> hideIfAllowed(list, premiumOrAllowed))
                .p(schedulerProvider.ui())
                .k(error -> {
                    if (error instanceof PremiumAccessException)
                        getBoundObject().showPremiumLimit();
                    else
                        showToast(R.string.message_error_occurred_try_again);
                });
    }

    public void hideFolders(ArrayList<FileEntry> data) {
        disposables.c(o_2.t(data)
                .q(this::folderSource)
                .o(o_2::t, false, Integer.MAX_VALUE)
                .w(HideFilesViewModel::fileOf)
                .F()
                .m(this::hideFileList)
                .x(schedulerProvider.io())
                .p(schedulerProvider.ui())
                .v(this::trackHideFolder, HideErrorLogger.INSTANCE));
    }

    public void hideFileItems(ArrayList<MediaFile> files) {
        disposables.c(o_2.t(files)
                .w(HideFilesViewModel::fileOfItem)
                .F()
                .m(this::hideFileList)
                .x(schedulerProvider.io())
                .p(schedulerProvider.ui())
                .v(this::trackHideFile, HideErrorLogger.INSTANCE));
    }

    /**
     * Throws when the check fails so the error handler shows the premium dialog instead of hiding
     * anything.
     */
    public f_2 hideIfAllowed(List<File> files, Boolean isLicensed) throws PremiumAccessException {
        if (!isLicensed) throw new PremiumAccessException();

        // Set before any file is hidden so the progress text has its total from the first update.
        totalCount = files.size();
        return o_2.t(files)
                .w(this::countAndPass)
                .q(repository::observeHiddenFile)
                .n(Boolean::booleanValue)
                .F()
                .m(this::onHideComplete);
    }

    public y folderSource(FileEntry folder) {
        return repository.observeFilesInFolder(folder.path);
    }

    public final boolean isLocalPath(String path) {
        AppLog.log("GalleryPath", path);
        // Paths are logged even when rejected.
        return !path.startsWith("content://");
    }

    public File countAndPass(File destination) {
        progressLiveData.j(++hiddenCount);
        return destination;
    }

    public f_2 onHideComplete(List<Boolean> results) {
        // Only true results reach here, so this is the count actually hidden.
        resultLiveData.j(results.size());
        return f.b.e0.e.a.f_2.a;
    }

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
