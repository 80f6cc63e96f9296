/*
 * Keeps the dialog's step indicator in step with the pager by turning the zero-based page position
 * into the indicator's one-based position, so page 0 shows as step 1.
 */
package app.lock.permission.dialog;

import androidx.viewpager2.widget.ViewPager2;

public class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final LockPermissionDialog owner;

    public PageChangeListener(LockPermissionDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onPageSelected(int position) {
        owner.binding.stepperView.setCurrentPosition(position + 1);
    }
}
