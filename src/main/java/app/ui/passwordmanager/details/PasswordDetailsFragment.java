/*
 * Shows one saved credential chosen by id. The id travels in the bundle from arguments(int), and
 * each onResume loads the entry into the presenter's passwordLiveData. The copy action reads that
 * live value. A delete runs through the presenter, which answers through DeletePasswordView:
 * showError keeps the screen, and onDeleted leaves it.
 */
package app.ui.passwordmanager.details;

import android.os.Bundle;
import android.view.View;

import com.bitbaan.antimalware.R;

import app.base.BaseFragment;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.passwordManager.delete.DeletePasswordPresenter;
import app.passwordManager.delete.DeletePasswordView;
import app.security.model.SavedCredential;
import app.ui.binding.CollapsingAppBarBinding;
import app.ui.binding.EditFormBaseBinding;
import app.util.DeviceUtils;
import timber.log.Timber;

/**
 * One saved password: copy it, edit it or delete it.
 */
public class PasswordDetailsFragment extends BaseFragment<EditFormBaseBinding, DeletePasswordPresenter> implements DeletePasswordView {

    public static final String PASSWORD_ID = "password_id";

    /**
     * The only builder of the id bundle. The edit screen reads this bundle too, under the same
     * PASSWORD_ID key.
     */
    public static Bundle arguments(int passwordId) {
        Bundle bundle = new Bundle();
        bundle.putInt(PASSWORD_ID, passwordId);
        return bundle;
    }

    @Override
    public void injectComponent(ServiceBinding component) {
        FeatureComponent featureComponent = (FeatureComponent) component;
        // Built from the app component's session, schedulers and password repository; onResume
        // reads repository and schedulerProvider straight from this presenter.
        viewModel = new DeletePasswordPresenter(featureComponent.appComponent.getAppSession(),
                featureComponent.appComponent.getSchedulerProvider(),
                featureComponent.appComponent.getPasswordBackupRepository());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds this fragment as the presenter's view in onCreate, before any click can start a
        // delete, so showError and onDeleted reach it.
        viewModel.setBoundObject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_password_details;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((CollapsingAppBarBinding) binding.toolbar).toolbarBinding.titleText.setText(R.string.title_my_passwords);
        binding.imageContainer.setOnClickListener(v -> onCopyClick());
        // The form area starts the delete; the outcome comes back in showError or onDeleted.
        binding.formLayout.setOnClickListener(v -> viewModel.deletePassword());
        // Passes the same bundle on, so the edit screen finds the entry under PASSWORD_ID.
        binding.buttonLayout.setOnClickListener(v -> navigate(R.id.passwordEditFragment, getArguments()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again so an edit made on the edit screen shows here.
        viewModel.disposables.add(viewModel.repository.getPasswordById(requireArguments().getInt(PASSWORD_ID))
                .subscribeOn(viewModel.schedulerProvider.io()).observeOn(viewModel.schedulerProvider.ui())
                .subscribe(viewModel.passwordLiveData::setValue, Timber::e));
    }

    public void onCopyClick() {
        SavedCredential password = viewModel.passwordLiveData.getValue();
        // Nothing is copied until the first load has delivered an entry.
        if (password == null) return;
        DeviceUtils.copyToClipboard(requireContext(), password.name, password.password);
        showToast(R.string.message_password_copied);
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    @Override
    public void onDeleted() {
        // The entry shown here no longer exists after a delete, so the screen goes back.
        navController.popBackStack();
    }
}
