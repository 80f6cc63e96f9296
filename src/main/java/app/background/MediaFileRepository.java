/*
 * Reads the device's images and videos from MediaStore and moves single files into the app's
 * hidden directory. getFolders groups all media rows into one FileEntry per directory. The
 * directory path it builds, ending in a slash, is what queryFilesInFolder matches to list the
 * files of one folder. Both queries use the column list from mediaProjection and sort newest
 * first. hideFile copies a file into a per-folder subdirectory of the hidden directory under an
 * encoded name. observeHiddenFile runs hideFile on subscription and then passes its result to
 * FileUtils.scanFile.
 */
package app.background;

import app.util2.AppUtils;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.util.Base64;

import app.base.BaseViewModel2;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.security.model2.FileEntry;
import app.security.model2.FilePair;
import app.security.model2.MediaFile;
import app.util.AppLog;
import app.util.FileUtils;

import io.reactivex.Single;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class MediaFileRepository extends BaseViewModel2 {
    public final Context context;

    public MediaFileRepository(AppSession session, SchedulerProvider schedulerProvider, Context context) {
        super(session, schedulerProvider);
        this.context = context;
    }

    /**
     * Makes one pass over all image and video rows, newest first, and keeps one FileEntry per
     * directory. The first row seen for a directory sets its path, name and label, so label holds
     * the path of that directory's newest file. position is then incremented once per row,
     * counting the files in the folder. A row that throws is logged and skipped.
     */
    public List getFolders() {
        ContentResolver cr = context.getContentResolver();
        Cursor cursor = cr.query(MediaStore.Files.getContentUri("external"),
                mediaProjection(),
                "(media_type=1 OR media_type=3)",
                null, "date_added DESC");
        List<FileEntry> photoGalleries = new ArrayList<>();
        List<String> paths = new ArrayList<>();
        String folderName;
        String absPath;
        String path;
        // If the query returns null, the loop below is skipped and an empty list is
        // returned.
        if (cursor == null)
            return photoGalleries;
        cursor.moveToFirst();
        do {
            try {
                FileEntry fileEntry = new FileEntry();
                folderName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                absPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));

                // A missing bucket name becomes "0"; if that text plus a slash is not in the path,
                // the substring below throws and the row is skipped.
                if (folderName == null) {
                    folderName = "0";
                }
                // Example: absPath /storage/DCIM/Camera/a.jpg and folderName Camera put n at
                // Camera/ and give path /storage/DCIM/Camera/, the key that groups rows.
                int n = absPath.lastIndexOf(folderName + "/");
                path = absPath.substring(0, n) + folderName + "/";
                if (!paths.contains(path)) {
                    paths.add(path);
                    fileEntry.path = path;
                    fileEntry.name = folderName;
                    fileEntry.label = absPath;
                    fileEntry.position = fileEntry.position + 1;
                    photoGalleries.add(fileEntry);
                } else {
                    // Linear search by path; an entry is added only when its path is first put
                    // into paths, so at most one entry matches.
                    for (int i = 0; i < photoGalleries.size(); i++) {
                        FileEntry itemFileEntry = photoGalleries.get(i);
                        if (itemFileEntry.path.equals(path)) {
                            itemFileEntry.position = itemFileEntry.position + 1;
                        }
                    }
                }
            } catch (Exception e) {
                Timber.e(e);
            }

        } while (cursor.moveToNext());
        cursor.close();

        return photoGalleries;
    }

    /**
     * Column list shared by both queries; queryFilesInFolder reads DISPLAY_NAME, DATA, SIZE and
     * MIME_TYPE from it, and getFolders reads DATA and the bucket display name.
     */
    public final String[] mediaProjection() {
        return new String[]{
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Files.FileColumns.BUCKET_ID,
                MediaStore.Files.FileColumns.DATE_ADDED,
                MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.SIZE
        };
    }

    /**
     * Defers the query until subscription, so it runs on whatever scheduler the subscriber
     * chooses.
     */
    public Single<List<MediaFile>> observeFilesInFolder(String folder) {
        return Single.fromCallable(() -> queryFilesInFolder(folder));
    }

    /**
     * Lists the images and videos directly inside one folder. The selection removes each row's
     * display name from its _data path and compares the rest with folder, so folder must be the
     * directory path with its trailing slash, as getFolders builds it. For example,
     * /storage/DCIM/Camera/a.jpg minus a.jpg gives /storage/DCIM/Camera/. Any exception ends the
     * scan and is logged, and the rows read so far are returned.
     */
    public List queryFilesInFolder(String folder) {
        ContentResolver cr = context.getContentResolver();
        Cursor cursor = cr.query(MediaStore.Files.getContentUri("external"),
                mediaProjection(),
                "(media_type=1 OR media_type=3) AND REPLACE(_data,_display_name,'') = ?",
                new String[]{String.valueOf(folder)}, "date_added DESC");
        List<MediaFile> mediaList = new ArrayList<>();
        try {
            if (cursor != null)
                cursor.moveToFirst();
            do {
                MediaFile mediaFile = new MediaFile();
                mediaFile.name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME));
                mediaFile.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
                mediaFile.size = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE));
                // MIME types starting with video map to VIDEO; every other type, including all
                // image types, maps to IMAGE.
                mediaFile.mediaType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)).startsWith("video") ? MediaFile.MediaType.VIDEO : MediaFile.MediaType.IMAGE;
                mediaList.add(mediaFile);

            } while (cursor.moveToNext());
            cursor.close();
        } catch (Exception e) {
            AppLog.logThrowable(e);
        }

        return mediaList;
    }

    /**
     * Copies the file into the hidden directory and renames the copy, leaving the original in
     * place. The FilePair carries the original, the renamed file and the copy result.
     */
    public FilePair hideFile(File filePath) throws IOException {
        final String nomediaFileName = ".nomedia";
        File privateFolder = AppUtils.getHiddenDirectory();
        File noMedia = new File(privateFolder, nomediaFileName);

        // The .nomedia entry in the hidden directory is created with mkdirs, so it exists as a
        // directory.
        if (!noMedia.exists()) {
            noMedia.mkdirs();
        }
        File privateFolderOriginal = AppUtils.getHiddenDirectory();
        String[] filePathSplit = filePath.getAbsolutePath().split("/");
        // The second-to-last path segment is the parent directory name: /storage/DCIM/Camera/a.jpg
        // gives Camera. The copy goes into a subdirectory named by its URL-safe Base64 encoding
        // without padding or line wraps.
        String parentName = filePathSplit[filePathSplit.length - 2];
        String encoded = Base64.encodeToString(parentName.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        File privateFolderParent = new File(privateFolderOriginal, encoded);

        if (!privateFolderParent.exists()) {
            privateFolderParent.mkdirs();
        }

        //copy pic to new path
        boolean copied = FileUtils.copyFile(context, filePath, privateFolderParent);

        //change Extension
        String originalFileName = filePath.getName();
        File afterCopyFile = new File(privateFolderParent, originalFileName);
        //extension .nomedia

        int dotIndex = originalFileName.lastIndexOf(".");
        String fileExtention = originalFileName.substring(dotIndex);
        String fileName = originalFileName.substring(0, dotIndex);
        String fileNameAfterDelete = Base64.encodeToString(fileName.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP) + fileExtention;
        String newFileName = fileNameAfterDelete + nomediaFileName;

        //change Name
        File afterDeleteFile = new File(privateFolderParent, newFileName);
        // afterCopyFile is built from the original name, so this rename expects copyFile to have
        // placed the copy in privateFolderParent under that name.
        afterCopyFile.renameTo(afterDeleteFile);

        return new FilePair(filePath, afterDeleteFile, copied);
    }

    /**
     * Errors from hiding or scanning are turned into a value by ErrorSuppressor instead of
     * reaching the subscriber as an error.
     */
    public Single<Boolean> observeHiddenFile(File file) {
        return Single.fromCallable(() -> hideFile(file))
                .flatMap(filePair -> FileUtils.scanFile(context, filePair))
                .onErrorReturn(ErrorSuppressor.INSTANCE);
    }
}
