package app.data.dao2;

import app.security.model.AppItem;
import app.security.model.LocalizedLabel;

import f.b.b_2;
import f.b.u;

import java.util.List;

/**
 * Reads return LocalizedLabel while writes take AppItem.
 */
public interface SessionDao {

    u<List<LocalizedLabel>> getAll2();

    u<Long> insert(AppItem label);

    b_2 update(AppItem label);

    b_2 deleteById(long key);

    b_2 deleteByKey(String key);

    b_2 deleteByName(String key);

    u<AppItem> findByKey(String key);

    /**
     * Emits true or false for whether a row with this key exists.
     */
    u<Boolean> existsByKey(String key);

    u<Boolean> existsByName(String name);

    u<Integer> countAll();

    b_2 deleteAll4();

    b_2 clearCache();

    u<Boolean> existsByKeyAndId(String key, long id);
}
