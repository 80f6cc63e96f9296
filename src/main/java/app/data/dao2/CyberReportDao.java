package app.data.dao2;

import app.security.model.DeviceRecord;
import app.security.model.EventRecord;

import java.util.List;

import f.b.b_2;
import f.b.u;

/**
 * The list-returning queries emit an empty list, not an error, when nothing matches.
 */
public interface CyberReportDao {
    b_2 deleteAllCategories();

    u<List<DeviceRecord>> getCategoriesByLanguage(String languageType);

    u<List<EventRecord>> getTypesByCategoryId(int categoryId);

    /**
     * Emits the value returned by the insertion adapter for the stored row.
     */
    u<Long> insertCategory(DeviceRecord record);

    b_2 insertTypes(List<EventRecord> list);
}
