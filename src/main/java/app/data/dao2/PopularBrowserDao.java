/*
 * Declares reading all stored ExposedText entries, checking whether any exist, and inserting a
 * list of them.
 */
package app.data.dao2;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.security.model.ExposedText;


import java.util.List;

public interface PopularBrowserDao {

    Single<List<ExposedText>> getAllBrowsers();

    Single<Boolean> existsAny();

    Completable insertAll(List<ExposedText> browsers);
}
