package app.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.EmptyResultSetException;


import app.data.dao2.BankDao;
import app.data.dao2.BrowserConfigDao;
import app.data.dao2.CyberReportDao;
import app.data.dao2.EventDao;
import app.data.dao2.IgnoreAppDao;
import app.data.dao2.IgnoreLinkDao;
import app.data.dao2.PopularBrowserDao;
import app.data.dao2.RecordDao;
import app.data.dao2.ScanLinkDao;
import app.data.dao2.ScanRecordDao;
import app.data.dao2.SessionDao;
import app.data.dao2.TagDao;
import app.data.dao2.TempUnlockDao;
import app.security.model.ActivityLog;
import app.security.model.AppItem;
import app.security.model.BrowserApp;
import app.security.model.DeviceRecord;
import app.security.model.EventRecord;
import app.security.model.LocalizedText;
import app.security.model.NamedTimestamp;
import app.security.model.PermissionInfo;
import app.security.model.ScanRecord;
import app.security.model.ScanSummary;
import app.security.model.SmsMessage2;
import app.security.model.ThreatDetails;
import app.security.model.TimedName;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

/**
 * Composite DAO facade combining every per-domain DAO interface.
 */
public interface AppDao extends
        RecordDao,
        IgnoreAppDao,
        SessionDao,
        EventDao,
        TagDao,
        BankDao,
        TempUnlockDao,
        BrowserConfigDao,
        CyberReportDao,
        PopularBrowserDao,
        IgnoreLinkDao,
        ScanLinkDao,
        ScanRecordDao {

    // Names the callers use for the DAO methods above (each runs the SQL of the method it calls).

    // Apps
    default Completable clearApps() {
        return clearAll();
    }

    /** The stored record of this APK hash; empty when none is stored. */
    default Maybe<ScanRecord> findBySha256(String sha256) {
        return findByName(sha256).toMaybe().onErrorComplete(e -> e instanceof EmptyResultSetException);
    }

    default boolean existsBySha256(String sha256) {
        return Boolean.TRUE.equals(hasKey(sha256));
    }

    default Single<ScanRecord> getScanRecord(String packageName) {
        return findByPackage(packageName);
    }

    default Single<ScanRecord> getAppByPackageName(String packageName) {
        return findByPackage(packageName);
    }

    /** Emits the row id of the stored record. */
    default Maybe<Long> insertScanRecord(ScanRecord record) {
        return insertItem(record).toMaybe();
    }

    /** Rewrites the stored row with this id (the Apps update adapter). */
    default Completable updateScanRecord(ScanRecord record) {
        return insert(record);
    }

    default Completable deleteByPackage(String packageName) {
        return deleteByName2(packageName);
    }

    default Single<Integer> countFlag(String processStatus) {
        return countByName(processStatus);
    }

    default Single<Integer> countByState(String processStatus) {
        return countByName(processStatus);
    }

    default LiveData<Integer> getCountByKey(String processStatus) {
        return observeCountByName(processStatus);
    }

    default Single<Integer> countThreats(boolean malware) {
        return countFlagged(malware);
    }

    default Single<Integer> countDangerous(boolean malware) {
        return countFlagged(malware);
    }

    /** Apps still to be scanned, ignored apps left out. */
    default Single<Integer> countPending() {
        return countAll2();
    }

    default Single<List<ScanRecord>> getAppsNeedScan() {
        return getRecent();
    }

    default Single<List<ScanRecord>> getRecentItems() {
        return getRecent();
    }

    default Single<List<ScanRecord>> getAppsToAttach(int limit) {
        return getByLimit(limit);
    }

    default Single<List<ScanRecord>> getAppsToCheck(long now, int limit) {
        return getRange(now, limit);
    }

    /** Every stored app; the flag selects nothing in the stored SQL. */
    default Single<List<ScanRecord>> getApps(boolean all) {
        return getPending();
    }

    default LiveData<Integer> getSuspiciousCount() {
        return observeActive();
    }

    /** Apps whose name contains the text. */
    default Single<List<ScanRecord>> search(String text) {
        return getByCategory(text);
    }

    /** Apps holding a permission of this permission category. */
    default Single<List<ScanRecord>> getThreat(Integer categoryId) {
        return getLatest(categoryId);
    }

    /** Number of apps holding a permission of this category (0 when the count is null). */
    default int countById(int categoryId) {
        Integer count = getStatus(categoryId);
        return count == null ? 0 : count;
    }

    // Ignored apps
    /** Un-ignores the package (IgnoreApps row). */
    default Completable clearPackage(String packageName) {
        return deleteByPackageName(packageName);
    }

    default Single<Boolean> isAppIgnored(String packageName) {
        return isIgnored(packageName);
    }

    default LiveData<Integer> getIgnoredCount() {
        return observeCount();
    }

    default Single<List<ScanSummary>> findByPackageNames(List<String> packageNames) {
        return getByPackageNames(packageNames);
    }

    // App locks
    /** Removes the package's lock (AppLocks row). */
    default Completable removePackageEntries(String packageName) {
        return deleteByName(packageName);
    }

    default Single<Long> insertLockedApp(AppItem item) {
        return insert(item);
    }

    default Single<Integer> countLockedApps() {
        return countAll();
    }

    default Single<Boolean> isLocked(String packageName) {
        return existsByKey(packageName);
    }

    /** Locked and not yet unlocked on the lock screen in this session. */
    default Single<Boolean> isLockedForSession(String packageName) {
        return existsByName(packageName);
    }

    /** Locked and its unlock time (if any) has passed at the given time. */
    default Single<Boolean> isLockedAt(String packageName, long time) {
        return existsByKeyAndId(packageName, time);
    }

    // Activity log
    default Completable clearEvents() {
        return deleteAllEvents();
    }

    default Completable insertActivityLog(ActivityLog log) {
        return insertEvent(log);
    }

    default Single<List<ActivityLog>> getActivityLogs() {
        return loadAllEvents();
    }

    default LiveData<List<ActivityLog>> getActivityLogs(String packageName) {
        return observeEventsByPackage(packageName);
    }

    // Scanned links (SMS and websites)
    default Completable clearScanLinks() {
        return deleteAll();
    }

    default Completable submit(SmsMessage2 message) {
        return insert(message);
    }

    default Completable insertBlockedWebsite(SmsMessage2 website) {
        return insert(website);
    }

    default boolean isWebsiteBlocked(String sha256) {
        return Boolean.TRUE.equals(isDangerous(sha256));
    }

    /** All links checked in this module. */
    default LiveData<Integer> getInactiveCount(int moduleType) {
        return observeCountByModule(moduleType);
    }

    /** Dangerous links found in this module. */
    default LiveData<Integer> getActiveCount(int moduleType) {
        return observeDangerCountByModule(moduleType);
    }

    // Banks
    default Completable clearBanks() {
        return deleteAllBanks();
    }

    default Completable deleteAllThreatDetails() {
        return deleteAllBanks();
    }

    default Completable insertTimedName(TimedName number) {
        return insertBankNumber(number);
    }

    default Single<List<ThreatDetails>> getBankPagesFlowable() {
        return getAllBanks();
    }

    // Cyber report types
    default Completable clearCategories() {
        return deleteAllCategories();
    }

    default Completable deleteAllCyberReports() {
        return deleteAllCategories();
    }

    default Single<List<DeviceRecord>> getCyberReportTypes(String languageType) {
        return getCategoriesByLanguage(languageType);
    }

    default Single<List<EventRecord>> getCyberReportSubtypes(int categoryId) {
        return getTypesByCategoryId(categoryId);
    }

    // Banners
    default Completable clearTempUnlocks() {
        return deleteAllTempUnlocks();
    }

    default Completable deleteAllBanners() {
        return deleteAllTempUnlocks();
    }

    // Intruder photo records
    default Completable clearRecords() {
        return deleteAllRecords();
    }

    // Ignored links
    default Completable clearIgnoredLinks() {
        return deleteAll2();
    }

    default Single<List<NamedTimestamp>> getIgnoredLinks() {
        return getAll();
    }

    // Browser configs
    default Completable clearBrowserConfigs() {
        return deleteAll3();
    }

    default Completable setBrowserActive(String packageName, boolean active) {
        return updateActiveState(packageName, active);
    }

    /**
     * Stores the address bar id a calibration found on the browser's row, or on a new row
     * (protection on) for a browser the server sent no config for; emits the rows written.
     */
    default Single<Integer> saveAddressBarId(String packageName, String addressBarId) {
        BrowserApp calibrated = new BrowserApp(packageName);
        calibrated.addressBarId = addressBarId;
        return updateAddressBarId(packageName, addressBarId).flatMap(changed -> changed > 0 || addressBarId == null
                ? Single.just(changed) : insertBrowserApp(calibrated).toSingleDefault(1));
    }

    // Permissions
    default Maybe<List<PermissionInfo>> queryPermissions(List<String> names) {
        return findTagsByNames(names);
    }

    default Single<List<PermissionInfo>> getAppPermissions(int appId) {
        return findTagsByCategory(appId);
    }

    default Single<LocalizedText> findTextByName(String permissionName) {
        return findSummaryByPermissionName(permissionName);
    }

    /** Permissions whose Persian title matches. */
    default Single<List<PermissionInfo>> searchOnline(String text) {
        return findTagsByName(text);
    }

    /** Permissions whose English title matches. */
    default Single<List<PermissionInfo>> searchOffline(String text) {
        return findTagsByPackage(text);
    }

    /** Permissions stored for the app with this package name. */
    default Single<List<PermissionInfo>> findByUrl(String packageName) {
        return findTagsByAppPackage(packageName);
    }

    default Completable updateChecked(boolean checked, String packageName, int permissionInfoId) {
        return updateTagFlagsByPackage(checked, packageName, permissionInfoId);
    }
}
