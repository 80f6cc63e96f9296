/*
 * Declares storage operations for ignored links, held as NamedTimestamp records: insert, a
 * blocking check of whether text contains a stored link, listing and deletion.
 */
package app.data.dao2;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.security.model.NamedTimestamp;

import java.util.List;

public interface IgnoreLinkDao {
    Completable insert(NamedTimestamp ignoreLink);

    default Completable insertIgnoredLink(NamedTimestamp ignoreLink) {
        return insert(ignoreLink);
    }

    Boolean isLinkIgnored(String text);

    Single<List<NamedTimestamp>> getAll();

    Completable deleteByUrl(String url);

    Completable deleteAll2();
}
