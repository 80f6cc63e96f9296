/*
 * Bottom sheet that confirms the import of an already loaded ExportData. For encrypted data it
 * shows the second container, and the presenter's masterKey must be non-empty before the import
 * starts. For plain data it shows the third container with the credential count. The presenter
 * reports success, which shows a toast and dismisses the sheet, or a premium limit, which opens
 * PremiumLimitationDialog.
 */
package app.passwords.transfer.importing;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.utils.KP;

import app.base.BaseBottomSheetFragment;
import app.gardevio.core.AppSession;
import app.background.PasswordBackupRepository;
import app.security.model2.ExportData;
import app.ui.binding.ConstraintFormBinding;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import premium.limitation.PremiumLimitationDialog;
import app.gardevio.util.SchedulerProvider;

import dagger.internal.Preconditions;

public class ImportPasswordsFragment extends BaseBottomSheetFragment<ConstraintFormBinding, ImportPasswordsPresenter> implements ImportPasswordsView {
    /**
     * Dereferenced in onViewCreated, so it must be set before the view is created.
     */
    public ExportData importResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.setBoundObject(this);
        viewModel.loadingLiveData.observe(this, host::showLoading);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_import_passwords;
    }

    @Override
    public void injectComponent(ServiceBinding component) {
        FeatureComponent featureComponent = (FeatureComponent) component;
        AppSession appSession = featureComponent.appComponent.getAppSession();
        Preconditions.checkNotNullFromComponent(appSession);
        SchedulerProvider provider = featureComponent.appComponent.getSchedulerProvider();
        Preconditions.checkNotNullFromComponent(provider);
        PasswordBackupRepository repository = featureComponent.appComponent.getPasswordBackupRepository();
        Preconditions.checkNotNullFromComponent(repository);
        viewModel = new ImportPasswordsPresenter(appSession, provider, repository);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (importResult.isEncrypted()) {
            binding.secondContainer.setVisibility(View.VISIBLE);
            binding.thirdContainer.setVisibility(View.GONE);
        } else {
            binding.secondContainer.setVisibility(View.GONE);
            binding.thirdContainer.setVisibility(View.VISIBLE);
            // The count is shown as text, for example a list of 12 credentials shows "12".
            binding.textView.setText(String.valueOf(importResult.passwords.size()));
        }
        // The second button starts the import. For encrypted data it first requires a non-empty
        // master key.
        binding.secondButton.setOnClickListener(v -> {
            if (importResult.isEncrypted()) {
                if (viewModel.masterKey == null || viewModel.masterKey.isEmpty()) {
                    showToast(R.string.message_enter_master_key);
                    return;
                }
            }
            viewModel.importPasswords(importResult);
        });
        binding.firstButton.setOnClickListener(v -> dismiss());
        // A null listener still makes the container clickable, so taps inside it do not reach
        // constraintContainer and dismiss the sheet.
        binding.firstContainer.setOnClickListener(null);
        binding.constraintContainer.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onImportComplete() {
        showToast(R.string.message_passwords_imported);
        dismiss();
    }

    @Override
    public void showLimitationDialog() {
        // The limitation text is formatted with the value from KP.gfipc(). The second argument is
        // a fixed string passed to the dialog.
        PremiumLimitationDialog.newInstance(
                getString(R.string.description_password_manager_insert_password_limitation, KP.gfipc()),
                "license_promotion_by_password_import"
        ).showFragment(getParentFragmentManager(), PremiumLimitationDialog.class.getSimpleName());
    }
}
