/*
 * Keeps the local app-scan records in step with server results and installed packages. It applies
 * scan results to stored ScanRecords and re-inserts records together with entries for their
 * requested permissions. It also removes, ignores or resets packages. Each operation is a
 * Completable or Single chain over the AppSession DAO, and several chains carry the record between
 * steps in an AtomicReference because a later step receives only an id. Calls to ProtectService
 * are posted to the main looper, detach and ignore work is handed to DetachApkWorker and
 * IgnoreApkWorker, and activity log entries come from ScanReportFactory.
 */
package app.background;

import io.reactivex.Completable;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bitbaan.antimalware.services.ProtectService;
import com.bitbaan.antimalware.services.worker.DetachApkWorker;
import com.bitbaan.antimalware.services.worker.IgnoreApkWorker;

import app.base.BaseViewModel2;
import app.network.model.ScanResponse;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.receiver.rx.PackageChangeReceiver;
import app.security.model.ApplicationReport;
import app.security.model.ScanRecord;
import app.security.model.ScanSummary;
import app.util.AppInfoLoader;
import app.util.AppLog;

import io.reactivex.functions.Function;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import timber.log.Timber;

public class ScanController extends BaseViewModel2 {
    
    /**
     * Supplies requested permissions, install state and package info for the APK file.
     */
    public final AppInfoLoader appInfoLoader;
    
    public final Context context;
    
    /**
     * Writes the activity log entry when a package is ignored.
     */
    public final ScanReportFactory reports;
    
    /**
     * Used here only to record the last scan time.
     */
    public final ScanStateManager scanner;

    
    public ScanController(AppSession appSession, SchedulerProvider schedulerProvider, AppInfoLoader appInfoLoader, Context context, ScanReportFactory scanReportFactory, ScanStateManager scanStateManager) {
        super(appSession, schedulerProvider);
        this.appInfoLoader = appInfoLoader;
        this.context = context;
        this.reports = scanReportFactory;
        this.scanner = scanStateManager;
    }

    
    /**
     * A fresh reference per call holds the updated record; saveScanResult emits the reference's
     * value rather than its argument, so the mapper step must have filled it. With no record for
     * the hash, toSingle fails with NoSuchElementException.
     */
    public Single<ScanRecord> scanAndFetch(final ScanResponse.ScanItem scanItem) {
        final AtomicReference atomicReference = new AtomicReference();
        return appSession.getDao().findBySha256(scanItem.sha256).toSingle()
                .map(new ScanResultMapper(scanItem, atomicReference))
                .flatMap(obj -> saveScanResult(atomicReference, (ScanRecord) obj));
    }

    
    public Completable refreshPackage(String str) {
        // andThen subscribes each later step only after the previous one completes, so both
        // lookups see the cleared package; an absent record makes each lookup complete without
        // updating or enqueuing anything.
        return appSession.getDao().clearPackage(str)
                .andThen(appSession.getDao().findByPackage(str).map(ResultChecker.INSTANCE).flatMapCompletable(appSession.getDao()::updateScanRecord))
                .andThen(appSession.getDao().findByPackage(str).flatMapCompletable(obj -> setIgnored(false, (ScanRecord) obj)));
    }

    /**
     * Blanks the verdict fields so the record reads as unscanned, tagged with the needsAttach
     * note.
     */
    public static ScanRecord resetScanState(ScanRecord scanRecord) {
        scanRecord.flagged = null;
        scanRecord.note = "needsAttach";
        scanRecord.verdict = null;
        scanRecord.scannedAt = null;
        return scanRecord;
    }

    
    public Completable removePackage(String str) {
        // A missing record completes empty, and onErrorComplete turns any failure of the lookup,
        // detach or delete into plain completion, so cleanPackage always moves on to clearing the
        // cache.
        return appSession.getDao().findByPackage(str).doOnSuccess(this::detachMalware).flatMapCompletable(this::removeFromDb).onErrorComplete();
    }

    public Completable ignorePackage(String str) {
        Bundle bundle = new Bundle();
        bundle.putString("package_name", str);
        appSession.getAnalytics().logEventWithBundle("ignore_malware", bundle);
        // The reference carries the ignored record past the summary insert, whose result is only
        // an id.
        final AtomicReference atomicReference = new AtomicReference();
        // Order: mark and notify, insert a summary, write back the record, log the ignore, then
        // enqueue the ignore worker; ProtectService is refreshed on the main thread however the
        // chain ends.
        return appSession.getDao().findByPackage(str)
                .map(obj -> markIgnored(atomicReference, (ScanRecord) obj))
                .flatMap(this::setIgnoredFlag)
                .flatMap(obj -> reloadAfterIgnore(atomicReference, (Long) obj))
                .flatMapCompletable(obj -> this.reports.createIgnoreReport((ScanRecord) obj))
                .andThen(appSession.getDao().findByPackage(str).flatMapCompletable(obj -> setIgnored(true, (ScanRecord) obj)))
                .doFinally(() -> new Handler(Looper.getMainLooper()).post(() -> ProtectService.refresh(this.context)));
    }

    /**
     * E.g. row id 42L gives id 42 on the same record instance that is stored and returned.
     */
    public static ScanRecord assignId(AtomicReference atomicReference, ScanRecord scanRecord, Long l) {
        atomicReference.set(scanRecord);
        ((ScanRecord) atomicReference.get()).id = l.intValue();
        return (ScanRecord) atomicReference.get();
    }

    public static ScanRecord applyScanResult(ScanResponse.ScanItem scanItem, AtomicReference atomicReference, ScanRecord scanRecord) {
        // The app's own package is forced to a finished, clean, non-malware result, which also
        // rewrites the passed scan item.
        if (scanRecord.packageName.equals("com.bitbaan.antimalware")) {
            scanItem.scanStatus = "done";
            ScanResponse.ScanItem.ScanResult2 scanResult = new ScanResponse.ScanItem.ScanResult2();
            scanResult.isMalware = false;
            scanResult.status = "clean";
            scanItem.scanResult = scanResult;
        }
        scanRecord.note = scanItem.scanStatus;
        scanRecord.scannedAt = scanItem.scanDate;
        // Without a scan result, flagged and verdict keep their previous values.
        if (scanItem.scanResult != null) {
            scanRecord.flagged = scanItem.scanResult.isMalware;
            scanRecord.verdict = scanItem.scanResult.status;
        }
        atomicReference.set(scanRecord);
        return scanRecord;
    }

    public CompletableSource setIgnored(boolean ignored, ScanRecord scanRecord) {
        // Only enqueues work; the returned Completable finishes at once without waiting for the
        // worker.
        IgnoreApkWorker.enqueue(appSession.getContext(), scanRecord.sha256, ignored);
        return Completable.complete();
    }

    public ScanRecord markIgnored(AtomicReference atomicReference, ScanRecord scanRecord) {
        scanRecord.note = "ignore";
        // The notification runs later on the main thread and reads the record's id at that time.
        new Handler(Looper.getMainLooper()).post(() -> notifyProtect(scanRecord));
        atomicReference.set(scanRecord);
        return scanRecord;
    }

    public SingleSource setIgnoredFlag(ScanRecord scanRecord) {
        return appSession.getDao().insertScanSummary(new ScanSummary(scanRecord));
    }

    /**
     * The id argument is ignored; the record written back comes from the reference filled by
     * markIgnored.
     */
    public SingleSource reloadAfterIgnore(AtomicReference atomicReference, Long l) {
        return appSession.getDao().updateScanRecord((ScanRecord) atomicReference.get()).andThen(Single.just((ScanRecord) atomicReference.get()));
    }

    
    public Completable cleanPackage(String str) {
        return removePackage(str).andThen(clearPackageCache(str));
    }

    /**
     * The deleted-app report is sent whether the two DAO steps succeed or fail.
     */
    public Completable clearPackageCache(final String str) {
        return appSession.getDao().clearPackage(str)
                .andThen(appSession.getDao().removePackageEntries(str))
                .doFinally(() -> PackageChangeReceiver.sendDeletedAppReport(this.context, str));
    }

    
    public Completable syncPackage(ScanRecord scanRecord) {
        final AtomicReference atomicReference = new AtomicReference();
        // The filter ends the chain empty when the package requests no permissions, so nothing is
        // queried or inserted.
        Maybe pending = appSession.getDao().insertScanRecord(scanRecord)
                .map(obj -> assignId(atomicReference, scanRecord, (Long) obj))
                .filter(this::hasPendingFiles);
        // Loads the requested permissions, then their details, and stores them.
        Function permissionsMapper = (Function<ScanRecord, MaybeSource>) this::queryRelatedFiles;
        Maybe permissions = pending.flatMap(permissionsMapper);
        Function detailsMapper = (Function<List, MaybeSource>) obj -> computeDetails(atomicReference, obj);
        return permissions.flatMap(detailsMapper).flatMapCompletable(list -> insertAll((List) list));
    }

    
    public SingleSource saveScanResult(AtomicReference atomicReference, ScanRecord scanRecord) {
        return appSession.getDao().updateScanRecord(scanRecord).andThen(Single.just((ScanRecord) atomicReference.get()));
    }

    
    /**
     * removePackage never fails, so the record is always re-inserted afterwards, replacing earlier
     * rows for the package.
     */
    public Completable saveScanRecord(ScanRecord scanRecord) {
        return removePackage(scanRecord.packageName).andThen(syncPackage(scanRecord));
    }

    
    public void updateLastChecked() {
        this.scanner.saveLastScanTime();
        AppLog.logTaggedMessage(className, "update last checked apps date");
    }

    public boolean hasPendingFiles(ScanRecord scanRecord) {
        // True only for a non-empty permission list.
        return !((ArrayList) this.appInfoLoader.getRequestedPermissions(scanRecord.packageName)).isEmpty();
    }

    public MaybeSource queryRelatedFiles(ScanRecord scanRecord) {
        return appSession.getDao().queryPermissions(this.appInfoLoader.getRequestedPermissions(scanRecord.packageName));
    }

    public void stopProtect(ScanRecord scanRecord) {
        ProtectService.removeThreat(this.context, scanRecord.id);
    }

    public void detachMalware(ScanRecord scanRecord) {
        DetachApkWorker.enqueue(this.context, scanRecord.sha256);
        // A null flagged counts as not malware, so the event is logged only for a confirmed true.
        if (scanRecord.flagged != null && scanRecord.flagged.booleanValue()) {
            appSession.getAnalytics().logEvent("delete_malware");
        }
        try {
            // Removing the threat is posted to the main thread; an exception from posting is only
            // logged.
            new Handler(Looper.getMainLooper()).post(() -> stopProtect(scanRecord));
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public CompletableSource removeFromDb(ScanRecord scanRecord) {
        return appSession.getDao().deleteByPackage(scanRecord.packageName);
    }

    public boolean isNotWhitelisted(ApplicationReport applicationReport) {
        // True when no record with this SHA-256 exists; the DAO is queried synchronously on the
        // caller's thread.
        return !appSession.getDao().existsBySha256(applicationReport.sha256);
    }

    public void logDeleted(ScanRecord scanRecord) {
        AppLog.logTaggedMessage(className, "deleted: " + scanRecord.packageName);
    }

    public void logAdded(ScanRecord scanRecord) {
        AppLog.logTaggedMessage(className, "added: " + scanRecord.packageName);
    }

    public boolean isNotInstalled(ScanRecord scanRecord) {
        // True when the loader reports the package as not installed.
        return !this.appInfoLoader.isInstalled(scanRecord.packageName);
    }

    public void notifyProtect(ScanRecord scanRecord) {
        ProtectService.removeThreat(this.context, scanRecord.id);
    }

    
    public CompletableSource insertAll(List list) {
        return appSession.getDao().insertEntries(list);
    }

    public MaybeSource computeDetails(AtomicReference atomicReference, List list) {
        AppInfoLoader appInfoLoader = this.appInfoLoader;
        // The reference is read when this step runs, after assignId stored the record with its new
        // id.
        ScanRecord scanRecord = (ScanRecord) atomicReference.get();
        // fromCallable defers building the items until subscription.
        return Maybe.fromCallable(() -> appInfoLoader.toPermissionItems(list, scanRecord));
    }

    
    public boolean isApkModified(long timestamp, ApplicationInfo applicationInfo) {
        AppInfoLoader appInfoLoader = this.appInfoLoader;
        File file = null;
        String str = applicationInfo.packageName;
        try {
            // Any lookup failure is logged and leaves file null, which makes the result false.
            PackageInfo packageInfo = appInfoLoader.context.getPackageManager().getPackageInfo(str, 16384);
            file = new File(packageInfo.applicationInfo.publicSourceDir);
        } catch (Exception e) {
            Timber.e(e);
        }
        // True only when the APK's modification time is strictly after timestamp, e.g. 2000
        // against 1000; File.lastModified gives 0 for a missing file.
        return file != null && file.lastModified() > timestamp;
    }
}
