/*
 * Fills in missing dates on a SavedCredential through PasswordBackupRepository.stampDatesIfMissing
 * and passes the same object on, as one shared stateless mapper.
 */
package app.background;

import app.security.model.SavedCredential;

import io.reactivex.functions.Function;

public final class RecordValidator implements Function<SavedCredential, SavedCredential> {
    public static final RecordValidator INSTANCE = new RecordValidator();

    private RecordValidator() {
    }

    @Override
    public SavedCredential apply(SavedCredential item) {
        PasswordBackupRepository.stampDatesIfMissing(item);
        return item;
    }
}
