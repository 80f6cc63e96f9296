/*
 * Bottom sheet where the user picks one of four export formats and starts writing saved
 * credentials to exportFile. Choosing a format with the radio group sets exportFormat. It also
 * enables the key input for the encrypted formats and dims it for the others. The export button
 * checks that a master key is present for encrypted formats, then passes the format and file to
 * the presenter. The presenter reports back through onExportComplete, which shows a toast and
 * closes the sheet.
 */
package app.passwords.transfer.export;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.bitbaan.antimalware.R;

import app.base.BaseBottomSheetFragment;
import app.gardevio.core.AppSession;
import app.background.PasswordBackupRepository;
import app.security.model2.ExportData;
import app.ui.binding.RadioFormBinding;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.gardevio.util.SchedulerProvider;

import dagger.internal.Preconditions;

import java.io.File;

public class ExportPasswordsFragment extends BaseBottomSheetFragment<RadioFormBinding, ExportPasswordsPresenter> implements ExportPasswordsView {
    /**
     * Destination file, passed unchanged to the presenter's exportPasswords.
     */
    public File exportFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModel is dereferenced here, so injectComponent must already have built it.
        viewModel.setBoundObject(this);
        viewModel.loadingLiveData.observe(this, host::showLoading);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_export_passwords_config;
    }

    @Override
    public void injectComponent(ServiceBinding component) {
        // Each of the three dependencies is checked for null before the presenter is built from
        // them.
        FeatureComponent featureComponent = (FeatureComponent) component;
        AppSession appSession = featureComponent.appComponent.getAppSession();
        Preconditions.checkNotNullFromComponent(appSession);
        SchedulerProvider provider = featureComponent.appComponent.getSchedulerProvider();
        Preconditions.checkNotNullFromComponent(provider);
        PasswordBackupRepository repository = featureComponent.appComponent.getPasswordBackupRepository();
        Preconditions.checkNotNullFromComponent(repository);
        viewModel = new ExportPasswordsPresenter(appSession, provider, repository);
    }

    /**
     * Null until onFormatChanged runs for the first time.
     */
    public ExportData.ExportMode exportFormat;

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is registered before check(), so the initial check fires onFormatChanged.
        // That sets exportFormat to ENCRYPTED_CSV and enables the key input before any click can
        // happen.
        binding.radioGroup.setOnCheckedChangeListener(this::onFormatChanged);
        binding.radioGroup.check(R.id.radio_button_encrypted_csv);
        // The negative button starts the export. For an encrypted format, a null or empty master
        // key stops it with a toast.
        binding.negativeButton.setOnClickListener(v -> {
            if (isEncryptedFormat()) {
                if (viewModel.masterKey == null || viewModel.masterKey.isEmpty()) {
                    showToast(R.string.message_enter_master_key);
                    return;
                }
            }
            viewModel.exportPasswords(exportFormat, exportFile);
        });
        binding.positiveButton.setOnClickListener(v -> dismiss());
        // A null listener still makes the view clickable, so taps inside the options area are
        // consumed and do not reach layoutRoot, which dismisses the sheet.
        binding.optionsLayout.setOnClickListener(null);
        binding.layoutRoot.setOnClickListener(v -> dismiss());
    }

    public final boolean isEncryptedFormat() {
        return exportFormat == ExportData.ExportMode.ENCRYPTED_JSON || exportFormat == ExportData.ExportMode.ENCRYPTED_CSV;
    }

    public void onFormatChanged(RadioGroup group, int checkedId) {
        // An id not listed here leaves exportFormat as it was.
        switch (checkedId) {
            case R.id.radio_button_csv:
                exportFormat = ExportData.ExportMode.CSV;
                break;
            case R.id.radio_button_encrypted_csv:
                exportFormat = ExportData.ExportMode.ENCRYPTED_CSV;
                break;
            case R.id.radio_button_json:
                exportFormat = ExportData.ExportMode.JSON;
                break;
            case R.id.radio_button_encrypted_json:
                exportFormat = ExportData.ExportMode.ENCRYPTED_JSON;
                break;
        }

        // Plain formats grey the key input to 30% opacity and disable it.
        if (isEncryptedFormat()) {
            binding.inputLayout.setAlpha(1f);
            binding.inputLayout.setEnabled(true);
        } else {
            binding.inputLayout.setAlpha(0.3f);
            binding.inputLayout.setEnabled(false);
        }
    }

    @Override
    public void onExportComplete() {
        showToast(R.string.message_passwords_exported);
        dismiss();
    }
}
