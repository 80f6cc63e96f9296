/*
 * Declares password storage as RxJava types: writes return Completables, single-row and list reads
 * Singles, and the package lookup a Maybe that can complete without a list. The default methods
 * only rename existing queries for callers.
 */
package app.data.dao2;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import app.security.model.SavedCredential;

import java.util.List;

/**
 * Stored passwords (table Passwords of the password backup database); RoomPasswordDao runs the
 * SQL.
 */
public interface NosyRecordDao {

    Completable insert(SavedCredential credential);

    Completable delete(SavedCredential credential);

    Completable update(SavedCredential credential);

    Single<SavedCredential> getById(int id);

    Single<List<SavedCredential>> getAll();

    Single<List<SavedCredential>> getAllOrderedByUpdatedAt();

    Single<List<SavedCredential>> getAllOrderedByName();

    Single<List<SavedCredential>> search(String text);

    Single<Integer> count();

    Maybe<List<SavedCredential>> findByPackageName(String packageName);

    Single<List<SavedCredential>> findBySourceAddress(String sourceAddress);

    /** Passwords sorted by display name. */
    default Single<List<SavedCredential>> getAllAscending() {
        return getAllOrderedByName();
    }

    /**
     * countAll and getByPackageName forward unchanged, so both names give the same results as
     * count and findByPackageName.
     */
    default Single<Integer> countAll() {
        return count();
    }

    default Maybe<List<SavedCredential>> getByPackageName(String packageName) {
        return findByPackageName(packageName);
    }
}
