/*
 * Settings screen of the password manager. The autofill switches write straight to the presenter,
 * export opens a sheet aimed at a time-stamped file in Downloads, and import runs the system
 * document picker. A picked document is copied to a local file and handed to the presenter. The
 * presenter's onPasswordsLoaded callback then opens the import sheet with what was read.
 * setBoundObject in onCreate must run first so that callback reaches this fragment.
 */
package app.ui.passwordmanager.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.bitbaan.antimalware.R;
import com.rm.rmswitch.RMSwitch;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.base.BaseFragment;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.passwords.transfer.ImportFilePresenter;
import app.passwords.transfer.PasswordsLoadedListener;
import app.passwords.transfer.export.ExportPasswordsFragment;
import app.passwords.transfer.importing.ImportPasswordsFragment;
import app.prefs.settings.PasswordManagerSettings;
import app.security.model2.ExportData;
import app.ui.binding.PasswordManagerSettingsBinding;
import app.util.DeviceUtils;
import timber.log.Timber;

/**
 * Password manager settings: the two autofill switches, export of the saved passwords to a file
 * in Downloads and import of a chosen CSV or JSON file.
 */
public class PasswordManagerSettingFragment extends BaseFragment<PasswordManagerSettingsBinding, ImportFilePresenter> implements PasswordsLoadedListener {

    /**
     * Checked in onActivityResult; only results carrying this code are treated as an import.
     */
    public static final int PICK_IMPORT_FILE = 3031;

    @Override
    public void injectComponent(ServiceBinding component) {
        FeatureComponent featureComponent = (FeatureComponent) component;
        viewModel = new ImportFilePresenter(featureComponent.appComponent.getAppSession(),
                featureComponent.appComponent.getSchedulerProvider(),
                featureComponent.appComponent.getPasswordBackupRepository());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.setBoundObject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_password_manager_settings;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Switch states are read once when the view is built. Later flips go out through the
        // observers and are not read back.
        PasswordManagerSettings settings = viewModel.loadSettings();
        RMSwitch accessibility = view.findViewById(R.id.switch_accessibility_autofill);
        accessibility.setChecked(settings.accessibilityAutofillEnabled);
        // Each flip is written at once; there is no separate save step.
        accessibility.addSwitchObserver((s, checked) -> viewModel.setAccessibilityAutofill(checked));
        RMSwitch inline = view.findViewById(R.id.switch_inline_autofill);
        inline.setChecked(settings.inlineAutofillEnabled);
        inline.addSwitchObserver((s, checked) -> viewModel.setInlineAutofill(checked));
        view.findViewById(R.id.txt_export).setOnClickListener(v -> onExportClick());
        view.findViewById(R.id.txt_import).setOnClickListener(v -> onImportClick());
    }

    public void onExportClick() {
        // The pattern yyyyMMdd-HHmmss gives eight date digits, a dash and six time digits. Two
        // exports in the same second therefore get the same base name.
        ExportPasswordsFragment sheet = new ExportPasswordsFragment();
        // The export adds the extension of the chosen format to this name.
        sheet.exportFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "passwords-" + new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date()));
        // Makes sure the Downloads folder exists before the sheet writes into it.
        sheet.exportFile.getParentFile().mkdirs();
        // Shown in the child fragment manager, so the sheet belongs to this fragment.
        sheet.show(getChildFragmentManager());
    }

    public void onImportClick() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Any type can be picked; whether the file is usable is decided after the copy.
        intent.setType("*/*");
        startActivityForResult(intent, PICK_IMPORT_FILE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled picker and a result without a uri.
        if (requestCode != PICK_IMPORT_FILE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The chosen document is copied to a private file of the same name, whose extension
        // picks the reader.
        viewModel.disposables.add(DeviceUtils.copyUriToShareFile(data.getData(), requireContext())
                .subscribeOn(viewModel.schedulerProvider.io()).observeOn(viewModel.schedulerProvider.ui())
                .subscribe((File file) -> viewModel.importFile(file), Timber::e));
    }

    @Override
    public void onPasswordsLoaded(ExportData exportResult) {
        ImportPasswordsFragment sheet = new ImportPasswordsFragment();
        // Set before show, so the sheet has the loaded data from the start.
        sheet.importResult = exportResult;
        sheet.show(getChildFragmentManager());
    }
}
