/*
 * Bottom-sheet form that asks for a new master key twice, checks both entries and, when they
 * match, has the password backup repository create the key off the UI thread. The fragment builds
 * its presenter from the feature component and binds itself to it as the view. Once creation
 * completes, it is called back through onMasterKeySet, which hands control to a parent
 * PasswordManagerFragment and closes the sheet.
 */
package ui.passwordmanager.masterkey;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bitbaan.antimalware.R;

import app.base.BaseBottomSheetFragment;
import app.gardevio.core.AppSession;
import app.background.PasswordBackupRepository;
import app.ui.binding.EditTextFormBinding;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.ui.passwordmanager.intro.PasswordManagerFragment;
import app.gardevio.util.SchedulerProvider;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Completable;

public class SetMasterKeyFragment extends BaseBottomSheetFragment<EditTextFormBinding, SetMasterKeyPresenter> implements SetMasterKeyView {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModel is assigned only in injectComponent, so that must have run before this.
        // Binding here lets the creation stream reach onMasterKeySet through getBoundObject.
        viewModel.setBoundObject(this);
    }

    @Override
    public void injectComponent(ServiceBinding service) {
        // The cast requires the service binding to be a FeatureComponent; the three dependencies
        // come from its app component and are null-checked before the presenter is built.
        FeatureComponent featureComponent = (FeatureComponent) service;
        AppSession appSession = featureComponent.appComponent.getAppSession();
        Preconditions.checkNotNullFromComponent(appSession);
        SchedulerProvider schedulerProvider = featureComponent.appComponent.getSchedulerProvider();
        Preconditions.checkNotNullFromComponent(schedulerProvider);
        PasswordBackupRepository repository = featureComponent.appComponent.getPasswordBackupRepository();
        Preconditions.checkNotNullFromComponent(repository);
        viewModel = new SetMasterKeyPresenter(appSession, schedulerProvider,
            repository);
    }

    /**
     * Checks run in order and stop at the first failure: an empty first field, then an empty
     * repeat, then a mismatch, each with its own toast. For example, "abc" and "abd" give the
     * not-equal message, and nothing is saved.
     */
    public final void onSetMasterKeyClick() {
        String masterKey = null;
        String repeatedMasterKey = null;
        // If reading either field throws, the values stay null and are handled like empty input.
        try {
            masterKey = binding.firstInput.getText().toString();
            repeatedMasterKey = binding.secondInput.getText().toString();
        } catch (Exception ignored) {
        }
        if (masterKey != null && !masterKey.isEmpty()) {
            if (repeatedMasterKey != null && !repeatedMasterKey.isEmpty()) {
                if (!masterKey.equals(repeatedMasterKey))
                    showToast(R.string.message_master_key_not_equal_by_repeat);
                else {
                    SetMasterKeyPresenter presenter = viewModel;
                    CompositeDisposable disposables = presenter.disposables;
                    PasswordBackupRepository repository = presenter.repository;
                    // masterKey is assigned more than once, so the lambda needs this
                    // single-assignment copy.
                    String newMasterKey = masterKey;
                    // Creation runs on the io scheduler and the callback on the ui scheduler. The
                    // subscription lives in the presenter's disposables, and a failure is only
                    // logged, leaving the sheet open.
                    disposables.add(Completable.fromAction(() -> repository.createMasterKey(newMasterKey))
                            .subscribeOn(presenter.schedulerProvider.io())
                            .observeOn(presenter.schedulerProvider.ui())
                            .subscribe(presenter.getBoundObject()::onMasterKeySet, SetMasterKeyErrorLogger.INSTANCE));
                }

            } else
                showToast(R.string.message_enter_repeat_master_key);
        } else
            showToast(R.string.message_enter_master_key);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.getRoot().requestLayout();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_password_manager_set_master_key;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.saveButton.setOnClickListener((v1) -> onSetMasterKeyClick());
    }

    @Override
    public void onMasterKeySet() {
        // Only a PasswordManagerFragment parent is told to start unlocking; the sheet is dismissed
        // in every case.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof PasswordManagerFragment) {
            ((PasswordManagerFragment) parentFragment).startUnlockFlow();
        }
        dismiss();
    }
}
