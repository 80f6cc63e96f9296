/*
 * Runs a one-at-a-time queue that checks app hashes with the server and uploads APKs the server
 * asks for. enqueueUpload appends to the UploadQueue, which sends the hash of the head item and
 * passes the response to handleScanResult. That method either uploads the APK and marks the record
 * in process, or saves the server result locally and may report malware. Every path ends in
 * onUploadDone, through the success, failure, cancel or finish handlers. That call removes the
 * item and starts the next one. The UploadTracker stored in each item's sortKey gets progress and
 * outcome callbacks on the main thread, and the queue clears the shared disposables when its head
 * item finishes.
 */
package app.upload;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import timber.log.Timber;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.analytics.Notifier;
import app.background.ScanController;
import app.background.ScanReportFactory;
import app.background.ScanResultMapper;
import app.network.model.ScanResponse;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.security.model.ActivityLog;
import app.security.model.LogLevel;
import app.security.model.ScanRecord;
import app.security.model2.ItemHolder;
import app.upload.ui.UploadTracker;
import app.util.AppInfoLoader;
import app.util.AppLog;
import app.util2.AppUtils;

import com.bitbaan.antimalware.services.ProtectService;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class UploadManager implements UploadListener {
   public final AppSession apiClient;
   public final ScanController apkRepository;
   public final Context context;
   public final Notifier eventLogger;
   public final ScanReportFactory settings;
   public final AppInfoLoader storage;
   public final SchedulerProvider scheduler;
   public final CompositeDisposable disposables = new CompositeDisposable();
   /**
    * Static reference to the most recently constructed manager, assigned at the end of the
    * constructor.
    */
   public static UploadManager instance;
   public final UploadQueue uploadQueue;

   public UploadManager(AppSession apiClient, SchedulerProvider scheduler, AppInfoLoader storage, Context context, ScanReportFactory settings, ScanController apkRepository, Notifier eventLogger) {
      this.uploadQueue = new UploadQueue(this);
      this.storage = storage;
      this.apiClient = apiClient;
      this.scheduler = scheduler;
      this.context = context;
      this.settings = settings;
      this.apkRepository = apkRepository;
      this.eventLogger = eventLogger;
      instance = this;
   }

   public final void logUpload(String message) {
      try {
         AppLog.logTaggedMessage("uploadProcess", message);
      } catch (Exception e) {
         Timber.e(e);
         AppLog.logTaggedWarning("uploadProcess", e.toString());
      }

   }

   /**
    * Matches only the exact note "done"; records in other states are filtered out of the
    * scan-report step.
    */
   public static boolean isDone(ScanRecord record) {
      return record.note.equals("done");
   }

   /**
    * Notifies the tracker of cancellation on the main looper, then removes the item from the queue
    * so the next one can start.
    */
   public void cancelUpload(ItemHolder item) {
      UploadQueue queue = this.uploadQueue;
      UploadTracker tracker = (UploadTracker) item.sortKey;
      Handler handler = new Handler(Looper.getMainLooper());
      ItemHolder trackedItem = tracker.item;
      handler.post(() -> tracker.onCancelled(trackedItem));
      AppLog.logTaggedMessage("uploadQueue", item.filter.info.appName + " cancelled.");
      queue.onUploadDone(item);
   }

   public void enqueueUpload(ItemHolder item) {
      UploadQueue queue = this.uploadQueue;
      List<ItemHolder> items = queue.items;
      // Both branches give the current size, since an empty list has size 0, so the item is always
      // appended at the end.
      items.add(items.isEmpty() ? 0 : queue.items.size(), item);
      AppLog.logTaggedMessage("uploadQueue", item.filter.info.packageName + " added");
      // Only an idle queue is started here; a running queue picks up the new item when its current
      // item finishes.
      if (!queue.running) {
         queue.startQueue();
      }
   }

   public void handleScanResult(ItemHolder item, ScanResponse response) {
      // Only the first entry of the response is read, since the queue checks one hash per request.
      ScanResponse.ScanItem scanItem = response.data.get(0);
      String packageName = item.filter.info.packageName;
      if (scanItem.scanStatus.equals("needsFile")) {
         this.logUpload("need upload : " + packageName);
         File apkFile = this.storage.getApkFile(item.filter.info.packageName);
         // Progress callbacks from the upload are forwarded to onUploadProgress. Completable.defer
         // delays buildUploadRequest until the upload completes, so the expected result time is
         // measured from the end of the upload.
         Completable upload = this.apiClient
                 .getUserRepository()
                 .uploadApk(apkFile, item.filter.info.sha256, (done, total) -> onUploadProgress(item, done, total))
                 .subscribeOn(this.scheduler.computationScheduler())
                 .observeOn(this.scheduler.computationScheduler())
                 .andThen(Completable.defer(() -> buildUploadRequest(item)));
         ScanReportFactory reportFactory = this.settings;
         ScanRecord record = item.filter.info;
         // Activity log entry recording the app upload
         ActivityLog log = new ActivityLog();
         log.occurredAt = new Date(System.currentTimeMillis());
         log.id = ActivityLog.ActivityType.UPLOAD_APP.getType();
         log.severity = LogLevel.INFO.getType();
         log.title = record.appName;
         ActivityLog.ActivityAppInfo details = new ActivityLog.ActivityAppInfo();
         details.packageName = record.packageName;
         details.appName = record.appName;
         log.app = details;
         // The activity log is written only after the upload and the record update succeed.
         // Success and failure both dequeue the item, and the subscribe error consumer also logs
         // the failure through Timber.
         Disposable disposable = upload.andThen(reportFactory.appSession.getDao().insertActivityLog(log))
                 .doOnComplete(() -> onUploadSuccess(item))
                 .doOnError(error -> onUploadFailed(item, error))
                 .subscribe(NoOpRunnable.INSTANCE, error -> Timber.e(error));
         this.disposables.add(disposable);
      } else {
         CompositeDisposable currentDisposables = this.disposables;
         ScanController scanController = this.apkRepository;
         // Filled by ScanResultMapper and read again by saveScanResult to carry state between the
         // two steps.
         AtomicReference reference = new AtomicReference<>();
         Maybe maybe = scanController.appSession.getDao().findBySha256(scanItem.sha256).toSingle()
                 .map(new ScanResultMapper(scanItem, reference))
                 .flatMap(record -> scanController.saveScanResult(reference, (ScanRecord) record))
                 .map(record -> finishUpload(item, (ScanRecord) record))
                 .filter(record -> UploadManager.isDone((ScanRecord) record));
         // Only records that pass the done filter reach the malware check and the scan report.
         Function mapper = (Function<ScanRecord, ScanRecord>) this::checkMalware;
         currentDisposables.add(maybe.map(mapper).flatMapCompletable(record -> this.settings.createScanReport((ScanRecord) record)).subscribeOn(this.scheduler.computationScheduler()).observeOn(this.scheduler.mainScheduler()).subscribe(NoOpAction.INSTANCE, error -> onScanError(item, (Throwable) error)));
         this.logUpload("skip upload : " + packageName);
         // A scan still in process on the server also launches ProtectService; needsFile takes the
         // upload branch instead.
         if (scanItem.scanStatus.equals("inProcess")) {
            ProtectService.launch(this.context);
         }
      }

   }

   /**
    * Reached when the lookup, save or report chain fails; the tracker is told the item failed and
    * the queue moves on.
    */
   public void onScanError(ItemHolder item, Throwable error) {
      this.logUpload(error.getMessage());
      ((UploadTracker)item.sortKey).onFailed();
      this.uploadQueue.onUploadDone(item);
   }

   /**
    * A failed hash check is treated as a cancellation, so the tracker gets onCancelled rather than
    * onFailed.
    */
   public void onUploadError(ItemHolder item, Throwable error) {
      this.cancelUpload(item);
      this.logUpload(AppUtils.getErrorMessage(error));
   }

   public ScanRecord finishUpload(ItemHolder item, ScanRecord record) {
      ((UploadTracker)item.sortKey).onCompleted();
      this.uploadQueue.onUploadDone(item);
      return record;
   }

   /**
    * A null flagged value counts as clean; only an explicit true logs find_malware and hands the
    * record to ProtectService.
    */
   public ScanRecord checkMalware(ScanRecord record) {
      Boolean flagged = record.flagged;
      if (flagged != null && flagged) {
         this.apiClient.getAnalytics().logEvent("find_malware");
         ProtectService.reportMalware(this.context, record);
      }

      return record;
   }

   public void onUploadFailed(ItemHolder item, Throwable error) {
      ((UploadTracker)item.sortKey).onFailed();
      this.uploadQueue.onUploadDone(item);
      this.logUpload(error.getMessage());
   }

   public void onUploadProgress(ItemHolder item, long done, long total) {
      UploadTracker tracker = (UploadTracker)item.sortKey;
      // onProgress receives total before done, the reverse of this method's parameter order.
      new Handler(Looper.getMainLooper()).post(() -> tracker.onProgress(total, done));
      this.logUpload("upload " + item.filter.info.packageName + " : " + done + " , " + total);
   }

   public CompletableSource buildUploadRequest(ItemHolder item) {
       ScanRecord record = item.filter.info;
       // The timeout is added as milliseconds: a scanTimeout of 60000 sets scannedAt to 48000 ms
       // from now, which is 80 percent of it.
       double timeout = this.apiClient.getAppState().scanTimeout.intValue();
       // Expected result time: 80% of the configured timeout from now
       long resultTime = System.currentTimeMillis() + (long)(timeout * 0.8D);
       record.scannedAt = new Date(resultTime);
       record.note = "inProcess";
       CompletableSource request = this.apiClient
               .getBankRepository()
               .updateScanRecord(record)
               .subscribeOn(this.scheduler.computationScheduler());
       return request;
   }

   /**
    * Logs scan_upload_apk, completes the tracker, dequeues the item and launches ProtectService to
    * follow the in-process scan.
    */
   public void onUploadSuccess(ItemHolder item) {
      this.eventLogger.logEvent("scan_upload_apk");
      ((UploadTracker)item.sortKey).onCompleted();
      this.uploadQueue.onUploadDone(item);
      ProtectService.launch(this.context);
   }
}
