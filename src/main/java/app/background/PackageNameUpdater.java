/*
 * Per-package mapper that hands each SavedCredential and the stored package name to
 * PasswordBackupRepository.wrapPassword, then emits the same credential instance.
 */
package app.background;

import app.security.model.SavedCredential;

import io.reactivex.functions.Function;

public final class PackageNameUpdater implements Function {
    public final String packageName;

    @Override
    public final Object apply(Object obj) {
        SavedCredential credential = (SavedCredential) obj;
        PasswordBackupRepository.wrapPassword(this.packageName, credential);
        return credential;
    }

    public PackageNameUpdater(String str) {
        this.packageName = str;
    }
}
