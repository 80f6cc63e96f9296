/*
 * Edits the credential whose id arrives under PasswordDetailsFragment.PASSWORD_ID. onCreate loads
 * it into the presenter, the presenter's hasChanges value enables the save button, and onSaveClick
 * checks the fields before asking the presenter to save. The presenter answers through
 * AddPasswordView with onSaveSuccess or onSaveError.
 */
package app.ui.passwordmanager.edit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bitbaan.antimalware.R;

import app.base.BaseFragment;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.passwordManager.add.AddPasswordPresenter;
import app.passwordManager.add.AddPasswordView;
import app.security.model.SavedCredential;
import app.ui.binding.CollapsingAppBarBinding;
import app.ui.binding.MultiFieldFormBinding;
import app.ui.passwordmanager.details.PasswordDetailsFragment;
import timber.log.Timber;

/**
 * Edits a saved password; saving is offered once a field differs from the stored entry.
 */
public class PasswordEditFragment extends BaseFragment<MultiFieldFormBinding, AddPasswordPresenter> implements AddPasswordView {

    @Override
    public void injectComponent(ServiceBinding component) {
        FeatureComponent featureComponent = (FeatureComponent) component;
        viewModel = new AddPasswordPresenter(featureComponent.appComponent.getAppSession(),
                featureComponent.appComponent.getSchedulerProvider(),
                featureComponent.appComponent.getPasswordBackupRepository());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound before the load below starts, so the presenter already has its view when results
        // arrive.
        viewModel.setBoundObject(this);
        // Loaded once in onCreate rather than in onResume, so coming back to this screen keeps the
        // values being edited. A failed load is only logged and leaves the entry unset.
        viewModel.disposables.add(viewModel.repository.getPasswordById(requireArguments().getInt(PasswordDetailsFragment.PASSWORD_ID))
                .subscribeOn(viewModel.schedulerProvider.io()).observeOn(viewModel.schedulerProvider.ui())
                .subscribe(viewModel::setPassword, Timber::e));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_password_edit;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((CollapsingAppBarBinding) binding.actionLayout).toolbarBinding.titleText.setText(R.string.title_my_passwords);
        // Disabled until hasChanges reports a difference, so an unchanged entry cannot be saved.
        binding.buttonRemove.setEnabled(false);
        viewModel.hasChanges.observe(getViewLifecycleOwner(), binding.buttonRemove::setEnabled);
        binding.buttonRemove.setOnClickListener(v -> onSaveClick());
    }

    public void onSaveClick() {
        SavedCredential password = viewModel.passwordLiveData.getValue();
        // No entry loaded yet means there is nothing to save.
        if (password == null) return;
        // Both name and password must be non-empty. A null or empty value stops the save with a
        // message and never reaches the presenter.
        if (TextUtils.isEmpty(password.name) || TextUtils.isEmpty(password.password)) {
            showToast(R.string.message_enter_name_and_password);
            return;
        }
        viewModel.savePassword();
    }

    @Override
    public void onSaveSuccess() {
        showToast(R.string.message_changes_saved);
        // Goes back to the details screen, whose onResume reloads the entry and so shows the saved
        // change.
        navController.popBackStack();
    }

    @Override
    public void onSaveError() {
        showToast(R.string.message_error_occurred_try_again);
    }
}
