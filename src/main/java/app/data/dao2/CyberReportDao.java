/*
 * Declares the reactive reads and writes for report categories and the types that belong to them,
 * with getTypes as a second name that forwards to getTypesByCategoryId.
 */
package app.data.dao2;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.security.model.DeviceRecord;
import app.security.model.EventRecord;

import java.util.List;


public interface CyberReportDao {
    Completable deleteAllCategories();

    Single<List<DeviceRecord>> getCategoriesByLanguage(String languageType);

    Single<List<EventRecord>> getTypesByCategoryId(int categoryId);

    default Single<List<EventRecord>> getTypes(int categoryId) {
        return getTypesByCategoryId(categoryId);
    }

    Single<Long> insertCategory(DeviceRecord record);

    Completable insertTypes(List<EventRecord> list);
}
