/*
 * Bottom sheet that introduces the app lock permissions. Its button closes the sheet and opens the
 * permission dialog, which cannot be cancelled. The back key closes the sheet and then passes the
 * back press on to the host activity.
 */
package app.permission.intro;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.bitbaan.antimalware.R;

import app.base.BaseBottomSheetFragment;
import app.base.DefaultViewModel;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.lock.permission.dialog.LockPermissionDialog;
import app.ui.binding.ButtonConstraintBinding;

public class PermissionIntroDialog extends BaseBottomSheetFragment<ButtonConstraintBinding, DefaultViewModel> {

    @Override
    public void setupDialog(Dialog dialog, int numStyle) {
        // Returning true consumes every key event, so only the release of the back key has any
        // effect: it dismisses the sheet and then calls the activity's onBackPressed.
        dialog.setOnKeyListener((dialog2, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                dialog2.dismiss();
                getHostActivity().onBackPressed();
            }
            return true;
        });

    }

    @Override
    public void injectComponent(ServiceBinding appComponent) {
        viewModel = ((FeatureComponent) appComponent).createReportEngine();
    }

    public final void showPermissionDialog() {
        // The sheet is dismissed before the permission dialog is shown on the parent fragment
        // manager under the PermissionActivator tag. setCancelable(false) stops back presses and
        // outside taps from closing that dialog.
        dismiss();
        LockPermissionDialog permissionDialog = new LockPermissionDialog();
        permissionDialog.setCancelable(false);
        permissionDialog.showFragment(getParentFragmentManager(), "PermissionActivator");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_applock_permission_intro;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        binding.button.setOnClickListener((v2) -> showPermissionDialog());
    }
}
