/*
 * Binds the form to a PasswordSavePresenter and acts as its PasswordSaveView, so after
 * savePassword the presenter answers through onSaveSuccess, onError or onDuplicate. address must
 * be set before onCreate, because onCreate copies it into the presenter's credential. The fragment
 * also runs without a navigation graph, so how it closes depends on whether navController exists.
 */
package app.passwordManager.save;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.utils.KP;

import app.base.BaseFragment;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.ui.binding.BaseEditFormBinding;
import app.ui.binding.CollapsingAppBarBinding;
import premium.limitation.PremiumLimitationDialog;

/**
 * Form that adds a password: name, username, password, address and note. Name and password are
 * required.
 */
public class InsertPasswordFragment extends BaseFragment<BaseEditFormBinding, PasswordSavePresenter> implements PasswordSaveView {

    /** Address the form starts with (the app an autofill popup was shown on), or null. */
    public String address;

    @Override
    public void injectComponent(ServiceBinding component) {
        FeatureComponent featureComponent = (FeatureComponent) component;
        viewModel = new PasswordSavePresenter(featureComponent.appComponent.getAppSession(),
                featureComponent.appComponent.getSchedulerProvider(),
                featureComponent.appComponent.getPasswordBackupRepository(),
                featureComponent.appComponent.getAppInfoLoader());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this fragment as the view before any save can start, so the presenter's
        // callbacks have somewhere to go.
        viewModel.setBoundObject(this);
        viewModel.password.url = address;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_password_insert;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((CollapsingAppBarBinding) binding.toolbarBinding).toolbarBinding.titleText.setText(R.string.title_password_manager);
        binding.btnSave.setOnClickListener(v -> onSaveClick());
    }

    /**
     * TextUtils.isEmpty treats null and zero-length text alike, so an untouched field fails.
     * Username, address and note are never checked.
     */
    public void onSaveClick() {
        // The form writes into the presenter's credential as the user types.
        if (TextUtils.isEmpty(viewModel.password.name) || TextUtils.isEmpty(viewModel.password.password)) {
            showToast(R.string.message_enter_name_and_password);
            return;
        }
        // The result comes later through one of the three view callbacks, not as a return value.
        viewModel.savePassword();
    }

    @Override
    public void onSaveSuccess() {
        showToast(R.string.message_changes_saved);
        // Inside the autofill activity there is no navigation: the activity closes.
        if (navController != null) navController.popBackStack();
        else host.finish();
    }

    @Override
    public void onError() {
        showToast(R.string.message_error_occurred_try_again);
    }

    /**
     * The insert was refused by the free-tier limit: offer the licence.
     */
    @Override
    public void onDuplicate() {
        // The limit in the message comes from KP.gfipc(). The second string is a fixed tag passed
        // to the dialog, and the dialog is shown on the parent fragment manager.
        PremiumLimitationDialog.newInstance(
                getString(R.string.description_password_manager_insert_password_limitation, KP.gfipc()),
                "license_promotion_by_password_insert"
        ).showFragment(getParentFragmentManager(), PremiumLimitationDialog.class.getSimpleName());
    }
}
