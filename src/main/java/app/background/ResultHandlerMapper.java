/*
 * Mapper bound to one PasswordBackupRepository that calls its loadIcon on each SavedCredential and
 * passes that same credential object downstream.
 */
package app.background;

import app.security.model.SavedCredential;

import io.reactivex.functions.Function;

public final class ResultHandlerMapper implements Function {
    public final PasswordBackupRepository handler;

    @Override
    public final Object apply(Object obj) {
        SavedCredential credential = (SavedCredential) obj;
        this.handler.loadIcon(credential);
        return credential;
    }

    public ResultHandlerMapper(PasswordBackupRepository handler) {
        this.handler = handler;
    }
}
