/*
 * Wizard page that asks the user to grant notification listener access. The grant button opens the
 * system notification listener settings with request code 1111. When that screen returns, the
 * fragment checks the permission again; if it is on, the fragment turns on the hidden-notification
 * setting in AppLockSettings and advances its parent. The second button advances without granting.
 * The settings object comes from injectComponent, and the listener comes from onCreate when the
 * parent is a LockPermissionDialog.
 */
package app.lock.permission.notify;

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
import app.ui.binding.ButtonRowBinding;
import app.util.AppLockSettings;
import app.util.DeviceUtils;
import app.util.IntentSenderFactory;
import dagger.internal.Preconditions;

public class NotificationAccessFragment extends BaseFragment<ButtonRowBinding, DefaultViewModel> {

    public StepAdvancer listener;

    /**
     * Taken from the app component during injection and written only after access is confirmed.
     */
    public AppLockSettings accessManager;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks the real permission state instead of resultCode, so hidden notifications are
        // enabled only when access was actually granted.
        if (requestCode == 1111) {
            if (DeviceUtils.isNotificationListenerEnabled(host)) {
                accessManager.setHiddenNotificationEnabled(true);
                listener.advance();
            }
        }
    }

    @Override
    public void injectComponent(ServiceBinding serviceBinding) {
        FeatureComponent component = (FeatureComponent) serviceBinding;
        viewModel = component.viewModel();
        AppLockSettings settings = component.appComponent.appLockSettings();
        // Throws right away during injection if the component yields no settings object, instead
        // of leaving a null for onActivityResult to reach.
        Preconditions.checkNotNullFromComponent(settings);
        accessManager = settings;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_applock_permission_notification_access;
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

        binding.firstButton.setOnClickListener(this::onGrantClick);
        // Lets the user skip this permission, leaving the hidden-notification setting unchanged.
        binding.secondButton.setOnClickListener(v -> listener.advance());
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.getRoot().requestLayout();
    }


    //region ───────────────── Notification Listener Permission ─────────────────
    public void onGrantClick(View view) {
        startActivityForResult(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS), 1111);
        IntentSenderFactory.onSettingsOpened(getContext());
    }
    //endregion
}
