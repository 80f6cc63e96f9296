package app.data.dao2;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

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
    Single<List<PermissionInfo>> findTagsByName(String targetNodeName);

    /**
     * Get tags by type.
     */
    Single<List<PermissionInfo>> findTagsByType(int tagType);

    /**
     * Get tags by package name.
     */
    Single<List<PermissionInfo>> findTagsByPackage(String exactPackageName);

    /**
     * Update state flags.
     */
    Completable updateTagFlags(boolean isActive2, int isRequired, int isInstalled);

    /**
     * Load all summaries in list format.
     */
    Single<List<LocalizedText>> loadAllSummaries();

    /**
     * Insert multiple tags.
     */
    Completable insertEntries(List<ScanState> items);

    /**
     * Get tags by category ID.
     */
    Single<List<PermissionInfo>> findTagsByCategory(int catId);

    /**
     * Get single summary by ID.
     */
    Single<LocalizedText> findSummaryById(int spaceId);

    /**
     * Batch fetch for tags matching the given names.
     */
    Maybe<List<PermissionInfo>> findTagsByNames(List<String> nodeTitleToSearch);

    /** The category of the permission with this name (column slug). */
    Single<LocalizedText> findSummaryByPermissionName(String name);

    /** Permissions stored for the app with this package name, dangerous ones first. */
    Single<List<PermissionInfo>> findTagsByAppPackage(String packageName);

    Completable updateTagFlagsByPackage(boolean isAccess, String packageName, int permissionInfoId);
}
