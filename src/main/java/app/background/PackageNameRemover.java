/*
 * Per-package mapper that passes each SavedCredential, with the package name given at
 * construction, to PasswordBackupRepository.encryptPassword and then emits the same credential
 * object.
 */
package app.background;

import app.security.model.SavedCredential;

import io.reactivex.functions.Function;

public final class PackageNameRemover implements Function<SavedCredential, SavedCredential> {
    public final String packageName;

    @Override
    public final SavedCredential apply(SavedCredential credential) {
        PasswordBackupRepository.encryptPassword(this.packageName, credential);
        return credential;
    }

    public PackageNameRemover(String str) {
        this.packageName = str;
    }
}
