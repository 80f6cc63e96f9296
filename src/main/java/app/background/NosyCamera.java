/*
 * Persists intruder photos and their records and drives the report notification. A caller first
 * writes the bytes with savePictureAsync, then passes the returned path to saveRecord, which
 * inserts a FileItem and reports it only after the insert completes. storePhoto removes both the
 * file and its record. All pictures live in a nosy folder under the app's files directory.
 */
package app.background;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.bitbaan.antimalware.R;

import app.base.BaseViewModel2;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.prefs.settings.ObtaRoSettings;
import app.security.model.FileItem;
import app.security.model2.ExternalStorageTarget;
import app.security.model2.InternalStorageTarget;
import app.security.model2.StorageTarget;
import app.util.AppInfoLoader;
import app.util.ToastUtils;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

/**
 * Store of the intruder photos: writes a picture taken at a lock screen to app-private storage,
 * records it in the database and reports it when the report notification is on.
 */
public class NosyCamera extends BaseViewModel2 {

    /**
     * Id of the intruder report notification; each new photo replaces the previous report.
     */
    public static final int REPORT_NOTIFICATION_ID = 1523;

    public final AppInfoLoader appInfoLoader;

    public NosyCamera(AppSession appSession, SchedulerProvider schedulerProvider, AppInfoLoader appInfoLoader) {
        super(appSession, schedulerProvider);
        this.appInfoLoader = appInfoLoader;
    }

    public final File getPictureDir() {
        // Checked on every call, so a deleted folder is created again before the next write.
        File dir = new File(appSession.getContext().getFilesDir(), "nosy");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Writes the JPEG bytes to a new file and emits its path; the target only names the file.
     */
    public Single<String> savePictureAsync(byte[] picture, StorageTarget target) {
        return Single.fromCallable(() -> {
            // Named by the current time in milliseconds.
            File file = new File(getPictureDir(), System.currentTimeMillis() + ".jpg");
            // try-with-resources closes the stream even if the write throws, and that error then
            // fails the Single.
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(picture);
            }
            return file.getAbsolutePath();
        });
    }

    /**
     * Records the picture at path against the guarded target: another app's package (its name),
     * or an in-app screen (its label).
     */
    public Completable saveRecord(String path, StorageTarget target) {
        // The record is built as soon as saveRecord is called; only the insert and the report wait
        // for subscription.
        FileItem record = new FileItem();
        record.path = path;
        record.modifiedAt = new Date();
        if (target instanceof ExternalStorageTarget) {
            // For another app the target's path is its package name, which also gives the label.
            record.name = ((ExternalStorageTarget) target).path;
            record.label = appInfoLoader.getAppLabel(record.name);
        } else if (target instanceof InternalStorageTarget) {
            record.label = ((InternalStorageTarget) target).label;
        }
        // The report runs only once the insert completes, so a failed insert shows no
        // notification.
        return appSession.getDao().insertRecord(record)
                .doOnComplete(() -> reportPicture(record));
    }

    /**
     * Deletes the photo file and its record.
     */
    public Completable storePhoto(FileItem item) {
        return Completable.fromAction(() -> {
            // A record without a path still has its row deleted; the file is always handled before
            // the row.
            if (item.path != null) {
                new File(item.path).delete();
            }
        }).andThen(appSession.getDao().deleteRecord(item.id));
    }

    /**
     * Applies the report-notification setting: with reporting off, a report already shown is
     * removed.
     */
    public void schedule() {
        // Only cancels; turning reporting on shows nothing until the next picture.
        if (!getSettings().reportNotificationEnabled) {
            getNotificationManager().cancel(REPORT_NOTIFICATION_ID);
        }
    }

    public final ObtaRoSettings getSettings() {
        return appSession.getSettings().getObtaRoSettings();
    }

    public final NotificationManager getNotificationManager() {
        return (NotificationManager) appSession.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void reportPicture(FileItem record) {
        // The setting is read at report time, not when the picture was taken.
        if (!getSettings().reportNotificationEnabled) {
            return;
        }
        Context context = appSession.getContext();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "DEFAULT_CHANNEL_ID")
                .setSmallIcon(R.drawable.ic_lock_screen)
                .setContentTitle(context.getString(R.string.title_nosy_detector))
                .setContentText(record.label)
                .setContentIntent(ToastUtils.createSplashPendingIntent(context))
                .setAutoCancel(true);
        // The fixed id means only the newest report stays visible.
        getNotificationManager().notify(REPORT_NOTIFICATION_ID, builder.build());
    }
}
