/*
 * Static helpers for files: a depth-first walk delivered as an Observable, folder listing and
 * sizes, copying, finishing a move, recursive deletion, extension and path lookups, CSV parsing,
 * and intents that pick or open a file. Every change on disk (a move, a delete or a cleared
 * folder) ends in scanPaths, so the media store hears about each path touched. The Rx wrappers do
 * their work only when subscribed, on whichever scheduler the caller chooses.
 */
package app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Locale;

import app.security.model2.FilePair;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * File helpers of the cleaner, the hidden gallery, the cyber report and the password import:
 * walking folders, sizes, copying and moving with the media store told, deleting, CSV reading,
 * and the intents that pick or open a file.
 */
public final class FileUtils {

    /** Request code of {@link #openFilePicker(Fragment)}; the picking screen checks it. */
    public static final int FILE_PICKER_REQUEST_CODE = 1204;

    /** The suffix the hidden gallery adds so media scanners skip a file. */
    public static final String NO_MEDIA_SUFFIX = ".nomedia";

    /** What a file holds, by its name. */
    public enum FileType {
        PICTURE,
        VIDEO,
        MUSIC,
        DOC,
        ARCHIVE,
        OTHER
    }

    private FileUtils() {
    }

    /**
     * Every regular file below the root, depth first, as the walk reaches it. An unreadable
     * folder is skipped; disposing stops the walk.
     */
    public static Observable<File> listFilesRecursively(File root) {
        return Observable.create(emitter -> {
            Deque<File> folders = new ArrayDeque<>();
            // An explicit stack instead of recursion keeps deep trees from exhausting the call
            // stack. The files of one folder are emitted before any folder pushed from it is
            // opened.
            folders.push(root);
            while (!folders.isEmpty() && !emitter.isDisposed()) {
                // listFiles returns null for a folder that cannot be read or no longer exists; the
                // next check skips it.
                File[] entries = folders.pop().listFiles();
                if (entries == null) {
                    continue;
                }
                for (File entry : entries) {
                    // Checked for each entry too, so a dispose in the middle of a large folder
                    // stops the walk at once without reaching onComplete.
                    if (emitter.isDisposed()) {
                        return;
                    }
                    if (entry.isDirectory()) {
                        // Folders pushed later are opened first. If subfolders x then y are
                        // listed, y is walked before x.
                        folders.push(entry);
                    } else {
                        emitter.onNext(entry);
                    }
                }
            }
            emitter.onComplete();
        });
    }

    /**
     * Every folder below the folder, at any depth: the cleaner's empty-folder scan checks each.
     */
    public static List<File> listAllFiles(File folder) {
        // Collects only folders, each one before its own subfolders. For example, for a folder a
        // holding b, with c inside b, the result is [a/b, a/b/c].
        List<File> files = new ArrayList<>();
        File[] entries = folder.listFiles();
        // A plain file or an unreadable folder gives an empty list.
        if (entries == null) {
            return files;
        }
        for (File entry : entries) {
            if (entry.isDirectory()) {
                files.add(entry);
                files.addAll(listAllFiles(entry));
            }
        }
        return files;
    }

    /**
     * Size in bytes of a file, or of everything below a folder.
     */
    public static long getSize(File file) {
        // Null and missing paths count as 0, so callers can sum over files that have vanished.
        if (file == null || !file.exists()) {
            return 0L;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long total = 0L;
        File[] entries = file.listFiles();
        if (entries != null) {
            for (File entry : entries) {
                // Recurses into each entry; unreadable folders add nothing to the total.
                total += getSize(entry);
            }
        }
        return total;
    }

    /**
     * Another name for getSize; a plain file passed here gives its own length.
     */
    public static long getDirectorySize(File folder) {
        return getSize(folder);
    }

    /**
     * Copies the file into the folder under its own name, replacing a file of that name.
     *
     * @return whether the whole file was copied
     */
    public static boolean copyFile(Context context, File source, File targetFolder) {
        // Only an existing regular file is copied. A folder or null returns false at once.
        if (source == null || !source.isFile()) {
            return false;
        }
        // If the target folder cannot be created, the copy ends with false before any file is
        // opened.
        if (!targetFolder.exists() && !targetFolder.mkdirs()) {
            return false;
        }
        File target = new File(targetFolder, source.getName());
        // Both streams close through try-with-resources, even when a read or write throws.
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            // write uses the read count, so the last partial chunk is written without padding.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            AppLog.logThrowable(e);
            // A half-written target is removed, so a failed copy leaves no partial file behind.
            target.delete();
            return false;
        }
        // Success means equal lengths; a source that changes size during the copy reports false.
        return target.length() == source.length();
    }

    /**
     * Ends a move whose copy is done: when the copy succeeded ({@link FilePair#overwrite}) the
     * source is deleted, then the media store is told about both paths.
     *
     * @return whether the file now lives only at the target
     */
    public static Single<Boolean> moveFile(Context context, FilePair filePair) {
        return Single.fromCallable(() -> {
            // Short-circuits in order: without overwrite, or with the target missing, the source
            // is never deleted. For example, overwrite true, target present and source deleted
            // give true; overwrite false gives false, and both files stay.
            boolean moved = filePair.overwrite && filePair.target.exists() && filePair.source.delete();
            // Runs whether or not the move happened, so both paths are rescanned every time.
            scanPaths(context, filePair.source, filePair.target);
            return moved;
        });
    }

    /**
     * Same as {@link #moveFile}: the hidden gallery moves a file into its private folder this
     * way and the media store forgets the old path.
     */
    public static Single<Boolean> scanFile(Context context, FilePair filePair) {
        // Delegates entirely, so the result and the scan match moveFile exactly.
        return moveFile(context, filePair);
    }

    /**
     * Deletes a file, or a folder with everything in it, and tells the media store.
     */
    public static boolean delete(Context context, File file) {
        // The scan runs even when nothing was deleted. The result says only whether the top file
        // or folder itself was removed.
        boolean deleted = deleteRecursively(file);
        scanPaths(context, file);
        return deleted;
    }

    public static Single<Boolean> deleteFile(Context context, File file) {
        // Deferred until subscription, so the caller picks the thread with subscribeOn.
        return Single.fromCallable(() -> delete(context, file));
    }

    /**
     * Deletes what the folder holds and keeps the folder.
     */
    public static void clearDirectory(Context context, File folder) {
        // A null folder, a plain file or an unreadable folder is left as it is, without a scan.
        File[] entries = folder == null ? null : folder.listFiles();
        if (entries == null) {
            return;
        }
        for (File entry : entries) {
            // Failures of single entries are not reported. Afterwards only the folder is scanned,
            // not each deleted path.
            deleteRecursively(entry);
        }
        scanPaths(context, folder);
    }

    private static boolean deleteRecursively(File file) {
        // A missing file reports false, so a second delete of the same path returns false.
        if (file == null || !file.exists()) {
            return false;
        }
        // Children go first because File.delete removes only an empty folder. If a child stays,
        // the folder's own delete fails and returns false.
        File[] entries = file.isDirectory() ? file.listFiles() : null;
        if (entries != null) {
            for (File entry : entries) {
                deleteRecursively(entry);
            }
        }
        return file.delete();
    }

    private static void scanPaths(Context context, File... files) {
        // Without a context nothing is scanned, so delete and moveFile can run with a null
        // context.
        if (context == null) {
            return;
        }
        String[] paths = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            paths[i] = files[i].getAbsolutePath();
        }
        // The application context keeps the scan from holding on to the calling screen. Null mime
        // types let the scanner work them out, and a null callback means no completion is
        // reported.
        MediaScannerConnection.scanFile(context.getApplicationContext(), paths, null, null);
    }

    /**
     * The extension with its dot (".csv"), lower-cased; null when the name has none.
     */
    public static String getExtension(String path) {
        if (path == null) {
            return null;
        }
        // Only the last path part is examined, so a dot in a folder name such as dir.v2/file does
        // not count.
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        // A leading dot or a trailing dot counts as no extension. For example, Backup.CSV has its
        // dot at 6 and gives .csv, .nomedia has its dot at 0 and gives null, and notes. gives
        // null.
        if (dot <= 0 || dot == name.length() - 1) {
            return null;
        }
        return name.substring(dot).toLowerCase(Locale.ROOT);
    }

    /**
     * A file system path for the uri; for content the media store gives no path for, the name
     * the provider shows.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file uri already carries the path.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = context.getContentResolver();
        String[] columns = {MediaStore.MediaColumns.DATA, OpenableColumns.DISPLAY_NAME};
        try (Cursor cursor = resolver.query(uri, columns, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // A stored file path wins. Otherwise the provider's display name is returned,
                // which is a name and not a path.
                if (data >= 0 && cursor.getString(data) != null) {
                    return cursor.getString(data);
                }
                int name = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (name >= 0 && cursor.getString(name) != null) {
                    return cursor.getString(name);
                }
            }
        } catch (Exception e) {
            // A failed query is logged and falls through to the last uri segment.
            AppLog.logThrowable(e);
        }
        // Fallback when the query gave no row or no usable column.
        return uri.getLastPathSegment();
    }

    /**
     * The stored name of a hidden file without the suffix that hides it from media scanners,
     * in Unicode normal form.
     */
    public static String normalizeName(String name) {
        // Normalized to NFC first, so names stored in composed and decomposed form compare equal
        // afterwards.
        String normalized = Normalizer.normalize(name, Normalizer.Form.NFC);
        // Strips the suffix repeatedly: photo.jpg.nomedia.nomedia becomes photo.jpg.
        while (normalized.endsWith(NO_MEDIA_SUFFIX)) {
            normalized = normalized.substring(0, normalized.length() - NO_MEDIA_SUFFIX.length());
        }
        return normalized;
    }

    /**
     * The key of the folder a file sits in: the folder's name.
     */
    public static String getFolderKey(File file) {
        File parent = file.getParentFile();
        // A file with no parent gives the empty key. Two folders with the same name in different
        // places share a key.
        return parent == null ? "" : parent.getName();
    }

    /**
     * A parser over a CSV file whose first line names the columns.
     */
    public static CSVParser readCsv(File file) {
        try {
            // The reader is not closed here; it lives on inside the returned parser, and closing
            // the parser closes it.
            Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8);
            // setHeader with no names takes the column names from the first record, and
            // setSkipHeaderRecord keeps that line out of the records. Blank lines are dropped.
            return CSVFormat.DEFAULT.builder()
                    .setHeader()
                    .setSkipHeaderRecord(true)
                    .setIgnoreEmptyLines(true)
                    .build()
                    .parse(reader);
        } catch (IOException e) {
            // Rethrown unchecked, so callers inside lambdas need no catch; a missing file surfaces
            // as UncheckedIOException.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Opens the system picker for any file; the result comes to the fragment with
     * {@link #FILE_PICKER_REQUEST_CODE}.
     */
    public static void openFilePicker(Fragment fragment) {
        // With the openable category, the picker offers only items that can be opened as a stream.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        fragment.startActivityForResult(intent, FILE_PICKER_REQUEST_CODE);
    }

    /**
     * An intent that shows the file in an app that handles its type, through the app's file
     * provider.
     */
    public static Intent getOpenFileIntent(Context context, File file) {
        // From Android N a file uri may not leave the app. A content uri from the app's
        // FileProvider, whose authority is the package name plus .provider, is used instead; older
        // versions pass the file uri.
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file)
                : Uri.fromFile(file);
        String extension = getExtension(file.getName());
        String mimeType = extension == null ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.substring(1));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType == null ? "*/*" : mimeType);
        // The read grant lets the receiving app open the content uri. NEW_TASK allows the start
        // from a context that is not an activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
