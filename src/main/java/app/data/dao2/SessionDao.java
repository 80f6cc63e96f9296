/*
 * Declares operations on AppItem entries: an insert returning a Long, update, deletes by id, key
 * or name, lookups and existence checks by key, by name or by key and id, a count and bulk clears.
 * getAll2 yields LocalizedLabel values instead.
 */
package app.data.dao2;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.security.model.AppItem;
import app.security.model.LocalizedLabel;


import java.util.List;

public interface SessionDao {

    Single<List<LocalizedLabel>> getAll2();

    Single<Long> insert(AppItem label);

    Completable update(AppItem label);

    Completable deleteById(long key);

    Completable deleteByKey(String key);

    Completable deleteByName(String key);

    Single<AppItem> findByKey(String key);

    Single<Boolean> existsByKey(String key);

    Single<Boolean> existsByName(String name);

    Single<Integer> countAll();

    Completable deleteAll4();

    Completable clearCache();

    Single<Boolean> existsByKeyAndId(String key, long id);
}
