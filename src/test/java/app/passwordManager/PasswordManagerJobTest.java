/*
 * Drives the password manager of MainActivity under Robolectric and checks what its screens store
 * and show. Every RxJava io and computation task is routed onto one single-thread executor, so
 * idle() can drain that thread and the main looper in turn and leave the screens settled. Each
 * test first seeds state through PasswordBackupRepository, the settings store or the licence DAO.
 * It then presses views or calls listeners and reads back toasts, fragment bindings and the
 * credential DAO. The static database singletons and the autofill pending target are cleared
 * around every test so no state passes from one test to the next.
 */
package app.passwordManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.bitbaan.antimalware.MyApplication;
import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.data.local.db.LicenseManagerDatabase;
import com.bitbaan.antimalware.data.local.db.PasswordManagerDatabase;
import com.bitbaan.antimalware.services.passwordManager.AccessibilityAutoFillService;
import com.bitbaan.antimalware.ui.feature.main.MainActivity;
import com.bitbaan.antimalware.ui.feature.passwordManager.autoFill.SearchableAccessibilityNodeAutofillActivity;
import com.bitbaan.antimalware.ui.feature.passwordManager.autoFill.SingleAccessibilityNodeAutofillActivity;
import com.bitbaan.antimalware.utils.KP;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.background.PasswordBackupRepository;
import app.di.component.AppExposedComponent;
import app.net.request.ApiServiceImpl;
import app.passwordManager.generator.PasswordGeneratorFragment;
import app.passwordManager.home.PasswordManagerFragment;
import app.passwordManager.save.InsertPasswordFragment;
import app.passwords.transfer.export.ExportPasswordsFragment;
import app.passwords.transfer.importing.ImportPasswordsFragment;
import app.prefs.settings.LockSettings;
import app.prefs.settings.PasswordManagerSettings;
import app.security.model.SavedCredential;
import app.security.model.ScanSession;
import app.security.model2.AccessibilityNode;
import app.security.model2.CredentialPair;
import app.ui.passwordmanager.autofill.AutofillServiceDialog;
import app.ui.passwordmanager.details.PasswordDetailsFragment;
import app.ui.passwordmanager.edit.PasswordEditFragment;
import app.ui.passwordmanager.list.ListPasswordsFragment;
import app.ui.passwordmanager.search.SearchListPasswordsFragment;
import app.ui.passwordmanager.settings.PasswordManagerSettingFragment;
import app.util.AppLockSettings;
import app.util2.AppUtils;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import premium.limitation.PremiumLimitationDialog;
import ui.passwordmanager.masterkey.SetMasterKeyFragment;
import ui.passwordmanager.restore.RestoreBackupFragment;

/**
 * From the Tools tab's password manager: a master key is set (a repeat that differs is refused),
 * two passwords are added (an empty name is refused), one is found by search and edited, a password is generated,
 * the list is exported to an encrypted file and imported back (a wrong key is refused); a backup is only reopened
 * with its master key; past the free limit adding asks for a licence; the autofill popup offers the password saved
 * for the app whose login form has the focus.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordManagerJobTest {

    /**
     * The one thread behind the io and computation schedulers. Its tasks run in the order
     * submitted, so waiting on an empty task proves that all earlier work has finished.
     */
    private ExecutorService worker;
    private AppExposedComponent app;
    private Context context;
    /**
     * Stays null until openPasswordManager builds the activity; the autofill test never builds it,
     * so tearDown checks for null first.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        worker = Executors.newSingleThreadExecutor();
        // Schedulers.io() and Schedulers.computation() go through these handlers, so the test's
        // own subscribeOn(Schedulers.io()) calls also run on the worker.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(worker));
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.from(worker));
        // Sends the API client's requests to the loopback address, so no network call leaves the
        // test machine.
        System.setProperty(ApiServiceImpl.BASE_URL_PROPERTY, "http://127.0.0.1:9/");
        // Both database singletons are dropped so each test opens its databases afresh instead of
        // reusing ones held from an earlier test.
        LicenseManagerDatabase.instance = null;
        PasswordManagerDatabase.instance = null;
        context = ApplicationProvider.getApplicationContext();
        app = ((MyApplication) context).appComponent;
        app.getSettingsStore().setDeviceId("device-under-test");
        // The app lock is set (its own job) and all-files access allowed.
        AppLockSettings lockSettings = app.getAppLockSettings();
        LockSettings lock = lockSettings.getSettings();
        lock.lockType = LockSettings.LockType.PIN;
        // The PIN is kept as its SHA-256 hash, not as plain text.
        lock.key = AppUtils.sha256OfString("1234");
        lockSettings.settings.saveLockSettings(lock);
        lockSettings.setPassword("question", "answer");
        // Mounted external storage plus the allowed manage-external-storage app op let the export
        // write its file and the backup be found without a permission prompt.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getAbsolutePath());
        shadowOf((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, context.getApplicationInfo().uid,
                context.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    @After
    public void tearDown() {
        // Moves the activity through pause, stop and destroy in lifecycle order.
        if (controller != null) controller.pause().stop().destroy();
        // Restores the default schedulers before the worker is shut down, so no handler still
        // points at a dead executor.
        RxJavaPlugins.reset();
        worker.shutdownNow();
        LicenseManagerDatabase.instance = null;
        PasswordManagerDatabase.instance = null;
        // The autofill target is a static field, so it is cleared here or it would reach the next
        // test.
        SearchableAccessibilityNodeAutofillActivity.pendingTarget = null;
    }

    /** Runs the background thread and the main looper until both are done. */
    private void idle() {
        try {
            // Four rounds, because a background result posted to the main thread can start more
            // background work. Each round drains the worker, then advances the main looper's clock
            // by 500 ms so delayed posts within that window also run. A chain longer than four
            // hops would still be pending afterwards.
            for (int i = 0; i < 4; i++) {
                // An empty task works as a barrier: get() returns only after everything queued
                // before it has run.
                worker.submit(() -> { }).get();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            }
        } catch (Exception e) {
            // Interruption or a failed task becomes a test failure instead of a checked exception.
            throw new AssertionError(e);
        }
    }

    private MainActivity main() {
        return controller.get();
    }

    /** Opens the Tools tab's password manager; returns the page its container shows. */
    private Fragment openPasswordManager() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // Goes straight to the container's destination instead of tapping the Tools tab.
        main().navController.navigate(R.id.passwordManagerContainerFragment);
        idle();
        return page();
    }

    /**
     * The nav host's primary navigation fragment is the destination on screen, such as a form or
     * list.
     */
    private Fragment current() {
        return main().getSupportFragmentManager().findFragmentById(R.id.nav_host_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * The container shows its inner page in activable_container_view. When it has none, the
     * container itself is returned, so callers always get a fragment.
     */
    private Fragment page() {
        Fragment container = current();
        Fragment page = container.getChildFragmentManager().findFragmentById(R.id.activable_container_view);
        return page != null ? page : container;
    }

    /**
     * Returns null when no toast has been shown. Toasts with a custom view are read from its
     * txt_text; plain toasts fall back to the shadow's text.
     */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        View text = toast.getView() == null ? null : toast.getView().findViewById(R.id.txt_text);
        return text instanceof TextView ? ((TextView) text).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /**
     * setText fires the field's text watchers the way typing would, but sends no key events.
     */
    private static void type(Fragment fragment, int id, String text) {
        ((EditText) fragment.requireView().findViewById(id)).setText(text);
    }

    private static void tap(Fragment fragment, int id) {
        // The click listener runs at once; any background work it starts still needs idle() before
        // its result can be seen.
        fragment.requireView().findViewById(id).performClick();
    }

    private PasswordBackupRepository repository() {
        return app.getPasswordBackupRepository();
    }

    private List<SavedCredential> stored() {
        // Blocks the test thread until the worker has read all rows from the DAO.
        return repository().getCredentialDao().getAll().subscribeOn(Schedulers.io()).blockingGet();
    }

    private SavedCredential find(String name) {
        // Returns the first entry whose name matches exactly, or null, so a caller reading
        // .password from it fails fast when the entry is missing.
        for (SavedCredential credential : stored()) if (name.equals(credential.name)) return credential;
        return null;
    }

    /** A master key and passwords saved earlier (the first test sets them through the screens). */
    private void existingPasswords(String... names) {
        // Every seeded entry is derived from its name. For example, "Mail" gives username mail,
        // password secret-Mail and package com.example.mail; the autofill test focuses that same
        // package.
        repository().createMasterKey("master-one");
        for (String name : names) {
            SavedCredential credential = new SavedCredential();
            credential.name = name;
            credential.username = name.toLowerCase();
            credential.password = "secret-" + name;
            credential.packageName = "com.example." + name.toLowerCase();
            credential.type = 1;
            repository().insertPassword(credential).subscribeOn(Schedulers.io()).blockingAwait();
        }
    }

    /** The texts the list shows in the row of the entry of that name. */
    private static List<String> row(app.ui.passwordmanager.list.adapter.PasswordAdapter adapter, String name) {
        // A linear scan that runs past the end and throws when the name is absent, which fails the
        // calling test.
        int position = 0;
        while (!name.equals(adapter.passwordEntries.get(position).name)) position++;
        app.ui.passwordmanager.list.adapter.PasswordAdapter.PasswordViewHolder holder =
                (app.ui.passwordmanager.list.adapter.PasswordAdapter.PasswordViewHolder)
                        adapter.onCreateViewHolder(new android.widget.FrameLayout(adapter.context), 0);
        adapter.onBindViewHolder(holder, position);
        // Title first, then meta text. For the seeded Bank row that is ["Bank", "bob"].
        return List.of(holder.binding.titleText.getText().toString(), holder.binding.metaText.getText().toString());
    }

    /**
     * Starts from the page shown and leaves whatever screen the save leads to; past the free limit
     * that is still the form.
     */
    private void addPassword(String name, String username, String password) {
        tap(page(), R.id.layout_add_password);
        idle();
        InsertPasswordFragment form = (InsertPasswordFragment) current();
        type(form, R.id.ed_name, name);
        type(form, R.id.ed_username, username);
        type(form, R.id.ed_password, password);
        tap(form, R.id.btn_save);
        idle();
    }

    @Test
    public void setMasterKeyAddSearchAndEditPasswords() throws Exception {
        app.ui.passwordmanager.intro.PasswordManagerFragment intro =
                (app.ui.passwordmanager.intro.PasswordManagerFragment) openPasswordManager();
        // Activation opens the master key dialog as a child of the intro, found by its class's
        // simple name.
        tap(intro, R.id.btn_activation);
        idle();
        SetMasterKeyFragment masterKey = (SetMasterKeyFragment) intro.getChildFragmentManager()
                .findFragmentByTag(SetMasterKeyFragment.class.getSimpleName());
        masterKey.binding.firstInput.setText("master-one");
        masterKey.binding.secondInput.setText("master-two");
        // The repeat differs from the first entry, so the mismatch toast is expected and no key is
        // set.
        masterKey.binding.saveButton.performClick();
        idle();
        assertEquals(context.getString(R.string.message_master_key_not_equal_by_repeat), toast());
        masterKey.binding.secondInput.setText("master-one");
        masterKey.binding.saveButton.performClick();
        idle();
        // Only a matching repeat creates the backup.
        assertTrue(PasswordManagerDatabase.backupExists());
        AutofillServiceDialog autofill = (AutofillServiceDialog) intro.getChildFragmentManager()
                .findFragmentByTag(AutofillServiceDialog.class.getSimpleName());
        // The secondary button declines the autofill offer, which leaves the home page showing.
        autofill.binding.secondaryButton.performClick();
        idle();
        assertTrue(page() instanceof PasswordManagerFragment);

        // A name is required: the form refuses to save without one.
        tap(page(), R.id.layout_add_password);
        idle();
        // The form is saved untouched, so both the name and the password are empty.
        tap(current(), R.id.btn_save);
        idle();
        assertEquals(context.getString(R.string.message_enter_name_and_password), toast());
        assertEquals(0, stored().size());
        // Back to the home page, because addPassword starts from page().
        main().navController.popBackStack();
        idle();

        addPassword("Mail", "alice", "secret-1");
        addPassword("Bank", "bob", "secret-2");
        assertEquals(2, stored().size());

        // My passwords sits behind the app lock; once unlocked, search finds "Bank".
        tap(page(), R.id.layout_my_password);
        // My passwords starts the lock screen for a result. Answering RESULT_OK stands for a
        // correct unlock and lets the list open.
        Intent lock = shadowOf(main()).getNextStartedActivityForResult().intent;
        shadowOf(main()).receiveResult(lock, Activity.RESULT_OK, null);
        idle();
        ListPasswordsFragment list = (ListPasswordsFragment) current();
        assertEquals(2, list.adapter.getItemCount());
        // Each row shows the entry's name and its user name.
        assertEquals(List.of("Bank", "bob"), row(list.adapter, "Bank"));
        tap(list, R.id.btn_search);
        idle();
        SearchListPasswordsFragment search = (SearchListPasswordsFragment) current();
        search.binding.toolbarBinding.searchInput.setText("ban");
        // Also sleeps in real time, because idle() only advances the main looper's clock, not the
        // clock of work scheduled on the worker thread.
        Thread.sleep(800);
        idle();
        // "ban" keeps only "Bank", so this expectation needs the search to ignore case.
        assertEquals(1, search.adapter.getItemCount());
        assertEquals("Bank", search.adapter.passwordEntries.get(0).name);
        assertEquals(List.of("Bank", "bob"), row(search.adapter, "Bank"));
        assertEquals(View.GONE, search.binding.rootLayout.getVisibility());
        // The search bar's back and clear buttons have a size and an image.
        for (ImageView button : new ImageView[] {search.binding.toolbarBinding.backButton, search.binding.toolbarBinding.clearButton}) {
            assertTrue(button.getWidth() > 0 && button.getHeight() > 0 && button.getDrawable() != null);
        }

        // Its details, then its edit form: a new password is saved.
        search.adapter.listener.onPasswordSelected(search.adapter.passwordEntries.get(0));
        idle();
        PasswordDetailsFragment details = (PasswordDetailsFragment) current();
        // The edit row is laid out with a height.
        assertTrue(details.binding.buttonLayout.isShown() && details.binding.buttonLayout.getHeight() > 0);
        details.binding.buttonLayout.performClick();
        idle();
        // This click is what commits the edit. Afterwards the details page is back and Bank holds
        // the new password.
        PasswordEditFragment edit = (PasswordEditFragment) current();
        type(edit, R.id.ed_password, "secret-3");
        idle();
        edit.binding.buttonRemove.performClick();
        idle();
        assertTrue(current() instanceof PasswordDetailsFragment);
        assertEquals("secret-3", find("Bank").password);
        // Mail keeps its first password, which shows that only the selected entry changed.
        assertEquals("secret-1", find("Mail").password);
    }

    @Test
    public void generatorMakesAPasswordOfTheChosenLength() {
        // A master key with no entries, so the container opens its home page and not the intro.
        existingPasswords();
        openPasswordManager();
        tap(page(), R.id.layout_password_generator);
        idle();
        PasswordGeneratorFragment generator = (PasswordGeneratorFragment) current();
        String first = generator.binding.textFirst.getText().toString();
        // The first password shown is as long as the view model's chosen length.
        assertEquals(generator.viewModel.options.length, first.length());
        generator.binding.buttonSecond.performClick();
        idle();
        // The second button produces a new password, so the shown text changes.
        assertNotEquals(first, generator.binding.textFirst.getText().toString());
    }

    @Test
    public void exportToAnEncryptedFileAndImportItBackWithItsKey() throws Exception {
        existingPasswords("Mail", "Bank");
        openPasswordManager();
        tap(page(), R.id.img_setting);
        idle();
        PasswordManagerSettingFragment settings = (PasswordManagerSettingFragment) current();

        tap(settings, R.id.txt_export);
        idle();
        ExportPasswordsFragment export = (ExportPasswordsFragment) settings.getChildFragmentManager()
                .findFragmentByTag(ExportPasswordsFragment.class.getSimpleName());
        type(export, R.id.ed_encrypt_key, "file-key");
        tap(export, R.id.btn_confirm);
        idle();
        // The export adds ".csv" to exportFile's path.
        File file = new File(export.exportFile.getPath() + ".csv");
        assertTrue(file.exists());
        String written = new String(Files.readAllBytes(file.toPath()));
        // The file carries the encryptedPassword field but never the plain text secret-Bank.
        assertTrue(written.contains("encryptedPassword"));
        assertFalse(written.contains("secret-Bank"));

        // Bank is removed so the import can be seen to bring it back.
        repository().getCredentialDao().delete(find("Bank")).subscribeOn(Schedulers.io()).blockingAwait();
        assertEquals(1, stored().size());

        // The file picker answers with the exported file; a wrong key can't decrypt it.
        tap(settings, R.id.txt_import);
        Intent picker = shadowOf(main()).getNextStartedActivityForResult().intent;
        // The picker's result carries the exported file's URI as its data, as a real file chooser
        // would.
        shadowOf(main()).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
        ImportPasswordsFragment sheet = (ImportPasswordsFragment) settings.getChildFragmentManager()
                .findFragmentByTag(ImportPasswordsFragment.class.getSimpleName());
        type(sheet, R.id.ed_decrypt_key, "wrong-key");
        tap(sheet, R.id.btn_confirm);
        idle();
        // A wrong key gives the decryption error and imports nothing, so one entry remains.
        assertEquals(context.getString(R.string.message_error_in_decryption), toast());
        assertEquals(1, stored().size());

        type(sheet, R.id.ed_decrypt_key, "file-key");
        tap(sheet, R.id.btn_confirm);
        idle();
        assertEquals(context.getString(R.string.message_passwords_imported), toast());
        // The right key restores Bank with its original plain password.
        assertEquals("secret-Bank", find("Bank").password);
    }

    @Test
    public void aBackupReopensOnlyWithItsMasterKey() {
        existingPasswords("Mail");
        // The app's data is gone (a new install), the backup on storage stays.
        PasswordManagerSettings settings = app.getSettingsStore().getPasswordManagerSettings();
        // Clearing the master key and dropping the database instance leaves the app with no key
        // while the backup on storage stays.
        settings.masterKey = null;
        app.getSettingsStore().savePasswordManagerSettings(settings);
        PasswordManagerDatabase.instance = null;

        app.ui.passwordmanager.intro.PasswordManagerFragment intro =
                (app.ui.passwordmanager.intro.PasswordManagerFragment) openPasswordManager();
        tap(intro, R.id.btn_activation);
        idle();
        // With a backup present, activation offers to restore it instead of asking for a new
        // master key.
        RestoreBackupFragment restore = (RestoreBackupFragment) intro.getChildFragmentManager()
                .findFragmentByTag(RestoreBackupFragment.class.getSimpleName());
        restore.binding.edMasterKey.setText("master-two");
        restore.binding.btnConfirm.performClick();
        idle();
        assertEquals(context.getString(R.string.message_wrong_master_key), toast());
        // A wrong key leaves the master key unset.
        assertEquals(null, app.getSettingsStore().getPasswordManagerSettings().masterKey);

        restore.binding.edMasterKey.setText("master-one");
        restore.binding.btnConfirm.performClick();
        idle();
        // The right key sets the master key, brings up the same autofill offer as a first setup,
        // and makes the stored entry readable again.
        assertNotNull(app.getSettingsStore().getPasswordManagerSettings().masterKey);
        assertNotNull(intro.getChildFragmentManager().findFragmentByTag(AutofillServiceDialog.class.getSimpleName()));
        assertEquals(1, stored().size());
    }

    @Test
    public void pastTheFreeLimitAddingAsksForALicence() {
        // Seeds as many entries as KP.gfipc() returns; the assertions below expect one more add to
        // be refused.
        String[] names = new String[KP.gfipc()];
        for (int i = 0; i < names.length; i++) names[i] = "Site" + i;
        existingPasswords(names);
        openPasswordManager();

        addPassword("One more", "carol", "secret-4");
        Fragment form = current();
        assertTrue(form instanceof InsertPasswordFragment);
        // The licence dialog opens in the form's parent manager, and the form stays with its typed
        // values.
        assertNotNull(form.getParentFragmentManager().findFragmentByTag(PremiumLimitationDialog.class.getSimpleName()));
        // The refused entry was not stored.
        assertEquals(KP.gfipc(), stored().size());

        // Behind a licence the same form saves it.
        long now = System.currentTimeMillis();
        ScanSession licence = new ScanSession();
        licence.premiumUser = true;
        licence.premiumDevice = true;
        // The session runs from a minute ago to an hour ahead, so the current time falls inside
        // it, and both premium flags are set.
        licence.activationDate = new Date(now - 60_000L);
        licence.expirationDate = new Date(now + 3_600_000L);
        app.getLicenseChecker().getLicenseDao().insert(licence).subscribeOn(Schedulers.io()).blockingAwait();
        // The form still holds "One more", so saving again now stores it and the count rises by
        // one.
        tap(form, R.id.btn_save);
        idle();
        assertEquals(KP.gfipc() + 1, stored().size());
    }

    /** The views of the popup whose whole text is the title. */
    private static List<View> titled(View popup, String title) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // Text search also matches views that only contain the title, ignoring case; the next line
        // keeps only the exact matches.
        popup.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(view -> !title.contentEquals(((TextView) view).getText()));
        return found;
    }

    @Test
    public void autofillOffersThePasswordSavedForTheFocusedApp() {
        existingPasswords("Mail", "Bank");
        PasswordManagerSettings settings = app.getSettingsStore().getPasswordManagerSettings();
        // Enabled before the service connects.
        settings.accessibilityAutofillEnabled = true;
        app.getSettingsStore().savePasswordManagerSettings(settings);
        ServiceController<AccessibilityAutoFillService> service =
                Robolectric.buildService(AccessibilityAutoFillService.class).create();
        // Called by hand, in place of the system calling it after binding the service.
        service.get().onServiceConnected();

        // The login form of com.example.mail: its password field takes the focus.
        AccessibilityNodeInfo field = AccessibilityNodeInfo.obtain();
        field.setPackageName("com.example.mail");
        field.setPassword(true);
        AccessibilityEvent focus = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        focus.setPackageName("com.example.mail");
        // The shadow lets the event carry this node as its source.
        shadowOf(focus).setSourceNode(field);
        service.get().onAccessibilityEvent(focus);
        idle();

        View popup = service.get().popupView;
        assertNotNull(popup);
        List<View> rows = titled(popup, "Mail");
        // Exactly one "Mail" row appears, and Bank, whose package differs, is not offered.
        assertEquals(1, rows.size());
        assertTrue(titled(popup, "Bank").isEmpty());

        // Choosing it fills the form's password field.
        View row = rows.get(0);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        // Read after the click, which stores the chosen target in this static field before
        // launching the fill screen.
        CredentialPair target = SearchableAccessibilityNodeAutofillActivity.pendingTarget;
        // The fill screen is started from the application context, so it is read from the
        // application's shadow.
        Intent fill = shadowOf((android.app.Application) context).getNextStartedActivity();
        assertEquals(SingleAccessibilityNodeAutofillActivity.class.getName(), fill.getComponent().getClassName());
        // Running the fill activity sets the password node's text; its first performed action must
        // be ACTION_SET_TEXT carrying secret-Mail.
        Robolectric.buildActivity(SingleAccessibilityNodeAutofillActivity.class, fill).setup();
        AccessibilityNodeInfo filled = ((AccessibilityNode) target.passwordNode).node;
        assertEquals(AccessibilityNodeInfo.ACTION_SET_TEXT, (int) shadowOf(filled).getPerformedActionsWithArgs().get(0).first);
        assertEquals("secret-Mail", String.valueOf(shadowOf(filled).getPerformedActionsWithArgs().get(0).second
                .getCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE)));
        // Destroys the service so it does not outlive the test.
        service.destroy();
    }
}
