package app.data.dao2;

import app.security.model.ExposedText;

import f.b.b_2;
import f.b.u;

import java.util.List;

public interface PopularBrowserDao {

    /**
     * Subscribing reads all rows; an empty table yields an empty list.
     */
    u<List<ExposedText>> getAllBrowsers();

    u<Boolean> existsAny();

    b_2 insertAll(List<ExposedText> browsers);
}
