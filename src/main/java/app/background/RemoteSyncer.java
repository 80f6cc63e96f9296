/*
 * Replaces the stored cyber report categories with those of a fresh server response.
 * persistSnapshot clears the stored reports before passing the response on. extractPageToken
 * records the response's version in an AtomicReference and returns its types. saveEntry stores one
 * category and then its sub types under the id that insert returned, and storePageToken writes the
 * recorded version into the saved config.
 */
package app.background;

import app.base.BaseViewModel2;
import app.data.dao2.CyberReportDao;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.network.model.ConfigResponse;
import app.network.model.CyberReportResponse;
import app.network.model.CyberReportResponse.CyberReportSubType;
import app.network.model.CyberReportResponse.CyberReportType;
import app.security.model.DeviceRecord;
import app.security.model.EventRecord;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class RemoteSyncer extends BaseViewModel2 {

    public RemoteSyncer(AppSession appSession, SchedulerProvider schedulerProvider) {
        super(appSession, schedulerProvider);
    }

    public static boolean hasEntries(CyberReportResponse response) {
        // response.data is read without a null check, so it must be present; a null or empty types
        // list means there is nothing to store.
        return (response.data.types != null) && !response.data.types.isEmpty();
    }

    /**
     * Reads the reference that extractPageToken fills, so it must run after that call; otherwise
     * it saves whatever the reference holds.
     */
    public void storePageToken(AtomicReference<String> versionCode) {
        ConfigResponse.ConfigData settings = this.appSession.getConfig();

        settings.lastCyberReportVersion = versionCode.get();
        this.appSession.getPreferences().saveConfig(settings);
    }

    public Completable saveEntry(CyberReportType category) {
        CyberReportDao db = this.appSession.getDao();
        DeviceRecord entry = new DeviceRecord();
        entry.address = category.description;
        entry.type = category.id;
        entry.name = category.title;
        entry.value = category.languageType;

        // The sub types wait for the category insert, because each of their rows carries the id
        // that insert returns.
        return db.insertCategory(entry)
                .flatMapCompletable(categoryId -> saveEntriesAfter(category, categoryId));
    }

    public CompletableSource saveEntriesAfter(CyberReportType category, Long categoryId) {
        return saveEntries(categoryId, category.cyberReportSubTypes);
    }

    public Completable saveEntries(long categoryId, List<CyberReportSubType> items) {
        return Single.just(items)
                .flatMapObservable(Observable::fromIterable)
                .map(item -> buildRecord(categoryId, (CyberReportSubType) item))
                .toList()
                .flatMapCompletable(this.appSession.getDao()::insertTypes);
    }

    public static EventRecord buildRecord(long categoryId, CyberReportSubType item) {
        EventRecord entry = new EventRecord();
        entry.message = item.description;
        entry.level = item.id;
        entry.source = item.title;
        // The category id is stored in the timestamp field, which links each sub type row to its
        // category.
        entry.timestamp = categoryId;

        return entry;
    }

    public static List extractPageToken(AtomicReference<String> versionCodeRef, CyberReportResponse response) {

        versionCodeRef.set(response.data.version);
        return response.data.types;
    }

    public SingleSource persistSnapshot(CyberReportResponse response) {
        return appSession.getDao().deleteAllCyberReports().andThen(Single.just(response));
    }
}
