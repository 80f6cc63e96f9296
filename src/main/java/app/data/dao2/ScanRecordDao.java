package app.data.dao2;

import app.security.model.FileItem;

import java.util.List;

public interface ScanRecordDao {

    f.b.b_2 insertRecord(FileItem record);

    /**
     * Which records count as stale is left to the implementation.
     */
    f.b.b_2 deleteStaleRecords();

    f.b.b_2 deleteRecord(int recordId);

    f.b.b_2 deleteAllRecords();

    /**
     * Emits the number of stored records.
     */
    f.b.u<Integer> countRecords();

    f.b.u<List<FileItem>> getAllRecords();



}
