/*
 * Bottom sheet wizard that walks the user through each app-lock permission still missing: drawing
 * over other apps, usage stats access and notification listener access. onViewCreated builds the
 * page list from whichever checks fail and shows it in a ViewPager2 the user cannot swipe.
 * PageChangeListener keeps a step indicator in sync with the pager. Child pages find this dialog
 * as their parent fragment and call advance, which moves to the next page or dismisses the dialog
 * after the last one.
 */
package app.lock.permission.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import androidx.fragment.app.Fragment;

import com.bitbaan.antimalware.R;

import app.base.BaseBottomSheetFragment;
import app.base.DefaultViewModel;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.lock.permission.appear.AppearOnTopFragment;
import app.lock.permission.notify.NotificationAccessFragment;
import app.permission.usage.UsageAccessFragment;
import app.base.FragmentListAdapter;
import app.ui.binding.StepperPagerBinding;
import app.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class LockPermissionDialog extends BaseBottomSheetFragment<StepperPagerBinding, DefaultViewModel>
        implements StepAdvancer {

    /**
     * Rebuilt in every onViewCreated, so it holds only the pages for permissions missing at that
     * moment.
     */
    public final List<Fragment> pages = new ArrayList<>();

    public FragmentListAdapter adapter;

    public ViewPager2 pager;

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // Returning true consumes every key event, so other keys are swallowed. The back key is
        // handled only on release: it closes the sheet and then passes back to the host activity.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
                getHostActivity().onBackPressed();
            }
            return true;
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_applock_permission_activator;
    }

    @Override
    public void injectComponent(ServiceBinding serviceBinding) {
        FeatureComponent component = (FeatureComponent) serviceBinding;
        viewModel = component.viewModel();
    }

    @Override
    public void advance() {
        // Example with three pages: from index 2, nextIndex is 3, which is past the last index 2,
        // so the dialog closes instead of paging.
        int nextIndex = pager.getCurrentItem() + 1;
        if (nextIndex > adapter.getItemCount() - 1) {
            dismiss();
            return;
        }

        pager.setCurrentItem(nextIndex);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.stepperView.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(host, R.font.iran_yekan_mobile_localize));
        binding.stepperView.setTextSize(20);

        // Clearing first keeps pages from piling up if the view is created again.
        pages.clear();
        if (!DeviceUtils.canDrawOverlays(host))
            pages.add(new AppearOnTopFragment());
        if (!DeviceUtils.hasUsageStatsAccess(host))
            pages.add(new UsageAccessFragment());
        if (!DeviceUtils.isNotificationListenerEnabled(host))
            pages.add(new NotificationAccessFragment());

        pager = binding.viewPager;
        // One step per missing permission; with a single page the indicator is hidden below.
        binding.stepperView.setStepCount(pages.size());

        if (pages.size() == 1)
            binding.stepperView.setVisibility(View.GONE);

        adapter = new FragmentListAdapter(getChildFragmentManager(), getLifecycle(), pages);
        pager.setAdapter(adapter);

        // Touch handling and swiping are turned off so pages change only through advance.
        pager.setOnTouchListener(null);
        pager.setUserInputEnabled(false);

        pager.registerOnPageChangeCallback(new PageChangeListener(this));

        // The indicator counts from 1 while pager items count from 0; PageChangeListener keeps
        // that offset on later page changes.
        binding.stepperView.setCurrentPosition(1);
        pager.setCurrentItem(0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
