/*
 * Finds and measures files and folders for cleaning: a fixed app folder, per-app cache folders,
 * loose files and APK archives. On Android 10 and later it reads the shared Android/data folder
 * through a Storage Access tree URI and DocumentsContract metadata. On older versions it walks
 * java.io.File paths under external storage. scanStorage and scanCacheDirs report each visited
 * path to pathSubject for progress display, and cleanItem deletes one item and lowers a shared
 * remaining-size counter.
 */
package app.background;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

import app.base.BaseViewModel2;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.security.model2.ApkItem;
import app.security.model2.CacheItem;
import app.security.model2.DocumentCacheItem;
import app.security.model2.DocumentFolderItem;
import app.security.model2.FileItem;
import app.security.model2.FolderItem;
import app.security.model2.RegularFileItem;
import app.security.model2.TempFileItem;
import app.util.AppInfoLoader;
import app.util.FileUtils;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

import lombok.SneakyThrows;

public class StorageScanner extends BaseViewModel2 {

    public final AppInfoLoader environment;
    /**
     * A PublishSubject, so a subscriber gets only the paths emitted after it subscribes; nothing
     * here completes it.
     */
    public final PublishSubject<String> pathSubject = PublishSubject.create();

    public StorageScanner(AppSession appSession, SchedulerProvider schedulerProvider, AppInfoLoader environment) {
        super(appSession, schedulerProvider);
        this.environment = environment;
    }

    public boolean isTempFile(File file) {
        return file.getAbsolutePath().endsWith(".temp");
    }

    public ObservableSource scanStorage() {
        // Android 10 and later: the path under Android/data is walked with findFile, which yields
        // null for a missing step. A missing folder therefore fails the Single inside fromCallable
        // instead of giving an empty result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return
                    Single.fromCallable(() -> getAppDataRoot()
                                    .findFile("org.telegram.messenger")
                                    .findFile("files")
                                    .findFile("Telegram")
                                    .listFiles()
                    )
                            .flatMapObservable(Observable::fromArray)
                            .doOnNext(this::deleteDocument)
                            .map(this::toDocumentEntry);
        }
        // Older versions: listFiles returns null when the folder is missing, and because RxJava
        // does not allow a null value from fromCallable, the Single fails.
        return
                Single.fromCallable(() -> {
                    File baseDir = new File(Environment.getExternalStorageDirectory(), "Telegram");
                    return baseDir.listFiles();
                })
                        .flatMapObservable(Observable::fromArray)
                        .doOnNext(this::onFileVisited)
                        .map(file -> new FolderItem(file, false));
    }

    /**
     * Reports the visited path to pathSubject for progress display; nothing is deleted here.
     */
    public final void onFileVisited(File file) {
        pathSubject.onNext(file.getAbsolutePath());
    }

    public void deleteDocument(DocumentFile item) {
        pathSubject.onNext(item.getUri().getPath());
    }

    public DocumentFolderItem toDocumentEntry(DocumentFile document) {
        DocumentFolderItem entry = new DocumentFolderItem(document, false);
        // The size comes from the provider's tree-size metadata for the whole document tree, not
        // from walking it.
        entry.size = this.getTreeSize(document.getUri());
        return entry;

    }

    /**
     * SneakyThrows lets the checked FileNotFoundException of getDocumentMetadata escape without a
     * throws clause; the call needs Android 10 or later.
     */
    @SneakyThrows
    public final long getTreeSize(Uri rootUri) {
        Bundle metadata = DocumentsContract.getDocumentMetadata(
                appSession.getContext().getContentResolver(), rootUri);
        return metadata.getLong(DocumentsContract.METADATA_TREE_SIZE);
    }

    @SneakyThrows
    public Long cleanItem(AtomicLong remainingSize, FileItem item) {
        // The counter drops only when the delete succeeds: 10 MiB remaining and a 2 MiB item give
        // 8 MiB, and a failed delete leaves 10 MiB. An item over 1048576 bytes (1 MiB) adds a 50
        // ms pause before the new total is returned.
        long newSize = remainingSize.get();
        if (item.delete(appSession.getContext())) {
            remainingSize.set(newSize - item.getSize());
        }
        if (item.getSize() > 1048576L) {
            Thread.sleep(50L);
        }
        return remainingSize.get();
    }

    //region Cache Cleaner
    public ObservableSource scanCacheDirs() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return createScanFlowable();
        }
        // Before Android 10, each package folder from findAndroidDirs gets a cache child, and
        // folders without one are filtered out. A null listing fails the Single.
        return Single.fromCallable(this::findAndroidDirs)
                .flatMapObservable(Observable::fromArray)
                .doOnNext(this::onFileVisited)
                .map(file -> new File(file, "cache"))
                .filter(File::exists)
                .map(this::buildEntry);
    }

    public CacheItem buildEntry(File cacheDir) {
        // The cache folder's parent name is used as the package name for the label and icon, so
        // Android/data/com.example.app/cache gives com.example.app. Every entry starts selected.
        String appPackage = cacheDir.getParentFile().getName();
        String appName = this.environment.getAppLabel(appPackage);
        CacheItem entry = new CacheItem(cacheDir, appName);
        entry.size = FileUtils.getSize(cacheDir);
        Drawable icon = this.environment.getAppIcon(appPackage);
        entry.icon = icon;
        entry.selected = true;
        return entry;
    }

    public boolean isLargeEntry(CacheItem entry) {
        // 8192 bytes is 8 KiB, and an entry of exactly 8192 bytes does not count as large.
        return entry.size > 8192L;
    }

    public final Observable<CacheItem> createScanFlowable() {

        return Observable.create(this::scanDocuments);
    }

    public void scanDocuments(ObservableEmitter<CacheItem> emitter) {

        // Emits one entry for each app folder that has a cache child, then completes after the
        // loop. An exception from listing or from metadata ends the stream with an error through
        // Observable.create.
        DocumentFile baseDocument = getAppDataRoot();

        for (DocumentFile appDir : baseDocument.listFiles()) {
            pathSubject.onNext(baseDocument.getUri().getPath());
            DocumentFile cacheDoc = appDir.findFile("cache");

            if (cacheDoc != null) {
                String packageName = appDir.getName();
                DocumentCacheItem entry = new DocumentCacheItem();
                entry.document = cacheDoc;
                entry.size = getTreeSize(cacheDoc.getUri());
                entry.name = this.environment.getAppLabel(packageName);
                entry.icon = this.environment.getAppIcon(packageName);
                entry.selected = true;
                emitter.onNext(entry);
            }

        }

        emitter.onComplete();
    }

    public final DocumentFile getAppDataRoot() {
        // Tree URI of the shared Android/data folder
        Uri source = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:Android/data");
        Context context = this.appSession.getContext();

        return DocumentFile.fromTreeUri(context, source);
    }
    //endregion
    //region Cleaner

    public static RegularFileItem wrapDirectoryChecked(File folder) {
        return new RegularFileItem(folder, false);
    }

    public static FolderItem wrapFileTree(File folder) {
        return new FolderItem(folder, true);
    }

    public static RegularFileItem wrapDirectory(File folder) {
        return new RegularFileItem(folder, false);
    }

    public static RegularFileItem wrapDirectoryShallow(File fsEntry) {
        return new RegularFileItem(fsEntry, false);
    }

    public static TempFileItem wrapDirectoryWithDelete(File tempFile) {
        return new TempFileItem(tempFile, true);
    }

    /**
     * Reads the length from disk at call time, and File.length gives 0 for a missing file.
     */
    public static void refreshSize(TempFileItem item) {
        item.size = item.file.length();
    }

    public boolean isApkFile(File file) {
        return file.getAbsolutePath().endsWith(".apk");
    }

    public static boolean isVisible(File file) {
        return (!file.isHidden());
    }

    public static FolderItem wrapFile(File file) {
        return new FolderItem(file, false);
    }

    public static boolean isEmptyDir(File file) {
        // A null listing, from something that is not a directory or cannot be read, counts as
        // empty just as a zero-length listing does.
        return (file.listFiles() == null) || (Objects.requireNonNull(file.listFiles()).length == 0);
    }

    /**
     * threshold is compared with lastModified in milliseconds since the epoch; a missing file
     * reports 0, so it counts as older.
     */
    public static boolean isOlderThan(long threshold, File file) {
        return file.lastModified() < threshold;
    }

    /**
     * Looks only at size: any file over 1048576 bytes (1 MiB) passes, whatever its age.
     */
    public static boolean isEligibleOldFile(File file) {
        return file.length() > 1048576L;
    }

    public static boolean isLargerThan(long minSize, File file) {
        return file.length() > minSize;
    }

    public static boolean hasSize(FolderItem item) {
        return item.size > 0L;
    }

    public static boolean hasPositiveSize(FolderItem f) {
        return f.size > 0L;
    }
    //endregion

    //region Apk finder

    public ApkItem readApkInfo(File file) {
        PackageManager packageManager = environment.context.getPackageManager();
        String apkPath = file.getAbsolutePath();
        // getPackageArchiveInfo returns null for a file it cannot parse. Such a file keeps its
        // file name, has no icon and stays selected.
        PackageInfo packageInfo = packageManager.getPackageArchiveInfo(apkPath, 0);

        boolean installed = false, system = false, selected = true;
        String apkName = file.getName();
        Drawable appIcon = null;

        if (packageInfo != null) {
            String appId = packageInfo.packageName;
            appIcon = this.environment.context.getPackageManager().getApplicationIcon(packageInfo.applicationInfo);
            installed = environment.isInstalled(appId);

            // For an installed package, the label and icon come from the installed app. The
            // archive counts as system, and as selected, when its versionCode is not above the
            // installed one: archive 5 against installed 7 gives true, while archive 8 gives false
            // and leaves it unselected.
            if (installed) {
                apkName = environment.getAppLabel(appId);
                appIcon = environment.getAppIcon(appId);
                int versionCode = environment.loadAppInfo(appId).applicationInformation.versionCode;
                system = packageInfo.versionCode <= versionCode;
                selected = system;
            }
        }

        ApkItem apk = new ApkItem(file);
        apk.icon = appIcon;
        apk.size = file.length();
        apk.installed = installed;
        apk.system = system;
        apk.selected = selected;
        apk.name = apkName;
        return apk;


    }

    public File[] listWhatsAppMedia() {
        File base = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media");
        File business = new File(Environment.getExternalStorageDirectory(), "WhatsApp Business/Media");
        File android = new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media");
        File businessAndroid = new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp.w4b/WhatsApp Business/Media");

        // The folder is chosen in this order: the Android/media app path if it exists, else the
        // top-level base path if it exists, else the Android/media business path if it exists,
        // else the top-level business path. The result is null when the chosen folder cannot be
        // listed.
        File baseDir = base;

        if (android.exists()) {
            baseDir = android;
        } else if (!base.exists()) {
            baseDir = businessAndroid.exists() ? businessAndroid : business;
        }

        return baseDir.listFiles();
    }

    public File[] findAndroidDirs() {
        // SDK versions above 28 read Android/media and older ones read Android/data; a null array
        // means the folder could not be listed.
        File baseDir = new File(Environment.getExternalStorageDirectory(),
                Build.VERSION.SDK_INT > 28 ? "Android/media" : "Android/data");

        return baseDir.listFiles();
    }

    /**
     * Collects the top-level folders of external storage other than Android. Non-empty folders are
     * expanded through FileUtils.listAllFiles, empty or unlistable ones are added as the folder
     * itself, and plain files at the top level are skipped.
     */
    public List collectDirectories() {
        File root = Environment.getExternalStorageDirectory();
        File androidDir = new File(Environment.getExternalStorageDirectory(), "Android");
        List<String> excluded = Collections.singletonList(androidDir.getAbsolutePath());
        List results = new ArrayList();
        File[] files = root.listFiles();

        if (files != null) {
            for (File file : files) {
                if (file.isDirectory() && (!excluded.contains(file.getAbsolutePath()))) {

                    if (file.listFiles() != null && (file.listFiles().length != 0)) {
                        List vd = FileUtils.listAllFiles(file);
                        results.addAll(vd);
                    } else results.add(file);
                }
            }

        }

        return results;
    }

    //endregion

}
