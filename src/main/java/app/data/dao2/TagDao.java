package app.data.dao2;

import app.security.model.LocalizedText;
import app.security.model.PermissionInfo;
import app.security.model.ScanState;

import java.util.List;

/**
 * Tag, flag and summary queries. Parameter names here differ from those in the implementing class;
 * calls bind by position.
 */
public interface TagDao {

    /**
     * Get tags by name.
     */
    f.b.u<List<PermissionInfo>> findTagsByName(String targetNodeName);

    /**
     * Get tags by type.
     */
    f.b.u<List<PermissionInfo>> findTagsByType(int tagType);

    /**
     * Get tags by package name.
     */
    f.b.u<List<PermissionInfo>> findTagsByPackage(String exactPackageName);

    /**
     * Update state flags.
     */
    f.b.b_2 updateTagFlags(boolean isActive2, int isRequired, int isInstalled);

    /**
     * Load all summaries in list format.
     */
    f.b.u<List<LocalizedText>> loadAllSummaries();

    /**
     * Insert multiple tags.
     */
    f.b.b_2 insertEntries(List<ScanState> items);

    /**
     * Get tags by category ID.
     */
    f.b.u<List<PermissionInfo>> findTagsByCategory(int catId);

    /**
     * Get single summary by ID.
     */
    f.b.u<LocalizedText> findSummaryById(int spaceId);

    /**
     * Batch fetch for tags matching the given names.
     */
    f.b.j_2<List<PermissionInfo>> findTagsByNames(List<String> nodeTitleToSearch);
}
