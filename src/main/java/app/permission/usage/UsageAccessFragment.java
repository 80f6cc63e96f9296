/*
 * One step of the permission flow. It sends the user to the system usage access settings and, when
 * the user returns, moves the parent dialog on to the next step if access was granted. The step
 * advancer is the parent LockPermissionDialog, looked up in onCreate. The launch uses request code
 * 2323, which onActivityResult matches.
 */
package app.permission.usage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bitbaan.antimalware.R;

import app.base.BaseFragment;
import app.base.DefaultViewModel;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.lock.permission.dialog.LockPermissionDialog;
import app.lock.permission.dialog.StepAdvancer;
import app.ui.binding.ActionButtonBinding2;
import app.util.DeviceUtils;
import app.util.IntentSenderFactory;

public class UsageAccessFragment extends BaseFragment<ActionButtonBinding2, DefaultViewModel> {
    public StepAdvancer callback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fragment parentFragment = getParentFragment();
        // callback is set only when the parent fragment is a LockPermissionDialog; otherwise it
        // stays null.
        if (parentFragment instanceof LockPermissionDialog) {
            callback = (StepAdvancer) parentFragment;
        }
    }

    @Override
    public void injectComponent(ServiceBinding appComponent) {
        viewModel = ((FeatureComponent) appComponent).createReportEngine();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_applock_permission_usage_states;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. Advancing depends only on the live usage stats check, so
        // coming back without granting access leaves the flow on this step.
        if (requestCode == 2323) {
            //if user has granted permission go to the next step
            if (DeviceUtils.hasUsageStatsAccess(host)) {
                callback.advance();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests a new layout of the root each time the fragment resumes, including after
        // returning from the settings screen.
        binding.getRoot().requestLayout();
    }
    public void openUsageAccessSettings(final View v) {
        // The request code must match the one checked in onActivityResult. The action is logged
        // after the settings screen is launched.
        startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), 2323);
        IntentSenderFactory.logAction(getContext());
    }

    @SuppressLint("NewApi")
    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        binding.button.setOnClickListener(this::openUsageAccessSettings);
    }
}
