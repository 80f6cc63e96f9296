/*
 * Declares Rx storage operations over FileItem records: writes and deletes return Completable,
 * while the count and the full listing return Single.
 */
package app.data.dao2;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.security.model.FileItem;

import java.util.List;

public interface ScanRecordDao {

    Completable insertRecord(FileItem record);

    Completable deleteStaleRecords();

    Completable deleteRecord(int recordId);

    Completable deleteAllRecords();

    Single<Integer> countRecords();

    Single<List<FileItem>> getAllRecords();



}
