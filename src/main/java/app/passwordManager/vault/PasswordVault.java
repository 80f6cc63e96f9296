/*
 * Holds three references set once in the constructor and adds no behaviour of its own; callers use
 * the repository, loader and context directly through the final fields.
 */
package app.passwordManager.vault;

import android.content.Context;

import app.background.PasswordBackupRepository;
import app.util.AppInfoLoader;

/**
 * Application-wide holder of the password store: the backup repository with the app info it
 * resolves names and icons from. One instance lives in the app component.
 */
public class PasswordVault {
    public final PasswordBackupRepository repository;
    public final AppInfoLoader appInfoLoader;
    public final Context context;

    public PasswordVault(PasswordBackupRepository repository, AppInfoLoader appInfoLoader, Context context) {
        this.repository = repository;
        this.appInfoLoader = appInfoLoader;
        this.context = context;
    }
}
