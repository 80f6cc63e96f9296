package app.data.dao2;

import app.security.model.NamedTimestamp;

import java.util.List;

/**
 * Stores ignored URLs; all of them are matched as substrings of some text.
 */
public interface IgnoreLinkDao {
    f.b.b_2 insert(NamedTimestamp ignoreLink);

    Boolean isLinkIgnored(String text);

    f.b.u<List<NamedTimestamp>> getAll();

    f.b.b_2 deleteByUrl(String url);

    f.b.b_2 deleteAll2();
}
