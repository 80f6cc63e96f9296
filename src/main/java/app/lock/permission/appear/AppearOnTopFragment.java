/*
 * Shows one step of a permission wizard that asks the user to let the app draw over other apps.
 * The button hands the request to DeviceUtils. When the result for request code 5469 comes back,
 * the fragment checks the permission again and, if it is now granted, tells its parent to move to
 * the next step. The parent is looked up in onCreate, so advancing depends on the fragment sitting
 * inside a LockPermissionDialog.
 */
package app.lock.permission.appear;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bitbaan.antimalware.R;

import app.base.BaseFragment;
import app.base.DefaultViewModel;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.lock.permission.dialog.LockPermissionDialog;
import app.lock.permission.dialog.StepAdvancer;
import app.ui.binding.ButtonBarBinding;
import app.util.DeviceUtils;

public class AppearOnTopFragment extends BaseFragment<ButtonBarBinding, DefaultViewModel> {

    /**
     * Set in onCreate only when the parent fragment is a LockPermissionDialog, and stays null
     * otherwise.
     */
    public StepAdvancer listener;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only this request code is handled. The permission is checked again rather than relying
        // on resultCode, so if the user returns without granting it, the wizard stays on this
        // step.
        if (requestCode == 5469) {
            if (DeviceUtils.canDrawOverlays(host))
                listener.advance();
        }
    }

    @Override
    public void injectComponent(ServiceBinding serviceBinding) {
        FeatureComponent component = (FeatureComponent) serviceBinding;
        viewModel = component.viewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_applock_permission_appear_on_top;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fragment parent = getParentFragment();
        if (parent instanceof LockPermissionDialog)
            listener = (StepAdvancer) parent;
    }

    @SuppressLint("NewApi")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The click only starts the request; moving on happens later, in onActivityResult.
        binding.button.setOnClickListener(v -> DeviceUtils.requestOverlayPermission(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for a fresh layout pass each time the fragment comes back to the front, such as on
        // return from the settings screen.
        binding.getRoot().requestLayout();
    }
}
