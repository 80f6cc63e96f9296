package app.background;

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

import f.b.d0.e_2;
import f.b.f_2;
import f.b.j_2;
import f.b.n_2;
import f.b.u;
import f.b.y;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import p.a.a;

public class ScanController extends BaseViewModel2 {
    
    public final AppInfoLoader settings;
    
    public final Context context;
    
    public final ScanReportFactory reports;
    
    public final ScanStateManager scanner;

    
    public ScanController(AppSession appSession, SchedulerProvider schedulerProvider, AppInfoLoader appInfoLoader, Context context, ScanReportFactory scanReportFactory, ScanStateManager scanStateManager) {
        super(appSession, schedulerProvider);
        this.settings = appInfoLoader;
        this.context = context;
        this.reports = scanReportFactory;
        this.scanner = scanStateManager;
    }

    
    /**
     * The reference holds the record updated from the scan result, so it can be emitted again
     * after the database update finishes.
     */
    public u<ScanRecord> scanAndFetch(final ScanResponse.ScanItem scanItem) {
        final AtomicReference atomicReference = new AtomicReference();
        return appSession.getDao().findBySha256(scanItem.sha256)
                .q(new ReferenceUpdater(scanItem, atomicReference))
                .l(obj -> updateAfterSave(atomicReference, (ScanRecord) obj));
    }

    
    /**
     * Clears the package's data, updates its record when the result check passes, then un-ignores
     * it in the worker, in that order.
     */
    public f.b.b_2 refreshPackage(String str) {
        return appSession.getDao().clearPackage(str)
                .d(appSession.getDao().findByPackage(str).q(ResultChecker.INSTANCE).m(appSession.getDao()::updateScanRecord))
                .d(appSession.getDao().findByPackage(str).m(obj -> setIgnored(false, (ScanRecord) obj)));
    }

    /**
     * Clears the verdict, marks the record "needsAttach" and sets the other scan fields to null so
     * the app gets scanned again.
     */
    public static ScanRecord resetScanState(ScanRecord scanRecord) {
        scanRecord.flagged = null;
        scanRecord.note = "needsAttach";
        scanRecord.verdict = null;
        scanRecord.scannedAt = null;
        return scanRecord;
    }

    
    public f.b.b_2 removePackage(String str) {
        // Enqueues the detach work and stops protection before the database rows are deleted.
        return appSession.getDao().findByPackage(str).i(this::detachMalware).m(this::removeFromDb).q();
    }

    public f.b.b_2 ignorePackage(String str) {
        Bundle bundle = new Bundle();
        bundle.putString("package_name", str);
        appSession.getAnalytics().logEvent("ignore_malware", bundle);
        final AtomicReference atomicReference = new AtomicReference();
        // Order matters: mark ignored, store a summary, write the record back, log the report,
        // enqueue the worker, then refresh the protect service on the main thread.
        return appSession.getDao().findByPackage(str)
                .q(obj -> markIgnored(atomicReference, (ScanRecord) obj))
                .l(this::setIgnoredFlag)
                .l(obj -> reloadAfterIgnore(atomicReference, (Long) obj))
                .m(this.reports::createIgnoreReport)
                .d(appSession.getDao().findByPackage(str).m(obj -> setIgnored(true, (ScanRecord) obj)))
                .i(() -> new Handler(Looper.getMainLooper()).post(() -> ProtectService.refresh(this.context)));
    }

    /**
     * The id comes from the insert, so the record is only complete once this runs.
     */
    public static ScanRecord assignId(AtomicReference atomicReference, ScanRecord scanRecord, Long l) {
        atomicReference.set(scanRecord);
        ((ScanRecord) atomicReference.get()).id = l.intValue();
        return (ScanRecord) atomicReference.get();
    }

    public static ScanRecord applyScanResult(ScanResponse.ScanItem scanItem, AtomicReference atomicReference, ScanRecord scanRecord) {
        // This app's own package is always forced to a clean, finished result, whatever the server
        // reports.
        if (scanRecord.packageName.equals("com.bitbaan.antimalware")) {
            scanItem.scanStatus = "done";
            ScanResponse.ScanItem.ScanResult2 scanResult = new ScanResponse.ScanItem.ScanResult2();
            scanResult.isMalware = false;
            scanResult.status = "clean";
            scanItem.scanResult = scanResult;
        }
        scanRecord.note = scanItem.scanStatus;
        scanRecord.scannedAt = scanItem.scanDate;
        // Without a scan result, the earlier flagged and verdict values are kept.
        if (scanItem.scanResult != null) {
            scanRecord.flagged = scanItem.scanResult.isMalware;
            scanRecord.verdict = scanItem.scanResult.status;
        }
        atomicReference.set(scanRecord);
        return scanRecord;
    }

    public f_2 setIgnored(boolean ignored, ScanRecord scanRecord) {
        IgnoreApkWorker.enqueue(appSession.getContext(), scanRecord.sha256, ignored);
        return f.b.e0.e.a.f_2.a;
    }

    /**
     * Threat removal is posted to the main thread, because the chain may run on a background
     * scheduler.
     */
    public ScanRecord markIgnored(AtomicReference atomicReference, ScanRecord scanRecord) {
        scanRecord.note = "ignore";
        new Handler(Looper.getMainLooper()).post(() -> notifyProtect(scanRecord));
        atomicReference.set(scanRecord);
        return scanRecord;
    }

    public y setIgnoredFlag(ScanRecord scanRecord) {
        return appSession.getDao().insertScanSummary(new ScanSummary(scanRecord));
    }

    public y reloadAfterIgnore(AtomicReference atomicReference, Long l) {
        return appSession.getDao().updateScanRecord((ScanRecord) atomicReference.get()).e(u.p((ScanRecord) atomicReference.get()));
    }

    
    public f.b.b_2 cleanPackage(String str) {
        return removePackage(str).d(clearPackageCache(str));
    }

    public f.b.b_2 clearPackageCache(final String str) {
        return appSession.getDao().clearPackage(str)
                .d(appSession.getDao().removePackageEntries(str))
                .i(() -> PackageChangeReceiver.sendDeletedAppReport(this.context, str));
    }

    
    /**
     * Inserts the record, then stores permission details only when the package requests
     * permissions; otherwise the chain finishes without inserting any.
     */
    public f.b.b_2 syncPackage(ScanRecord scanRecord) {
        final AtomicReference atomicReference = new AtomicReference();
        j_2 pending = appSession.getDao().insertScanRecord(scanRecord)
                .q(obj -> assignId(atomicReference, scanRecord, (Long) obj))
                .k(this::hasPendingFiles);
        // Loads the requested permissions, then their details, and stores them.
        e_2 permissionsMapper = (e_2<ScanRecord, n_2>) this::queryRelatedFiles;
        f.b.e0.b.b_2.b(permissionsMapper, "mapper is null");
        f.b.e0.e.c.i_2 permissions = new f.b.e0.e.c.i_2<>(pending, permissionsMapper);
        e_2 detailsMapper = (e_2<List, n_2>) obj -> computeDetails(atomicReference, obj);
        f.b.e0.b.b_2.b(detailsMapper, "mapper is null");
        return new f.b.e0.e.c.i_2<>(permissions, detailsMapper).b(this::insertAll);
    }

    
    public y updateAfterSave(AtomicReference atomicReference, ScanRecord scanRecord) {
        return appSession.getDao().updateScanRecord(scanRecord).e(u.p((ScanRecord) atomicReference.get()));
    }

    
    public f_2 scanPackage(ScanRecord scanRecord) {
        // Removes the old package data before syncing, so stale rows are not mixed with the new
        // ones.
        return removePackage(scanRecord.packageName).d(syncPackage(scanRecord));
    }

    
    public void updateLastChecked() {
        this.scanner.saveLastScanTime();
        AppLog.debug(tag, "update last checked apps date");
    }

    public boolean hasPendingFiles(ScanRecord scanRecord) {
        return !((ArrayList) this.settings.getRequestedPermissions(scanRecord.packageName)).isEmpty();
    }

    public n_2 queryRelatedFiles(ScanRecord scanRecord) {
        return appSession.getDao().queryPermissions(this.settings.getRequestedPermissions(scanRecord.packageName));
    }

    public void stopProtect(ScanRecord scanRecord) {
        ProtectService.removeThreat(this.context, scanRecord.id);
    }

    public void detachMalware(ScanRecord scanRecord) {
        DetachApkWorker.enqueue(this.context, scanRecord.sha256);
        // Only a record that is really flagged counts as a malware deletion; null or false does
        // not.
        if (scanRecord.flagged != null && scanRecord.flagged.booleanValue()) {
            appSession.getAnalytics().logEvent("delete_malware");
        }
        // Posting failures are only logged, so the detach work already enqueued still stands.
        try {
            new Handler(Looper.getMainLooper()).post(() -> stopProtect(scanRecord));
        } catch (Exception e) {
            a.c.d(e);
        }
    }

    public f_2 removeFromDb(ScanRecord scanRecord) {
        return appSession.getDao().deleteByPackage(scanRecord.packageName);
    }

    public boolean isNotWhitelisted(ApplicationReport applicationReport) {
        return !appSession.getDao().existsBySha256(applicationReport.sha256);
    }

    public void logDeleted(ScanRecord scanRecord) {
        AppLog.debug(tag, "deleted: " + scanRecord.packageName);
    }

    public void logAdded(ScanRecord scanRecord) {
        AppLog.debug(tag, "added: " + scanRecord.packageName);
    }

    public boolean isNotInstalled(ScanRecord scanRecord) {
        return !this.settings.isInstalled(scanRecord.packageName);
    }

    public void notifyProtect(ScanRecord scanRecord) {
        ProtectService.removeThreat(this.context, scanRecord.id);
    }

    
    public f_2 insertAll(List list) {
        return appSession.getDao().insertAll(list);
    }

    public n_2 computeDetails(AtomicReference atomicReference, List list) {
        AppInfoLoader appInfoLoader = this.settings;
        ScanRecord scanRecord = (ScanRecord) atomicReference.get();
        return j_2.e(() -> appInfoLoader.toPermissionItems(list, scanRecord));
    }

    
    /**
     * Returns false when the package info or its APK cannot be read; otherwise true if the APK
     * changed after the given time in milliseconds.
     */
    public boolean isApkModified(long timestamp, ApplicationInfo applicationInfo) {
        AppInfoLoader appInfoLoader = this.settings;
        File file = null;
        String str = applicationInfo.packageName;
        try {
            PackageInfo packageInfo = appInfoLoader.context.getPackageManager().getPackageInfo(str, 16384);
            file = new File(packageInfo.applicationInfo.publicSourceDir);
        } catch (Exception e) {
            a.c.d(e);
        }
        return file != null && file.lastModified() > timestamp;
    }
}
