/*
 * Manages the password manager's stored credentials. It lists and searches them with icons
 * attached, inserts them under a license check, and moves them to and from JSON or CSV backup
 * files. The query and insert methods first call getCredentialDao, which builds the DAO lazily on
 * the Room implementation; when it yields null they return the shared no-database error instead of
 * running. Inserts pass through checkLicenseState and then checkImportLimit, so an unlicensed
 * store only accepts records that still fit under the free cap. The static helpers are stream
 * steps for export and import: stamping export metadata, encrypting or decrypting a password with
 * a key, and reading or writing files.
 */
package app.background;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import android.graphics.drawable.Drawable;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.data.local.db.PasswordManagerDatabase;
import com.bitbaan.antimalware.data.local.db.PasswordManagerDatabase_Impl;
import com.bitbaan.antimalware.utils.KP;

import app.gardevio.core.AppSession;
import app.base.BaseViewModel2;
import app.data.dao2.NosyRecordDao;
import app.data.dao2.RoomPasswordDao;
import app.prefs.settings.PasswordManagerSettings;
import app.security.model.SavedCredential;
import app.security.model2.CredentialPair;
import app.security.model2.ExportData;
import app.security.model2.PremiumAccessException;
import app.util.AesCrypto;
import app.util.AppInfoLoader;
import app.util.AppLog;
import app.util.DeviceUtils;
import app.util.FileUtils;
import app.util.ToastUtils;
import app.gardevio.util.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVPrinter;
import org.apache.commons.csv.CSVRecord;
import app.util2.AppUtils;

public class PasswordBackupRepository extends BaseViewModel2 {

    public final AppInfoLoader appHelper;
    public final PasswordManagerDatabase database;
    /**
     * Supplies the license state that insertPassword and saveCredentials check before any write.
     */
    public final LicenseChecker licenseManager;

    public PasswordBackupRepository(AppSession appSession,
                                    SchedulerProvider appSettings,
                                    PasswordManagerDatabase.DatabaseHolder databaseProvider,
                                    AppInfoLoader appHelper,
                                    LicenseChecker guard) {
        super(appSession, appSettings);
        this.appHelper = appHelper;
        this.database = databaseProvider.database;
        this.licenseManager = guard;
    }


    /**
     * Empties the directory that holds the backup file and clears the static database instance, so
     * a later open does not reuse the old one.
     */
    public void resetBackup() {
        AppLog.logTaggedMessage(className, "reset passwords backup");
        FileUtils.clearDirectory(appSession.getContext(), PasswordManagerDatabase.getBackupFile().getParentFile());
        PasswordManagerDatabase.instance = null;
    }

    public void sendAddAutofillEvent() {
        appSession.getAnalytics().logEvent("password_manager_add_autofill_password");
    }

    public void restoreMasterKey(String masterKey) {
        // The typed key is replaced by AppUtils.sha256OfString's result before saving, so the
        // settings hold that value rather than the text entered.
        masterKey = AppUtils.sha256OfString(masterKey);
        PasswordManagerSettings settings = appSession.getSettings().getPasswordSettings();
        settings.masterKey = masterKey;
        appSession.getSettings().savePasswordSettings(settings);
    }

    public Completable addAutofillPassword(CredentialPair model) {
        var dbModel = new SavedCredential();

        // type 1 marks an entry saved through autofill
        dbModel.type = 1;
        // The display name is the label the loader reports for the package.
        dbModel.name = appHelper.getAppLabel(model.packageName);
        dbModel.username = model.username;
        dbModel.password = model.password;
        dbModel.packageName = model.packageName;
        dbModel.url = model.url;
        dbModel.updatedAt = dbModel.createdAt = new Date();

        // The analytics event fires only after the insert completes, so a refused license check or
        // a failed insert logs nothing.
        return insertPassword(dbModel)
                .doOnComplete(this::sendAddAutofillEvent);
    }

    public Single<List<SavedCredential>> searchPasswords(String text) {
        if (getCredentialDao() == null) return Single.error(createNoDatabaseError());

        // Name or username containing the text (the search screen's query).
        return getCredentialDao()
                .search(text)
                .flatMapObservable(Observable::fromIterable)
                .map(this::loadIcon)
                .toList();
    }

    /**
     * Sets the icon on the given object in place and returns that same object. Types other than 1
     * get the manual-password drawable. Type 1 gets the package's app icon, or the default app
     * preview when the loader returns null.
     */
    public final SavedCredential loadIcon(SavedCredential model) {
        Drawable icon;

        if (model.type != 1)
            icon = appSession.getContext().getResources().getDrawable(R.drawable.img_manual_password);
        else {
            icon = appHelper.getAppIcon(model.packageName);
            if (icon == null)
                icon = appSession.getContext().getResources().getDrawable(R.drawable.ic_default_app_preview);
        }

        model.icon = icon;
        return model;
    }

    public Single<List<SavedCredential>> getAllPasswords() {
        if (getCredentialDao() == null) return Single.error(createNoDatabaseError());

        return getCredentialDao().getAllAscending()
                .flatMapObservable(Observable::fromIterable)
                .map(this::loadIcon)
                .toList();
    }

    /**
     * Same as getAllPasswords but reads getAll rather than getAllAscending; icons are still
     * attached.
     */
    public Single<List<SavedCredential>> getAllPasswordsForBackup() {
        if (getCredentialDao() == null) return Single.error(createNoDatabaseError());

        return getCredentialDao().getAll()
                .flatMapObservable(Observable::fromIterable)
                .map(this::loadIcon)
                .toList();
    }

    /**
     * Shared by every method here that finds no DAO; callers wrap it in Single.error or
     * Completable.error.
     */
    public final Throwable createNoDatabaseError() {
        return new Throwable("Password Dao is null");
    }

    public Single<SavedCredential> getPasswordById(int id) {
        if (getCredentialDao() == null) return Single.error(createNoDatabaseError());

        return getCredentialDao().getById(id)
                .map(this::loadIcon);
    }

    // Lazily creates the DAO on the Room implementation; null when the database is unavailable.
    @SuppressWarnings("ConstantConditions")
    public final NosyRecordDao getCredentialDao() {
        try {
            PasswordManagerDatabase_Impl impl = (PasswordManagerDatabase_Impl) this.database;
            NosyRecordDao dao;
            // The read outside the lock skips locking once the DAO exists. The second check inside
            // the lock stops two threads from each creating one.
            if (impl.passwordDao != null) {
                dao = impl.passwordDao;
            } else {
                synchronized (impl) {
                    if (impl.passwordDao == null) {
                        impl.passwordDao = new RoomPasswordDao(impl);
                    }
                    dao = impl.passwordDao;
                }
            }
            return dao;
        } catch (Exception ignored) {
            return null;
        }
    }


    /**
     * The same DAO as getCredentialDao, under the name the add/delete screens use.
     */
    public final NosyRecordDao getPasswordStore() {
        return getCredentialDao();
    }

    /**
     * Same message as createNoDatabaseError, as a new Throwable on each call.
     */
    public final Throwable getStoreError() {
        return createNoDatabaseError();
    }

    /**
     * The stored master-key value is passed through KP.epmds, and the result is the key
     * createMasterKey uses to open the encrypted database.
     */
    public String getPasswordKey() {
        var plainKey = appSession.getSettings().getPasswordSettings().masterKey;
        return KP.epmds(plainKey);
    }

    public Completable saveCredentials(List<SavedCredential> credentialList) {
        if (getCredentialDao() == null) return Completable.error(createNoDatabaseError());

        // The quantity is the whole list's size, so a batch that fits only in part under the free
        // cap is refused entirely.
        var quantity = credentialList.size();

        return licenseManager.checkLicenseState()
                .flatMap(unlocked -> checkImportLimit(quantity, unlocked))
                .flatMapCompletable(unlocked -> saveImportedCredentials(credentialList, (Boolean) unlocked));
    }

    public Completable insertPassword(SavedCredential credential) {

        if (getCredentialDao() == null)
            return Completable.error(createNoDatabaseError());

        // Records that already carry a createdAt keep both of their dates unchanged.
        if (credential.createdAt == null) {
            credential.updatedAt = credential.createdAt = new Date();
        }

        return licenseManager.checkLicenseState()
                .flatMap(unlocked -> checkImportLimit(1, unlocked))
                .flatMapCompletable(unlocked -> {
                    // A false from checkImportLimit, whether from the license or from the cap,
                    // fails the insert with PremiumAccessException.
                    if (!(Boolean) unlocked) throw new PremiumAccessException();
                    return getCredentialDao().insert(credential);
                });
    }


    // Without a license, passwords may only be added while staying within the free limit.
    public SingleSource checkImportLimit(int quantity, Boolean unlocked) {
        // With a cap C from KP.gfipc, a store holding C-2 records accepts 2 more (C-2 < C and 2 <=
        // 2) but refuses 3. A store already holding C refuses even 1. A missing DAO yields false,
        // which callers treat as a refusal.
        if (unlocked) return Single.just(Boolean.TRUE);

        if (getCredentialDao() == null) return Single.just(Boolean.FALSE);

        return getCredentialDao().countAll()
                .map(curCount -> ((Integer) curCount).intValue() < KP.gfipc() && quantity <= KP.gfipc() - ((Integer) curCount).intValue());
    }

    public CompletableSource writeExportFile(ExportData.ExportMode mode, File backupFile, ExportData exportData) {
        // modes 0 and 1 are written as JSON, 2 and 3 as CSV
        int ordinal = mode.ordinal();
        // Ordinals above 3 fail the completable without touching the file.
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2 && ordinal != 3) {
                return Completable.error(new Throwable("export mode not found"));
            }
            return Completable.fromCallable(() -> writeCsv(backupFile, exportData));
        }
        // The JSON text is exportData's toString, produced only on subscription.
        return Single.fromCallable(exportData::toString)
                .flatMapCompletable(json -> writeJson(backupFile, (String) json));
    }

    /**
     * Writes the text in the platform default charset, then renames the file with .json appended,
     * so the path the caller passed no longer names the finished file.
     */
    public static CompletableSource writeJson(File backupFile, String json) {
        try {
            FileOutputStream out = new FileOutputStream(backupFile);
            try {
                out.write(json.getBytes());
            } finally {
                out.close();
            }
            backupFile.renameTo(new File(backupFile.getParentFile(), backupFile.getName() + ".json"));
            return Completable.complete();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The password column is headed encryptedPassword for encrypted data, which readCsvCredentials
     * uses on import to tell the two apart. Values are printed as stored, so any encryption must
     * already be applied. The return value is discarded by Completable.fromCallable; only a thrown
     * error matters.
     */
    public static Object writeCsv(File backupFile, ExportData exportData) {
        try {
            FileWriter fw = new FileWriter(backupFile);
            CSVFormat defaultFormat = CSVFormat.DEFAULT;
            String[] headers = {"name", "url", "username",
                    exportData.isEncrypted() ? "encryptedPassword" : "password",
                    "packageName", "note", "type"};
            CSVFormat.Builder builder = defaultFormat.builder();
            builder.setHeader(headers);
            CSVFormat csvFormat = builder.build();
            CSVPrinter printer = new CSVPrinter(fw, csvFormat);

            for (SavedCredential cred : exportData.passwords)
                printer.printRecord(cred.name, cred.url, cred.username, cred.password,
                        cred.packageName, cred.note, cred.type);

            printer.close();
            // The rename happens after the printer is closed, so the written data is complete
            // before the file gets its .csv name.
            backupFile.renameTo(new File(backupFile.getParentFile(), backupFile.getName() + ".csv"));
            return Completable.complete();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Column presence is decided once from the header. isEncrypted is an out-parameter that tells
     * the caller whether the passwords came from an encryptedPassword column.
     */
    public List readCsvCredentials(File file, AtomicBoolean isEncrypted) throws ExportData.ExportException, IOException {
        var parser = FileUtils.readCsv(file);
        List<String> headers = parser.getHeaderNames();
        boolean hasUrl = headers.contains("url");
        boolean hasName = headers.contains("name");
        boolean hasUserName = headers.contains("username");
        boolean hasPassword = headers.contains("password");
        boolean hasNote = headers.contains("note");
        boolean hasType = headers.contains("type");
        boolean hasPackageName = headers.contains("packageName");
        isEncrypted.set(headers.contains("encryptedPassword"));

        // A usable file needs a password or encryptedPassword column, plus at least one of name,
        // url or username to label each entry.
        if (!hasPassword && !isEncrypted.get())
            throw new ExportData.ExportException("Can't find password in csv");
        if (!hasName && !hasUrl && !hasUserName)
            throw new ExportData.ExportException("Can't find property for displayName");

        List<SavedCredential> imported = new ArrayList<>();
        List<CSVRecord> records = parser.getRecords();

        for (int i = 0; i < records.size(); i++)
            try {
                CSVRecord record = records.get(i);
                SavedCredential cred = new SavedCredential();

                // If both password columns exist, encryptedPassword is read, because isEncrypted
                // was set from the header.
                cred.password = record.get(isEncrypted.get() ? "encryptedPassword" : "password");
                if (hasUserName)
                    cred.username = record.get("username");
                if (hasUrl)
                    cred.url = record.get("url");
                if (hasName)
                    cred.name = record.get("name");
                else cred.name = hasUrl ? DeviceUtils.extractDomain(cred.url) : cred.username;

                if (hasNote)
                    cred.note = record.get("note");
                if (hasPackageName)
                    cred.packageName = record.get("packageName");
                // A non-numeric type throws, and the catch below skips that row.
                if (hasType)
                    cred.type = Integer.parseInt(record.get("type"));

                imported.add(cred);
            } catch (Exception e) {
                // A bad row is only logged; the remaining rows still import.
                AppLog.logTaggedMessage(className, e.toString());
            }

        return imported;
    }


    public void createMasterKey(String masterKey) {
        // A new key is only asked for when no backup existed: what the screens opened meanwhile under no key
        // goes, so the backup is created under this key.
        resetBackup();
        restoreMasterKey(masterKey);
        // getPasswordKey reads the hash saved just above, so restoreMasterKey must run before this
        // open.
        PasswordManagerDatabase.openEncrypted(appSession.getContext(), getPasswordKey()).isUnlockable();
    }

    @SuppressWarnings("ConstantConditions")
    public CompletableSource saveImportedCredentials(List<SavedCredential> credentialList, Boolean unlocked) {
        try {
            if (!unlocked) {
                throw new PremiumAccessException();
            }
            return Observable.fromIterable(credentialList)
                    .map(RecordValidator.INSTANCE)
                    .flatMapCompletable(getCredentialDao()::insert);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Exports stamped here carry version 2; records built from CSV by createExportRequest carry
     * version 1.
     */
    public static ExportData applyExportMode(ExportData.ExportMode mode, ExportData data) {
        data.exportMode = mode;
        data.version = 2;
        return data;
    }

    public static ExportData parseJsonExport(String j) {
        return ToastUtils.fromJson(j, ExportData.class);
    }

    /**
     * Both dates share one new Date when createdAt is missing, matching insertPassword.
     */
    public static SavedCredential stampDatesIfMissing(SavedCredential c) {
        if (c.createdAt == null)
            c.updatedAt = c.createdAt = new Date();
        return c;
    }

    /**
     * Wraps records read from CSV. The mode follows the flag readCsvCredentials set from the
     * encryptedPassword header.
     */
    public static ExportData createExportRequest(AtomicBoolean enc, List p) {
        var parsed = new ExportData();
        parsed.exportMode = enc.get() ? ExportData.ExportMode.ENCRYPTED_CSV : ExportData.ExportMode.CSV;
        parsed.version = 1;
        parsed.passwords = p;
        return parsed;
    }

    // Stores the password as salt]iv]ciphertext, each part encoded.
    public static SavedCredential encryptPassword(String k, SavedCredential c) {
        try {
            String plain = c.password;
            // A fresh random 32-byte salt and a block-sized IV for each password mean the same
            // password and key give different output on each call. Both are stored beside the
            // ciphertext, so the key can be derived again later.
            byte[] salt = new byte[32];
            AesCrypto.random.nextBytes(salt);
            SecretKey key = AesCrypto.deriveKey(k, salt);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            byte[] iv = new byte[cipher.getBlockSize()];
            AesCrypto.random.nextBytes(iv);
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            c.password = String.format("%s%s%s%s%s", AesCrypto.encode(salt), "]", AesCrypto.encode(iv), "]",
                    AesCrypto.encode(encrypted));
            return c;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Replaces the stored password with AesCrypto.decrypt's result under k; any failure is
     * rethrown unchecked.
     */
    public static SavedCredential wrapPassword(String k, SavedCredential c) {
        try {
            c.password = AesCrypto.decrypt(c.password, k);
            return c;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String readJsonFile(File f) throws IOException {
        // The buffer is sized from File.length, and the bytes are decoded with the platform
        // default charset.
        int length = (int) f.length();
        byte[] content = new byte[length];
        FileInputStream is = new FileInputStream(f);
        try {
            is.read(content);
        } finally {
            is.close();
        }
        return new String(content);
    }

    /**
     * Defers createExportRequest until subscription so it can run inside a Single chain.
     */
    public static SingleSource buildCsvExport(AtomicBoolean enc, List p) {
        return Single.fromCallable(() -> createExportRequest(enc, p));
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // declared return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
