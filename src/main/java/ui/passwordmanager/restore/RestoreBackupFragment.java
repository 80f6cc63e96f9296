/*
 * Bottom-sheet form for unlocking an existing password backup with its master key, or for
 * resetting that key after a confirmation sheet. Input is checked for emptiness here and passed to
 * the presenter, which runs the work off the UI thread and calls back onRestoreSuccess or
 * onMasterKeyReset. Both callbacks hand control to a parent PasswordManagerFragment when there is
 * one, and both close the sheet.
 */
package ui.passwordmanager.restore;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bitbaan.antimalware.R;

import app.base.BaseBottomSheetFragment;
import app.gardevio.core.AppSession;
import app.background.PasswordBackupRepository;
import app.ui.binding.InputFormBinding;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.ui.accessibility.CustomBottomSheet;
import app.ui.passwordmanager.intro.PasswordManagerFragment;
import app.gardevio.util.SchedulerProvider;
import dagger.internal.Preconditions;

public class RestoreBackupFragment extends BaseBottomSheetFragment<InputFormBinding, RestoreBackupPresenter> implements RestoreBackupView {


    /**
     * Only a PasswordManagerFragment parent is told to start unlocking; dismissal happens
     * regardless.
     */
    @Override
    public void onRestoreSuccess() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof PasswordManagerFragment) {
            ((PasswordManagerFragment) parentFragment).startUnlockFlow();
        }
        super.dismiss();
    }

    /**
     * Handled the same way as a successful restore: the parent starts its unlock flow and the
     * sheet closes.
     */
    @Override
    public void onMasterKeyReset() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof PasswordManagerFragment) {
            ((PasswordManagerFragment) parentFragment).startUnlockFlow();
        }
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModel is assigned only in injectComponent, which therefore must run first. Binding
        // lets the presenter's streams reach the two callbacks.
        viewModel.setBoundObject(this);
    }

    @Override
    public void injectComponent(ServiceBinding serviceBinding) {
        // The binding must be a FeatureComponent; each dependency is null-checked before the
        // presenter is built.
        FeatureComponent featureComponent = (FeatureComponent) serviceBinding;
        AppSession appSession = featureComponent.appComponent.getAppSession();
        Preconditions.checkNotNullFromComponent(appSession);
        SchedulerProvider schedulerProvider = featureComponent.appComponent.getSchedulerProvider();
        Preconditions.checkNotNullFromComponent(schedulerProvider);
        PasswordBackupRepository repository = featureComponent.appComponent.getPasswordBackupRepository();
        Preconditions.checkNotNullFromComponent(repository);
        viewModel = new RestoreBackupPresenter(appSession,
            schedulerProvider,
            repository);
    }

    /**
     * A read failure leaves the key null, so it is treated like empty input and shows the
     * enter-key toast instead of starting a restore.
     */
    public void onRestoreClick(View v) {
        String masterKey = null;
        try {
            masterKey = binding.edMasterKey.getText().toString();
        } catch (Exception ignored) {
        }
        if (masterKey != null && !masterKey.isEmpty())
            viewModel.restoreBackup(masterKey);
        else
            showToast(R.string.message_enter_master_key);
    }

    /**
     * Nothing is reset here: resetMasterKey runs only when the positive button of the confirmation
     * sheet is pressed, and cancel just closes the sheet.
     */
    public void onResetClick(View v) {
        CustomBottomSheet.Builder builder = new CustomBottomSheet.Builder();
        builder.title = getString(R.string.title_reset_master_key);
        builder.message = getString(R.string.description_reset_master_key);
        String agreeText = getString(R.string.text_button_agree);
        View.OnClickListener agreeListener = v1 -> viewModel.resetMasterKey();
        builder.positiveText = agreeText;
        builder.positiveListener = agreeListener;
        builder.setNegativeText(getString(R.string.text_btn_cancel));
        // Shown through the parent fragment manager, tagged with the sheet's simple class name.
        CustomBottomSheet.newInstance(builder)
                .showFragment(getParentFragmentManager(), CustomBottomSheet.class.getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.getRoot().requestLayout();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_password_manager_restore_backup;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The reset action is wired to the reset-key text view, not to a separate button.
        binding.btnConfirm.setOnClickListener(this::onRestoreClick);
        binding.txtResetKey.setOnClickListener(this::onResetClick);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
