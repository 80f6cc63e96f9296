/*
 * Lists and fills the app's on-disk folder store. listFolders reads the folders directory and
 * turns each folder into a FileEntry whose position holds its file count. sumSizes counts files
 * over those folders by listing each one again through getHiddenFiles. moveToCache copies a file
 * into a folder keyed by its source folder, renames the copy to a transformed name, then hands the
 * pair to FileUtils.moveFile. moveToCache and listFolders turn errors into false or into dropped
 * entries, while getHiddenFiles passes a failed listing on as an error.
 */
package app.background;

import android.content.Context;

import app.base.BaseViewModel2;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.security.model2.FileEntry;
import app.security.model2.FilePair;
import app.security.model2.MediaFile;
import app.util.FileUtils;

import app.util2.AppUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public class CacheFolderLoader extends BaseViewModel2 {
    public final Context context;

    public CacheFolderLoader(AppSession appSession, SchedulerProvider schedulerProvider, Context context) {
        super(appSession, schedulerProvider);

        this.context = context;
    }

    public Single<Integer> sumSizes() {
        // Adds up file counts, not byte sizes: folders holding 3 and 4 files give 7, and no
        // folders gives the seed 0. An error listing any one folder fails the whole sum.
        return this.listFolders()
                .flatMapObservable(Observable::fromIterable)
                .flatMapSingle(this::listFolderContents).map(List::size)
                .reduce(0, this::sumCounts);
    }

    public static Boolean logError(Throwable error) {
        Timber.e(error);
        return false;
    }

    /**
     * Requires a dot in the normalized name. The extension is cut at the last dot and kept as is,
     * and only the part before it is transformed, so "a.b.jpg" becomes transformName("a.b") +
     * ".jpg".
     */
    public final String toSafeName(String dirtyName) {

        String normalized = FileUtils.normalizeName(dirtyName);
        int dotPos = normalized.lastIndexOf(".");

        String ext = normalized.substring(dotPos);
        String name = normalized.substring(0, dotPos);

        return AppUtils.transformName(name) + ext;
    }

    public Single<Boolean> moveToCache(File sourceFile) {
        return Single.fromCallable(() -> {
            // The target folder name is the source file's folder key passed through transformName,
            // so files from one source folder land together.
            File cacheDir = new File(AppUtils.getMoveTargetDir(),
                    AppUtils.transformName(FileUtils.getFolderKey(sourceFile)));

            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }

            // The copy keeps the original name at first and is then renamed to
            // toSafeName(originalName); the pair records whether the copy succeeded.
            boolean moved = FileUtils.copyFile(context, sourceFile, cacheDir);

            String originalName = sourceFile.getName();
            File movedFile = new File(cacheDir, originalName);
            File targetFile = new File(cacheDir, toSafeName(originalName));

            movedFile.renameTo(targetFile);
            return new FilePair(sourceFile, targetFile, moved);
        })
                .flatMap(filePair -> FileUtils.moveFile(context, filePair))
                .onErrorReturn(CacheFolderLoader::logError);
    }

    public Single<List<MediaFile>> getHiddenFiles(String path) {

        return
                Single.fromCallable(() -> Arrays.asList(Objects.requireNonNull(new File(path).listFiles())))
                        .flatMapObservable(Observable::fromIterable)
                        .sorted(new FileEntry.ModifiedComparator())
                        .map(MediaFile::new)
                        .toList();

    }

    public Single<List<FileEntry>> listFolders() {
        return
                Single.fromCallable(() -> Arrays.asList(Objects.requireNonNull(AppUtils.getFoldersDir().listFiles())))
                        .flatMapObservable(Observable::fromIterable)
                        .filter(entry -> !entry.getName().equals(".nomedia"))
                        .flatMap(entry -> Observable.fromCallable(() -> buildFolderInfo(entry))
                                .onErrorResumeNext(Observable.<FileEntry>empty()))
                        .onErrorResumeNext(Observable.empty())
                        .filter(entry -> entry.getPosition() > 0)
                        .toSortedList(new FileEntry.NameComparator());
    }

    /**
     * The same listing as getHiddenFiles, under the name the media list uses.
     */
    public Single<List<MediaFile>> listSubFolders(String path) {
        return getHiddenFiles(path);
    }

    public SingleSource<List<MediaFile>> listFolderContents(FileEntry folder) {
        return getHiddenFiles(folder.path);
    }

    public static FileEntry buildFolderInfo(File folder) {
        FileEntry entry = new FileEntry(folder);
        entry.name = AppUtils.transformName(entry.name);

        // Throws if the folder cannot be listed; the newest file is the first by the modified
        // comparator.
        List<File> files = Arrays.asList(Objects.requireNonNull(folder.listFiles()));
        Collections.sort(files, new FileEntry.ModifiedComparator());

        // The count and newest file go where the folder list reads them (position, label).
        if (!files.isEmpty()) {
            entry.position = files.size();
            entry.label = files.get(0).getAbsolutePath();
        }

        return entry;
    }

    /**
     * Unboxes the running total before adding, so a total of 3 and a count of 4 return 7.
     */
    public final Integer sumCounts(Integer total, Integer count) {
        int current = total;
        return count + current;
    }
}
