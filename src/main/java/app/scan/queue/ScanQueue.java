/*
 * Runs an app-scanning cycle against a stored app table and a remote scan service, reporting
 * progress to ScanListener objects. runPipeline rebuilds the stored list from installed launchable
 * apps, while startScan reuses stored apps when preferences mark them as stored. startRepeating
 * posts repeatTask on a Handler, and each run calls runScan, which either finishes, expires past
 * the deadline, or calls pollResult. pollResult sends batches through sendApps, whose responses
 * flow through prepareResults and processItem, and finished items raise processed until it equals
 * total. The counters, running flag, handler and disposables are shared by all of these steps, and
 * reset() clears them together.
 */
package app.scan.queue;

import io.reactivex.functions.Function;

import android.os.Handler;

import com.androidnetworking.error.ANError;
import com.bitbaan.antimalware.R;

import app.background.ScanController;
import app.background.ScanReportFactory;
import app.background.ScanStateManager;
import app.net.request.ApiService;
import app.network.model.ScanResponse;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.security.model.ApplicationReport;
import app.security.model.ScanRecord;
import app.util.AppInfoLoader;
import app.util.AppLog;
import app.util.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class ScanQueue {

    private static final String TAG = "scanProcess";

    /**
     * Holds the most recently constructed queue, because the constructor overwrites it each time.
     */
    public static ScanQueue instance;

    public final AppSession manager;
    public final SchedulerProvider scheduler;
    public final AppInfoLoader scanRepository;
    public final ScanController scanApi;
    public final ScanStateManager appStore;
    public final ScanReportFactory attachStore;

    /**
     * Every subscription the queue starts is added here, so reset() can dispose all in-flight
     * streams at once.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public Handler handler;
    /**
     * Set by startRepeating and cleared by reset(); repeatTask reposts itself only while this is
     * true, and startScan resets first when it is set.
     */
    public boolean running = false;

    public List<ScanListener> listeners = new ArrayList<>();

    /**
     * total is the number of apps expected this run, and processed counts finished items from
     * onItemScanned; checkFinished ends the run when they are equal.
     */
    public int total = 0;
    public int processed = 0;

    public long startTime;
    public long deadline;
    /**
     * Counts server (500 and above) and connection failures; prepareResults zeroes it on every
     * response, so only failures with no successful response in between add up toward the stop
     * threshold of 5.
     */
    public int errorCount = 0;
    public Runnable repeatTask = new Runnable() {

        @Override
        public void run() {
            // runScan only subscribes and returns, so the next run is posted without waiting for
            // the pending count; finally reposts even if runScan throws.
            try {
                runScan(ScanQueue.this);
            } finally {
                // reschedule while the queue is running
                if (running && handler != null) {
                    // After reset() this repost is skipped because running is false, and reset()
                    // has already removed any post still waiting.
                    handler.postDelayed(repeatTask, manager.getAppState().repeatInterval);
                }
            }
        }
    };

    public ScanQueue(AppSession manager,
                     SchedulerProvider scheduler,
                     AppInfoLoader scanRepository,
                     ScanController scanApi,
                     ScanReportFactory attachStore,
                     ScanStateManager appStore) {
        this.scanRepository = scanRepository;
        this.manager = manager;
        this.scheduler = scheduler;
        this.scanApi = scanApi;
        this.attachStore = attachStore;
        this.appStore = appStore;
        ScanQueue.instance = this;
    }

    public static boolean isFinished(ScanRecord item) {
        // A ScanRecord counts as finished only when its note is "done" or "needsFile"; a null note
        // throws NullPointerException.
        return item.note.equals("done") || item.note.equals("needsFile");
    }

    /**
     * Counts pending rows on the computation scheduler and picks the next step on the main
     * scheduler: zero pending calls finish, a passed deadline calls expire, otherwise pollResult.
     */
    public static void runScan(ScanQueue queue) {
        queue.disposables.add(queue.manager.getBankRepository()
                .countPending()
                .subscribeOn(queue.scheduler.computationScheduler())
                .observeOn(queue.scheduler.mainScheduler())
                .subscribe(items -> {
                    if (((Integer) items) == 0) {
                        queue.finish();
                    } else if (queue.deadline < System.currentTimeMillis()) {
                        queue.expire();
                    } else {
                        queue.pollResult();
                    }
                }, throwable -> queue.handleError(throwable)));
    }

    /**
     * Stores how many installed package names there are so runPipeline can later subtract the
     * number already stored.
     */
    public static List<String> recordSize(AtomicInteger ref,
                                          List<String> packageNames) {
        ref.set(packageNames.size());
        return packageNames;
    }

    public void setTotal(int total) {
        this.total = total;
        // Example: startTime 1000, total 4, scanDuration 30000 gives deadline 1000 + 4*30000 =
        // 121000; startRepeating must set startTime before this runs, or the deadline is measured
        // from zero.
        this.deadline = this.startTime + ((long) total * this.manager.getAppState().scanDuration);
    }

    public void startRepeating() {
        // A Handler built with no arguments uses the calling thread's Looper, so repeatTask runs
        // on that thread.
        handler = new Handler();
        running = true;
        startTime = System.currentTimeMillis();
        // The first runScan happens 10 seconds after start; repeatTask then keeps reposting itself
        // every repeatInterval.
        handler.postDelayed(() -> {
            repeatTask.run();
            log("start repeating task");
        }, 10 * 1000); // start task in 10 seconds later
        ensureListeners();
        for (ScanListener listener : listeners) {
            listener.notifyServiceStart();
        }
    }

    /**
     * Items whose fetched record is not finished are filtered out, so the Maybe completes empty:
     * no report is created and processed does not grow for them.
     */
    public final Completable processItem(ScanResponse.ScanItem item) {
        Maybe<ScanRecord> finished = Single.just(item)
                .flatMap(scanApi::scanAndFetch)
                .filter(ScanQueue::isFinished);
        Function<ScanRecord, ScanRecord> mapper = this::onItemScanned;
        return finished.map(mapper)
                .flatMapCompletable(attachStore::createScanReport)
                .subscribeOn(scheduler.computationScheduler());
    }

    public final void notifyMalware(ScanRecord record) {
        ensureListeners();
        for (ScanListener listener : listeners) {
            listener.notifyMalware(record);
        }
    }

    public final void notifyFinished() {
        ensureListeners();
        for (ScanListener listener : listeners) {
            listener.notifyFinished();
        }
    }

    public final void showProgress(int total, int processed) {
        log("show progress: " + total + " , " + processed);
        ensureListeners();
        for (ScanListener ln : listeners) {
            ln.notifyProgress(total, processed);
        }
    }

    /**
     * listeners is a public field that can be set to null, so every notify loop calls this first.
     */
    public final void ensureListeners() {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
    }

    /**
     * reset runs before the delete, so no repeat task adds rows while they are cleared;
     * disposables.clear() in reset also ends any earlier streams.
     */
    public void clearAll() {
        reset();
        disposables.add(manager.getBankRepository().clearApps()
                .subscribeOn(scheduler.computationScheduler())
                .observeOn(scheduler.mainScheduler())
                .subscribe(() -> {
                    reset();
                    // reset preferences setting
                    manager.getPreferences().setAppsStored(false);
                    log("all apps deleted");
                    reset();
                }, this::handleError));
    }

    public final void log(String message) {
        // A null message is logged as "null message" instead of being passed on.
        AppLog.logTaggedMessage(ScanQueue.TAG, message == null ? "null message" : message);
    }

    public final void handleError(Throwable e) {
        // Network errors log the response body; other errors log the message, or toString when the
        // message is null; any exception thrown while logging is caught so error handling never
        // throws.
        try {
            if (e instanceof ANError) {
                AppLog.logTaggedWarning(TAG, ((ANError) e).getErrorBody());
            } else {
                AppLog.logTaggedWarning(TAG, e.getMessage() != null ? e.getMessage() : e.toString());
            }
        } catch (Exception ex) {
            AppLog.logTaggedWarning(TAG, ex.getMessage());
        }
    }

    public void reset() {
        if (handler != null) {
            // Passing null removes every pending post on this handler, including the queued
            // repeatTask and the delayed first start.
            handler.removeCallbacksAndMessages(null);
        }
        running = false;
        log("stop repeating task");
        total = 0;
        processed = 0;
        startTime = 0;
        deadline = 0;
        errorCount = 0;
        log("Queue Did Reset.");
        // Disposing the subscriptions stops any batch or pipeline still in flight, including the
        // stream whose callback called reset().
        disposables.clear();
    }

    /**
     * Restarts an active run; with stored apps it only loads those needing a scan and hands them
     * to onAppsReady, otherwise runPipeline rebuilds the list.
     */
    public void startScan() {
        if (running) {
            reset();
        }
        if (manager.getPreferences().isAppsStored()) {
            disposables.add(manager.getBankRepository().getAppsNeedScan()
                    .doOnSuccess(apps -> log("need scan : " + ((List) apps).size()))
                    .subscribeOn(scheduler.computationScheduler())
                    .observeOn(scheduler.mainScheduler())
                    .subscribe(this::onAppsReady, this::handleError));
        } else {
            runPipeline();
        }
    }

    public final Completable sendApps(List<ScanRecord> records) {
        ApiService apiService = manager.getUserRepository();
        List<ApplicationReport> reports = new ArrayList<>();
        // One report is built per record; installedAt must be non-null because getTime() is called
        // on it.
        for (ScanRecord record : records) {
            ApplicationReport report = new ApplicationReport();
            report.sha256 = record.sha256;
            ApplicationReport.ApplicationInformation application = new ApplicationReport.ApplicationInformation();
            application.appName = record.appName;
            application.packageName = record.packageName;
            application.versionName = record.versionName;
            application.versionCode = record.versionCode;
            application.signature = record.signature;
            application.systemApp = record.systemApp;
            report.applicationInformation = application;
            ApplicationReport.InstallInformation install = new ApplicationReport.InstallInformation();
            install.installedAt = record.installedAt.getTime();
            install.installerPackageName = record.installerPackageName;
            report.installInformation = install;
            reports.add(report);
        }
        // Each response is handled by mapResponse; updateProgress then refreshes listeners only
        // after every item of the batch has completed.
        return apiService.submitItems(reports)
                .flatMapCompletable(this::mapResponse)
                .doOnComplete(this::updateProgress);
    }

    public final Completable mapResponse(ScanResponse response) {
        // Items of a response are processed concurrently by flatMapCompletable, which completes
        // when all finish and fails on the first error.
        return Single.just(response)
                .map(this::prepareResults)
                .flatMapObservable(Observable::fromIterable)
                .flatMapCompletable(this::processItem)
                .subscribeOn(scheduler.computationScheduler());
    }

    public List<ScanResponse.ScanItem> prepareResults(ScanResponse response) {
        // reset error counter
        errorCount = 0;
        List<ScanResponse.ScanItem> scans = new ArrayList<>();
        String resTime = response.body.header("x-requestAfter");
        log("x-requestAfter : " + resTime);

        for (ScanResponse.ScanItem scan : response.data) {
            if (resTime != null) {
                // The header is added to the current time as milliseconds, e.g. "60000" sets the
                // next check one minute ahead; a non-integer value throws NumberFormatException.
                long nextCheckTime = System.currentTimeMillis() + Integer.parseInt(resTime);
                scan.scanDate = new Date(nextCheckTime);
            } else {
                // Without the header the next check is 80% of scanDuration ahead, e.g.
                // scanDuration 30000 gives 24000 ms.
                long nextCheckTime = (long) (0.8 * manager.getAppState().scanDuration); // 80% duration
                nextCheckTime += System.currentTimeMillis();
                scan.scanDate = new Date(nextCheckTime);
            }
            scans.add(scan);
        }

        // customize log
        StringBuilder logText = new StringBuilder();
        int needAttach = 0;
        int inProcess = 0;
        int needsFile = 0;
        int done = 0;
        int timeOut = 0;
        int error = 0;
        for (ScanResponse.ScanItem scan : scans) {
            // Only these six statuses are counted; any other status is skipped, and a null status
            // throws NullPointerException.
            switch (scan.scanStatus) {
                case "needsAttach":
                    needAttach++;
                    break;
                case "inProcess":
                    inProcess++;
                    break;
                case "needsFile":
                    needsFile++;
                    break;
                case "done":
                    done++;
                    break;
                case "timeOut":
                    timeOut++;
                    break;
                case "error":
                    error++;
                    break;
            }
        }

        // Only nonzero counts are written, e.g. 3 done and 1 error log "done: 3,error: 1,"; with
        // no known status the log line is empty.
        if (needAttach > 0) logText.append("needAttach: ").append(needAttach).append(",");
        if (inProcess > 0) logText.append("inProcess: ").append(inProcess).append(",");
        if (needsFile > 0) logText.append("needsFile: ").append(needsFile).append(",");
        if (done > 0) logText.append("done: ").append(done).append(",");
        if (timeOut > 0) logText.append("timeOut: ").append(timeOut).append(",");
        if (error > 0) logText.append("error: ").append(error).append(",");

        log(logText.toString());
        return scans;
    }

    public void updateProgress() {
        showProgress(total, processed);
    }

    public final void pollResult() {
        // Attaches one batch of up to batchSize apps first, then checks results for apps due now;
        // the check time is read when pollResult builds the chain, not when the check runs.
        disposables.add(manager.getBankRepository()
                .getAppsToAttach(manager.getAppState().batchSize)
                .flatMapCompletable(this::attachApps)
                .andThen(manager.getBankRepository()
                        .getAppsToCheck(System.currentTimeMillis(), manager.getAppState().batchSize)
                        .flatMapCompletable(this::getResults))
                .doOnTerminate(this::checkFinished)
                .subscribeOn(scheduler.computationScheduler())
                .observeOn(scheduler.mainScheduler())
                .subscribe(EmptyAction.INSTANCE, error -> {
                    // Only network errors feed the error streak; other failures are just logged.
                    if (error instanceof ANError) {
                        handleNetworkError((ANError) error);
                    }
                    AppLog.logException((Throwable) error);
                }));
    }

    public void checkFinished() {
        // Called from doOnTerminate, so it runs after success or failure, on the thread where the
        // upstream terminated, before the switch to the main scheduler.
        if (processed == total) {
            finish();
        }
    }

    public final void expire() {
        log("Queue Expire.");
        reset();
        notifyFinished();
    }

    public final void finish() {
        log("Queue Finish.");
        reset();
        notifyFinished();
    }

    public void handleNetworkError(ANError error) {
        // A nonzero code is taken as a response status, and only 500 and above counts; a zero code
        // counts only when the detail is "connectionError".
        if (error.getErrorCode() != 0) {
            if (error.getErrorCode() >= 500) {
                errorCount++;
                AppLog.logTaggedWarning(TAG, "Server Error !");
            }
        } else if (error.getErrorDetail().equals("connectionError")) {
            errorCount++;
            AppLog.logTaggedWarning(TAG, "Connection Error !");
        }

        // stop scanning process when counter reached 5 times
        if (errorCount >= 5 && manager.getPreferences().isAppsStored()) {
            log("Queue Stop.");
            reset();
            notifyFinished();
            ToastUtils.showToast(manager.getContext(), manager.getContext().getString(R.string.network_message_status_code_unknown), 0);
        }
    }

    public ScanRecord onItemScanned(ScanRecord record) {
        // flagged is a Boolean, so null is treated as not malicious.
        if (record.flagged != null && record.flagged) {
            manager.getAnalytics().logEvent("find_malware");
            notifyMalware(record);
            log("notify malware :" + record.packageName);
        }
        // Every finished item counts toward progress, flagged or not.
        processed++;
        return record;
    }

    public ScanRecord notifyProgress(ScanRecord item) {
        // The record id is passed to listeners as the position argument of notifyAppAdd.
        int progress = item.id;
        ensureListeners();
        for (ScanListener listener : listeners) {
            listener.notifyAppAdd(progress);
        }
        return item;
    }

    public final void runPipeline() {
        // Starts the repeat loop first so startTime is set before startHashing calls setTotal.
        startRepeating();
        final AtomicInteger ref = new AtomicInteger();
        disposables.add(scanRepository
                .observeLaunchableApps()
                .map(PackageNameMapper.INSTANCE)
                .toList()
                .map(new SizeRecorder(ref))
                .flatMap(pkgNames -> manager.getBankRepository().findByPackageNames(pkgNames))
                .map((e) -> (ref.get() - ((List) e).size()))
                .subscribeOn(scheduler.computationScheduler())
                .observeOn(scheduler.mainScheduler())
                .subscribe(this::startHashing, ErrorLogger.INSTANCE));

        // Announces every stored app to listeners, deletes them all, then clears the stored flag.
        Completable clearStored = manager.getBankRepository()
                .getApps(true)
                .flatMapObservable(Observable::fromIterable)
                .map(this::notifyProgress)
                .toList()
                .flatMapCompletable((obj) -> manager.getBankRepository().clearApps())
                .doOnComplete(() -> manager.getPreferences().setAppsStored(false));
        // Subscribing again lists installed apps a second time; only records passing hasSource are
        // kept.
        Observable<ScanRecord> apps = scanRepository
                .observeLaunchableApps()
                .flatMapSingle(info -> scanRepository.observeAppItem(info))
                .filter(AppInfoLoader::hasSource);
        // the installed apps are emitted once the stored list is cleared
        Observable<ScanRecord> pipeline = clearStored.andThen(apps)
                .subscribeOn(scheduler.computationScheduler())
                .observeOn(scheduler.mainScheduler());
        // Each app is attached as it arrives; when the stream completes, onAppsAdded marks apps as
        // stored.
        disposables.add(pipeline
                .doOnNext(this::attachApp)
                .doOnComplete(this::onAppsAdded)
                .subscribe(ResultConsumer.INSTANCE, this::handleError));
    }

    public void startHashing(Integer amount) {
        setTotal(amount);
        log("start hash task :" + total);
        showProgress(total, 0);
    }

    public void onAppsAdded() {
        log("apps add to database count: " + total);
        manager.getPreferences().setAppsStored(true);
        // save changes and update date
        appStore.saveLastScanTime();

        log("set last app changes date: " + manager.getSettings().getProtectionSettings().getLastAppChangesCheck());
    }

    public void attachApp(ScanRecord record) {
        String packageName = record.packageName;
        ensureListeners();
        for (ScanListener listener : listeners) {
            listener.notifyAttach(packageName);
        }

        disposables.add(scanApi.syncPackage(record)
                .subscribeOn(scheduler.computationScheduler())
                .observeOn(scheduler.mainScheduler())
                .subscribe(NoOpAction.INSTANCE, this::handleError));
    }

    public List<ScanRecord> logAttach(List<ScanRecord> items) {
        log("try to attach : " + items.size() + " app");
        return items;
    }

    public CompletableSource attachApps(List<ScanRecord> items) {
        // An empty batch completes at once without a progress update, so the result check after it
        // in pollResult still runs.
        if (items.isEmpty()) {
            return Completable.complete();
        }
        showProgress(total, processed);
        return Single.just(items)
                .map(new AttachMapper(this))
                .flatMapCompletable(this::sendApps);
    }

    public CompletableSource getResults(List<ScanRecord> items) {
        if (items.isEmpty()) {
            // Logs how many items are still unprocessed, e.g. total 38 and processed 30 logs "0 of
            // 8".
            log("0 of " + (total - processed) + " ready for get result");
            return Completable.complete();
        }
        return Single.just(items)
                .map((list) -> {
                    log("try get result for: " + list.size() + " app");
                    return list;
                })
                .flatMapCompletable(this::sendApps);
    }

    public void onAppsReady(List<?> packageNames) {
        // An empty list ends the run at once without starting the repeat loop; otherwise
        // startRepeating runs before setTotal so the deadline uses the new startTime.
        if (!packageNames.isEmpty()) {
            startRepeating();
            setTotal(packageNames.size());
            showProgress(total, 0);
        } else {
            log("apps not need process");
            notifyFinished();
        }
    }

}
