package ui.passwordmanager.masterkey;

import android.os.Bundle;
import android.view.View;

import c.q.d.q;

import com.bitbaan.antimalware.R;

import app.base.BaseBottomSheetFragment;
import app.client.core.data.AppSession;
import app.background.PasswordBackupRepository;
import app.ui.binding.EditTextFormBinding;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.ui.passwordmanager.intro.PasswordManagerFragment;
import app.gardevio.util.SchedulerProvider;
import d.i.c.z.h0;

import f.b.b0.a;
import f.b.b_2;

/**
 * Bottom sheet that asks for a new master key twice and creates it when both entries match.
 */
public class SetMasterKeyFragment extends BaseBottomSheetFragment<EditTextFormBinding, SetMasterKeyPresenter> implements SetMasterKeyView {

    @Override
    public void L0(Bundle savedInstanceState) {
        super.L0(savedInstanceState);
        viewModel.setBoundObject(this);
    }

    @Override
    public void injectComponent(ServiceBinding service) {
        FeatureComponent featureComponent = (FeatureComponent) service;
        AppSession appSession = featureComponent.appComponent.getAppSession();
        h0.k(appSession);
        SchedulerProvider schedulerProvider = featureComponent.appComponent.getSchedulerProvider();
        h0.k(schedulerProvider);
        PasswordBackupRepository repository = featureComponent.appComponent.getPasswordBackupRepository();
        h0.k(repository);
        viewModel = new SetMasterKeyPresenter(appSession, schedulerProvider,
            repository);
    }

    /**
     * The checks run in a fixed order: first key present, repeat present, then both equal. The
     * first check that fails picks the toast.
     */
    public final void onSetMasterKeyClick() {
        String masterKey = null;
        String repeatedMasterKey = null;
        // If reading either field fails, the values read so far stay as they are, and a null value
        // takes the matching toast branch.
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
                    a disposables = presenter.disposables;
                    PasswordBackupRepository repository = presenter.repository;
                    String newMasterKey = masterKey;
                    // Creation runs on the io scheduler. On success the sheet closes through
                    // onMasterKeySet; on error it is only logged and the sheet stays open.
                    disposables.c(b_2.n(() -> repository.createMasterKey(newMasterKey))
                            .x(presenter.schedulerProvider.io())
                            .p(presenter.schedulerProvider.ui())
                            .v(presenter.getBoundObject()::onMasterKeySet, SetMasterKeyErrorLogger.INSTANCE));
                }

            } else
                showToast(R.string.message_enter_repeat_master_key);
        } else
            showToast(R.string.message_enter_master_key);
    }

    @Override
    public void e1() {
        // The layout is requested again so the sheet resizes after the view comes back.
        z0 = true;
        binding.f.requestLayout();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_password_manager_set_master_key;
    }

    @Override
    public void i1(View view, Bundle savedInstanceState) {
        super.i1(view, savedInstanceState);
        binding.saveButton.setOnClickListener((v1) -> onSetMasterKeyClick());
    }

    @Override
    public void onMasterKeySet() {
        // The unlock flow starts only when the parent is the password manager screen, but the
        // sheet closes either way.
        q parentFragment = this.p0_2;
        if (parentFragment instanceof PasswordManagerFragment) {
            ((PasswordManagerFragment) parentFragment).startUnlockFlow();
        }
        z1();
    }
}
