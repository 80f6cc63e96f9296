/*
 * Supplies the password-manager database wrapped in a Holder, creating it with the injected
 * passphrase and storing it in PasswordManagerDatabase.instance once it is accessible. Later calls
 * reuse the stored instance and ignore the passphrase they receive.
 */
package app.di.factory;

import android.content.Context;

import com.bitbaan.antimalware.data.local.db.PasswordManagerDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PasswordManagerDatabaseProvider implements Provider {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public final Provider<String> keyProvider;

  public PasswordManagerDatabaseProvider(ApplicationModule module,
                                         Provider<Context> contextProvider,
                                         Provider<String> keyProvider) {

    this.module = module;
    this.contextProvider = contextProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public Object get() {
    return providePasswordDatabase(module, contextProvider.get(), keyProvider.get());
  }

  public static PasswordManagerDatabase.Holder providePasswordDatabase(ApplicationModule instance, Context context,
                                                                       String passphrase) {
    PasswordManagerDatabase database = null;
    if (PasswordManagerDatabase.instance == null) {
      // When isSupported() is false, nothing is created and the holder carries null.
      if (PasswordManagerDatabase.isSupported()) {
        PasswordManagerDatabase created = PasswordManagerDatabase.create(context, passphrase);
        // Only cache the database when it can be opened
        if (created.isAccessible()) {
          PasswordManagerDatabase.instance = created;
        }
        // If the new database was not accessible, instance is still null, so the holder gets null
        // and a later call tries again with whatever passphrase is then supplied.
        database = PasswordManagerDatabase.instance;
      }
    } else {
      database = PasswordManagerDatabase.instance;
    }
    // The Holder itself is always non-null; callers must check the database inside it.
    PasswordManagerDatabase.Holder holder = new PasswordManagerDatabase.Holder(database);
    Preconditions.checkNotNullFromProvides(holder);
    return holder;
  }
}
