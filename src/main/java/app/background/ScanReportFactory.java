/*
 * Builds activity log entries for scanned and ignored apps, stamped with the current time, and
 * inserts them through the session DAO.
 */
package app.background;

import io.reactivex.Completable;

import app.base.BaseViewModel2;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.security.model.ActivityLog;
import app.security.model.LogLevel;
import app.security.model.ScanRecord;

import java.util.Date;

public class ScanReportFactory extends BaseViewModel2 {
    
    public ScanReportFactory(AppSession appSession, SchedulerProvider schedulerProvider) {
        super(appSession, schedulerProvider);
    }

    
    public Completable createScanReport(ScanRecord scanRecord) {
        ActivityLog activityLog = new ActivityLog();
        activityLog.occurredAt = new Date(System.currentTimeMillis());
        // The id field receives the activity type code, not a row key.
        activityLog.id = ActivityLog.ActivityType.SCAN_APP.getType();
        // A flagged value of true is logged as DANGER, false as PROTECTED, and null, meaning no
        // verdict yet, as WARNING.
        if (scanRecord.flagged != null) {
            activityLog.severity = (scanRecord.flagged.booleanValue() ? LogLevel.DANGER : LogLevel.PROTECTED).getType();
        } else {
            activityLog.severity = LogLevel.WARNING.getType();
        }
        activityLog.title = scanRecord.appName;
        ActivityLog.ActivityAppInfo activityAppInfo = new ActivityLog.ActivityAppInfo();
        activityAppInfo.packageName = scanRecord.packageName;
        activityAppInfo.appName = scanRecord.appName;
        // The verdict string is copied as the result status and is null when no scan result was
        // applied.
        activityAppInfo.resultStatus = scanRecord.verdict;
        activityLog.app = activityAppInfo;
        return appSession.getDao().insertActivityLog(activityLog);
    }

    
    public Completable createIgnoreReport(ScanRecord scanRecord) {
        ActivityLog activityLog = new ActivityLog();
        activityLog.occurredAt = new Date(System.currentTimeMillis());
        activityLog.id = ActivityLog.ActivityType.IGNORE_APP.getType();
        // Ignore entries are always WARNING and carry no result status.
        activityLog.severity = LogLevel.WARNING.getType();
        activityLog.title = scanRecord.appName;
        ActivityLog.ActivityAppInfo activityAppInfo = new ActivityLog.ActivityAppInfo();
        activityAppInfo.packageName = scanRecord.packageName;
        activityAppInfo.appName = scanRecord.appName;
        activityLog.app = activityAppInfo;
        return appSession.getDao().insertActivityLog(activityLog);
    }
}
