/*
 * Implements the composite AppDao by forwarding each abstract query method to the per-table DAO
 * that the held AppDatabase hands out, so every AppDao default-method alias ends up running one of
 * these calls. Each method asks the database for its DAO on every call and returns that DAO's
 * result unchanged. observeEventsByPackage is the one exception: it reshapes its argument before
 * forwarding. The methods typed Boolean or Integer return their answer directly instead of as a
 * stream, so their callers wait for the query. The database reference set at construction is the
 * only state the class keeps.
 */
package app.data.dao;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import androidx.lifecycle.LiveData;

import com.bitbaan.antimalware.data.local.db.AppDatabase;

import app.security.model.ActivityLog;
import app.security.model.EventRecord;
import app.security.model.AppItem;
import app.security.model.ExposedText;
import app.security.model.ScanState;
import app.security.model.ThreatDetails;
import app.security.model.TimedName;
import app.security.model.SourceRecord;
import app.security.model.BrowserApp;
import app.security.model.DeviceRecord;
import app.security.model.ScanRecord;
import app.security.model.ScanSummary;
import app.security.model.NamedTimestamp;
import app.security.model.FileItem;
import app.security.model.LocalizedText;
import app.security.model.PermissionInfo;
import app.security.model.LocalizedLabel;
import app.security.model.SmsMessage2;


import java.util.List;

/**
 * Combined DAO facade.
 *
 * Delegates every method to the per-table DAO.
 */
public class DatabaseDaos implements AppDao {

    /**
     * Every method below fetches its table DAO from this reference at call time instead of caching
     * DAO objects. Because the field is final, one facade always talks to the same database.
     */
    public final AppDatabase database;

    /**
     * The argument is not checked: a null database is only noticed when a method first
     * dereferences it and throws NullPointerException.
     */
    public DatabaseDaos(AppDatabase database) {
        this.database = database;
    }

    /**
     * AppDao.countPending reaches this method; the rule that leaves ignored apps out of the
     * pending count lives in the table DAO's query, not here.
     */
    @Override
    public Single<Integer> countAll2()
    {

        return database.nosyEventDao().countAll2();

    }

    /**
     * Returns a boxed Boolean directly, not a stream. AppDao's own boolean wrappers compare
     * results like this with Boolean.TRUE, which turns null into false.
     */
    @Override
    public Boolean existsByPackageName(final String pkg)
    {

        return database.browserAppDao().existsByPackageName(pkg);

    }

    @Override
    public Single<List<SmsMessage2>> getByModuleType(final int type)
    {

        return database.recoveryQuestionDao().getByModuleType(type);

    }

    @Override
    public Completable deleteAll() {

        //noinspection CheckResult
        return database.recoveryQuestionDao().deleteAll();

    }

    @Override
    public Single<List<DeviceRecord>> getCategoriesByLanguage(final String language)
    {

        return database.categoryDao().getCategoriesByLanguage(language);

    }

    /**
     * Backs both AppDao.countThreats and countDangerous, which pass the malware flag through
     * unchanged, so the two aliases give equal counts for the same flag.
     */
    @Override
    public Single<Integer> countFlagged(final boolean flagged)
    {

        return database.nosyEventDao().countFlagged(flagged);

    }

    @Override
    public Completable deleteAll5() {

        //noinspection CheckResult
        return database.scanSummaryDao().deleteAll5();

    }

    @Override
    public Completable clearCache() {

        //noinspection CheckResult
        return database.appItemDao().clearCache();

    }

    /**
     * AppDao exposes this as getActiveCount and observeCountByModule as getInactiveCount. For one
     * module type, this method gives the dangerous-link count and the other gives the count of all
     * checked links.
     */
    @Override
    public LiveData<Integer> observeDangerCountByModule(final int type)
    {

        return database.recoveryQuestionDao().observeDangerCountByModule(type);

    }

    @Override
    public Single<List<FileItem>> getAllRecords()
    {

        return database.ignoreAppDao().getAllRecords();

    }

    @Override
    public Completable insertTypes(final List<EventRecord> types) {

        //noinspection CheckResult
        return database.categoryDao().insertTypes(types);

    }

    @Override
    public Single<List<PermissionInfo>> findTagsByName(final String name)
    {

        return database.appLockDao().findTagsByName(name);

    }

    /**
     * This AppItem overload goes to appItemDao and, unlike the Completable insert overloads
     * further down, emits a Long that AppDao.insertLockedApp passes on to its callers.
     */
    @Override
    public Single<Long> insert(final AppItem app)
    {

        return database.appItemDao().insert(app);

    }

    @Override
    public Completable insertBankNumber(final TimedName name) {

        //noinspection CheckResult
        return database.bankDao().insertBankNumber(name);

    }

    @Override
    public Single<List<ActivityLog>> loadAllEvents()
    {

        return database.appDao().loadAllEvents();

    }

    @Override
    public Single<List<ScanSummary>> getByPackageNames(final List<String> packageNames)
    {

        return database.scanSummaryDao().getByPackageNames(packageNames);

    }

    @Override
    public Completable deleteByKey(final String key) {

        //noinspection CheckResult
        return database.appItemDao().deleteByKey(key);

    }

    @Override
    public Boolean existsByPackageNameAndVersion(final String pkg, final Integer version)
    {

        return database.browserAppDao().existsByPackageNameAndVersion(pkg, version);

    }

    @Override
    public Single<List<PermissionInfo>> findTagsByType(final int type)
    {

        return database.appLockDao().findTagsByType(type);

    }

    /**
     * AppDao.getThreat passes a permission category id into this parameter, and the value is
     * forwarded unchanged.
     */
    @Override
    public Single<List<ScanRecord>> getLatest(final int limit)
    {

        return database.nosyEventDao().getLatest(limit);

    }

    @Override
    public Single<Integer> countRecords()
    {

        return database.ignoreAppDao().countRecords();

    }

    @Override
    public Completable insertTempUnlock(final SourceRecord record) {

        //noinspection CheckResult
        return database.tempUnlockDao().insertTempUnlock(record);

    }

    /**
     * Returns a boxed Boolean on the calling thread; a null result is passed back as is.
     */
    @Override
    public Boolean isLinkIgnored(final String url)
    {

        return database.ignoreLinkDao().isLinkIgnored(url);

    }

    @Override
    public Single<List<NamedTimestamp>> getAll()
    {

        return database.ignoreLinkDao().getAll();

    }

    @Override
    public Completable clearAll() {

        //noinspection CheckResult
        return database.nosyEventDao().clearAll();

    }

    @Override
    public Completable insertIgnoredLink(final NamedTimestamp name)
    {

        return database.ignoreLinkDao().insertIgnoredLink(name);

    }

    @Override
    public LiveData<Integer> observeCount2()
    {

        return database.nosyEventDao().observeCount2();

    }

    @Override
    public LiveData<List<ActivityLog>> observeEventsByPackage(
            final String packageName
    )
    {

        // Wraps the bare package name into a quoted key/value fragment before the table query sees
        // it. For example, com.example.app becomes "app_package_name":"com.example.app", quotes
        // included. A null name is formatted as the text null.
        return database.appDao().observeEventsByPackage(String.format("\"app_package_name\":\"%s\"", packageName));

    }

    @Override
    public Single<List<PermissionInfo>> findTagsByPackage(final String appName)
    {

        return database.appLockDao().findTagsByPackage(appName);

    }

    @Override
    public Single<List<ScanRecord>> getClean()
    {

        return database.nosyEventDao().getClean();

    }

    /**
     * Backs AppDao.isLockedAt, which passes a timestamp through the id parameter; the comparison
     * against that time happens inside the table query.
     */
    @Override
    public Single<Boolean> existsByKeyAndId(final String name, final long id)
    {

        return database.appItemDao().existsByKeyAndId(name, id);

    }

    @Override
    public Single<AppItem> findByKey(final String name)
    {

        return database.appItemDao().findByKey(name);

    }

    /**
     * AppDao.getApps ignores its boolean and always calls this method, so every caller of getApps
     * gets the same list.
     */
    @Override
    public Single<List<ScanRecord>> getPending()
    {

        return database.nosyEventDao().getPending();

    }

    /**
     * AppDao.findBySha256 turns this Single into a Maybe and drops EmptyResultSetException, so a
     * missing hash becomes an empty result. Any other failure still reaches the subscriber as an
     * error.
     */
    @Override
    public Single<ScanRecord> findByName(final String name)
    {

        return database.nosyEventDao().findByName(name);

    }

    @Override
    public Completable insertMessage(final SmsMessage2 sms)
    {

        return database.recoveryQuestionDao().insertMessage(sms);

    }

    @Override
    public LiveData<List<ActivityLog>> observeEventsByType(
            final int type
    )
    {

        return database.appDao().observeEventsByType(type);

    }

    @Override
    public Single<List<PermissionInfo>> findTagsByCategory(final int categoryId)
    {

        return database.appLockDao().findTagsByCategory(categoryId);

    }

    /**
     * Backs both AppDao.getAppsNeedScan and getRecentItems, so the two aliases always return the
     * same list.
     */
    @Override
    public Single<List<ScanRecord>> getRecent()
    {

        return database.nosyEventDao().getRecent();

    }

    /**
     * AppDao.search passes the user's search text into this parameter unchanged.
     */
    @Override
    public Single<List<ScanRecord>> getByCategory(final String category)
    {

        return database.nosyEventDao().getByCategory(category);

    }

    @Override
    public Single<Long> insertBank(final ThreatDetails bank)
    {

        return database.bankDao().insertBank(bank);

    }

    /**
     * Backs both AppDao.countFlag and countByState; each passes a process status string here.
     */
    @Override
    public Single<Integer> countByName(final String name)
    {

        return database.nosyEventDao().countByName(name);

    }

    @Override
    public LiveData<Integer> observeCount() {

        return database.scanSummaryDao().observeCount();

    }

    /**
     * Returns a boxed Integer that may be null. AppDao.countById passes a permission category id
     * here and maps null to 0; a direct caller must handle null itself.
     */
    @Override
    public Integer getStatus(final int statusId)
    {

        return database.nosyEventDao().getStatus(statusId);

    }

    @Override
    public LiveData<List<ScanSummary>> observeAll() {

        return database.scanSummaryDao().observeAll();

    }

    @Override
    public Single<LocalizedText> findSummaryById(final int planId)
    {

        return database.appLockDao().findSummaryById(planId);

    }

    @Override
    public LiveData<Integer> observeCountByName(final String name)
    {

        return database.nosyEventDao().observeCountByName(name);

    }

    @Override
    public Single<List<ScanRecord>> getByLimit(final int limit)
    {

        return database.nosyEventDao().getByLimit(limit);

    }

    /**
     * Emits the new row id, which AppDao.insertScanRecord converts to a Maybe.
     */
    @Override
    public Single<Long> insertItem(final ScanRecord record)
    {

        return database.nosyEventDao().insertItem(record);

    }

    @Override
    public Completable deleteById(final long id) {

        //noinspection CheckResult
        return database.appItemDao().deleteById(id);

    }

    @Override
    public Completable insertEntries(final List<ScanState> entries) {

        //noinspection CheckResult
        return database.appLockDao().insertEntries(entries);

    }

    @Override
    public Single<Boolean> isActiveByPackageAndVersion(final String appName, final Integer minSdkVersion)
    {

        return database.browserAppDao().isActiveByPackageAndVersion(appName, minSdkVersion);

    }

    /**
     * AppDao.clearPackage uses this to un-ignore a package through scanSummaryDao. It is separate
     * from deleteByName, which uses appItemDao, and deleteByName2, which uses nosyEventDao; each
     * of the three deletes from a different DAO.
     */
    @Override
    public Completable deleteByPackageName(final String pkg) {

        //noinspection CheckResult
        return database.scanSummaryDao().deleteByPackageName(pkg);

    }

    @Override
    public Completable deleteAllRecords() {

        //noinspection CheckResult
        return database.ignoreAppDao().deleteAllRecords();

    }

    @Override
    public Boolean isKnownPackage(final String packageName)
    {

        return database.browserAppDao().isKnownPackage(packageName);

    }

    @Override
    public Single<List<ScanRecord>> getFlagged(final boolean flagged)
    {

        return database.nosyEventDao().getFlagged(flagged);

    }

    @Override
    public Single<List<ThreatDetails>> getBanksByNumber(final String number)
    {

        return database.bankDao().getBanksByNumber(number);

    }

    @Override
    public Completable deleteRecord(final int id) {

        //noinspection CheckResult
        return database.ignoreAppDao().deleteRecord(id);

    }

    @Override
    public Completable deleteAll2() {

        //noinspection CheckResult
        return database.ignoreLinkDao().deleteAll2();

    }

    @Override
    public Single<List<ScanRecord>> searchByName(final String name)
    {

        return database.nosyEventDao().searchByName(name);

    }

    @Override
    public Single<Long> insertCategory(final DeviceRecord category)
    {

        return database.categoryDao().insertCategory(category);

    }

    @Override
    public LiveData<Integer> observeFlaggedCount(boolean flagged)
    {

        return database.nosyEventDao().observeFlaggedCount(flagged);

    }

    @Override
    public Completable addItem(ScanRecord item)
    {

        return database.nosyEventDao().addItem(item);

    }

    /**
     * Backs both AppDao.clearCategories and deleteAllCyberReports, so either alias empties the
     * same category data.
     */
    @Override
    public Completable deleteAllCategories() {

        //noinspection CheckResult
        return database.categoryDao().deleteAllCategories();

    }

    @Override
    public Completable updateActiveState(
            final String packageName,
            final boolean isActive
    )
    {

        return database.browserAppDao().updateActiveState(packageName, isActive);

    }

    @Override
    public Single<Boolean> existsByKey(final String name)
    {

        return database.appItemDao().existsByKey(name);

    }

    @Override
    public Completable update(final AppItem app)
    {

        return database.appItemDao().update(app);

    }

    /**
     * AppDao.isLockedForSession passes a package name into this parameter.
     */
    @Override
    public Single<Boolean> existsByName(final String error)
    {

        return database.appItemDao().existsByName(error);

    }

    /**
     * Backs both AppDao.clearTempUnlocks and deleteAllBanners, so either alias removes the same
     * tempUnlockDao rows.
     */
    @Override
    public Completable deleteAllTempUnlocks() {

        //noinspection CheckResult
        return database.tempUnlockDao().deleteAllTempUnlocks();

    }

    @Override
    public LiveData<ScanRecord> observeByName(String name)
    {

        return database.nosyEventDao().observeByName(name);

    }

    @Override
    public Single<List<ScanRecord>> getPage(final int offset)
    {

        return database.nosyEventDao().getPage(offset);

    }

    @Override
    public Single<Integer> countAll()
    {

        return database.appItemDao().countAll();

    }

    @Override
    public Completable updateTagFlags(
            final boolean disableSettings,
            final int installedCoreFeature,
            final int canRemoveSettingsTemporarily
    )
    {

        return database.appLockDao().updateTagFlags(disableSettings, installedCoreFeature, canRemoveSettingsTemporarily);

    }

    @Override
    public Completable deleteAll4() {

        //noinspection CheckResult
        return database.appItemDao().deleteAll4();

    }

    @Override
    public Completable deleteByUrl(final String url) {

        //noinspection CheckResult
        return database.ignoreLinkDao().deleteByUrl(url);

    }

    /**
     * AppDao.saveAddressBarId calls this only when updateAddressBarId changed no row and the
     * address bar id is non-null. That call creates a row for a browser that has no stored config.
     */
    @Override
    public Completable insertBrowserApp(BrowserApp app)
    {

        return database.browserAppDao().insertBrowserApp(app);

    }

    @Override
    public Completable insertAll(final List<ExposedText> list) {

        //noinspection CheckResult
        return database.bannerDao().insertAll(list);

    }

    /**
     * Backs both AppDao.clearBanks and deleteAllThreatDetails.
     */
    @Override
    public Completable deleteAllBanks() {

        //noinspection CheckResult
        return database.bankDao().deleteAllBanks();

    }

    @Override
    public Single<ScanRecord> findByPackage(final String name)
    {

        return database.nosyEventDao().findByPackage(name);

    }

    @Override
    public LiveData<List<ScanRecord>> observeAll2()
    {

        return database.nosyEventDao().observeAll2();

    }

    @Override
    public Maybe<List<PermissionInfo>> findTagsByNames(final List<String> name)
    {

        return database.appLockDao().findTagsByNames(name);

    }

    @Override
    public Single<Boolean> existsAny() {

        return database.bannerDao().existsAny();

    }

    @Override
    public Single<BrowserApp> getByPackageName(final String pkg)
    {

        return database.browserAppDao().getByPackageName(pkg);

    }

    @Override
    public Completable deleteByName(final String name) {

        //noinspection CheckResult
        return database.appItemDao().deleteByName(name);

    }

    @Override
    public Completable insertRecord(final FileItem record) {

        //noinspection CheckResult
        return database.ignoreAppDao().insertRecord(record);

    }

    /**
     * AppDao.getAppsToCheck passes the current time as start and a row limit as end.
     */
    @Override
    public Single<List<ScanRecord>> getRange(final long start, final int end)
    {

        return database.nosyEventDao().getRange(start, end);

    }

    @Override
    public Single<List<SourceRecord>> getActiveTempUnlocks(
            final String packageName, final long currentTime
    )
    {

        return database.tempUnlockDao().getActiveTempUnlocks(packageName, currentTime);

    }

    @Override
    public Single<List<ExposedText>> getAllBrowsers()
    {

        return database.bannerDao().getAllBrowsers();

    }

    @Override
    public Completable insertEvent(final ActivityLog event) {

        //noinspection CheckResult
        return database.appDao().insertEvent(event);

    }

    @Override
    public Single<List<LocalizedLabel>> getAll2()
    {

        return database.appItemDao().getAll2();

    }

    @Override
    public LiveData<Integer> observeTotal()
    {

        return database.nosyEventDao().observeTotal();

    }

    /**
     * Backs AppDao.deleteByPackage, which removes the nosyEventDao scan record for a package name.
     */
    @Override
    public Completable deleteByName2(final String name) {

        //noinspection CheckResult
        return database.nosyEventDao().deleteByName2(name);

    }

    @Override
    public Completable deleteAll3() {

        //noinspection CheckResult
        return database.browserAppDao().deleteAll3();

    }

    @Override
    public Single<List<LocalizedText>> loadAllSummaries()
    {

        return database.appLockDao().loadAllSummaries();

    }

    @Override
    public Single<Boolean> isIgnored(String packageName)
    {

        return database.scanSummaryDao().isIgnored(packageName);

    }

    @Override
    public Completable deleteAllEvents() {

        //noinspection CheckResult
        return database.appDao().deleteAllEvents();

    }

    /**
     * Backs AppDao.getSuspiciousCount.
     */
    @Override
    public LiveData<Integer> observeActive()
    {

        return database.nosyEventDao().observeActive();

    }

    @Override
    public LiveData<Boolean> observeIsIgnored(
            final String packageName
    )
    {

        return database.scanSummaryDao().observeIsIgnored(packageName);

    }

    @Override
    public Completable deleteStaleRecords() {

        //noinspection CheckResult
        return database.ignoreAppDao().deleteStaleRecords();

    }

    @Override
    public Single<Long> insertScanSummary(ScanSummary summary)
    {

        return database.scanSummaryDao().insertScanSummary(summary);

    }

    @Override
    public LiveData<Integer> observeCompleted()
    {

        return database.nosyEventDao().observeCompleted();

    }

    /**
     * Runs the hash lookup directly on the calling thread. AppDao.existsBySha256 treats a null
     * result as false through Boolean.TRUE.equals.
     */
    @Override
    public Boolean hasKey(String key)
    {

        return database.nosyEventDao().hasKey(key);

    }

    @Override
    public Single<List<EventRecord>> getTypes(final int categoryId)
    {

        return database.categoryDao().getTypes(categoryId);

    }

    @Override
    public Single<List<ThreatDetails>> getAllBanks()
    {

        return database.bankDao().getAllBanks();

    }

    @Override
    public LiveData<Integer> observeCountByModule(final int type)
    {

        return database.recoveryQuestionDao().observeCountByModule(type);

    }

    @Override
    public LiveData<List<ScanRecord>> observeFlagged(final boolean flagged)
    {

        return database.nosyEventDao().observeFlagged(flagged);

    }


    /**
     * The insert overloads are chosen by the argument's static type, and each goes to a different
     * table DAO. AppDao.updateScanRecord routes through this ScanRecord overload; passing the same
     * data as another type would reach another table.
     */
    @Override
    public Completable insert(final ScanRecord record) {
        return database.nosyEventDao().insert(record);
    }

    /**
     * Goes to the same scanSummaryDao as insertScanSummary but calls a different DAO method; both
     * emit a Long.
     */
    @Override
    public Single<Long> insert(final ScanSummary summary) {
        return database.scanSummaryDao().insert(summary);
    }

    @Override
    public Boolean isActiveByPackageName(final String packageName) {
        return database.browserAppDao().isActiveByPackageName(packageName);
    }

    /**
     * Goes to browserAppDao like insertBrowserApp, through a different DAO method.
     */
    @Override
    public Completable insert(final BrowserApp app) {
        return database.browserAppDao().insert(app);
    }

    /**
     * Backs AppDao.getCyberReportSubtypes. getTypes above also queries categoryDao by category id,
     * but through a separate method.
     */
    @Override
    public Single<List<EventRecord>> getTypesByCategoryId(final int categoryId) {
        return database.categoryDao().getTypesByCategoryId(categoryId);
    }

    @Override
    public Completable insert(final NamedTimestamp link) {
        return database.ignoreLinkDao().insert(link);
    }

    /**
     * Backs both AppDao.submit and insertBlockedWebsite, so SMS messages and websites land through
     * the same recoveryQuestionDao method. insertMessage is a separate entry point into that DAO.
     */
    @Override
    public Completable insert(final SmsMessage2 sms) {
        return database.recoveryQuestionDao().insert(sms);
    }

    /**
     * Emits how many rows matched the package, and AppDao.saveAddressBarId branches on it. If the
     * count is 1, saveAddressBarId emits 1 as is. If the count is 0 and the id is non-null, it
     * inserts a new row and emits 1. If the count is 0 and the id is null, it emits 0 and writes
     * nothing.
     */
    @Override
    public Single<Integer> updateAddressBarId(final String packageName, final String addressBarId) {
        return database.browserAppDao().updateAddressBarId(packageName, addressBarId);
    }

    /**
     * Runs directly on the calling thread. AppDao.isWebsiteBlocked maps a null or false result to
     * false.
     */
    @Override
    public Boolean isDangerous(final String sha256) {
        return database.recoveryQuestionDao().isDangerous(sha256);
    }

    @Override
    public Single<LocalizedText> findSummaryByPermissionName(final String name) {
        return database.appLockDao().findSummaryByPermissionName(name);
    }

    @Override
    public Single<List<PermissionInfo>> findTagsByAppPackage(final String packageName) {
        return database.appLockDao().findTagsByAppPackage(packageName);
    }

    /**
     * Backs AppDao.updateChecked, whose checked flag arrives here as isAccess; both layers keep
     * the three arguments in the same order.
     */
    @Override
    public Completable updateTagFlagsByPackage(final boolean isAccess, final String packageName, final int permissionInfoId) {
        return database.appLockDao().updateTagFlagsByPackage(isAccess, packageName, permissionInfoId);
    }
}
