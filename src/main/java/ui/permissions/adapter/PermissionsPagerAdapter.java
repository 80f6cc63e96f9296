/*
 * Supplies the two pages of the permissions screen to a ViewPager2: the category list at position
 * 0 and the app permission page at position 1.
 */
package ui.permissions.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.fragment.app.Fragment;

import app.ui.apppermission.AppPermissionFragment;
import ui.permissions.category.PermissionsCategoryFragment;

public class PermissionsPagerAdapter extends FragmentStateAdapter {

    public PermissionsPagerAdapter(FragmentManager fragmentManager, androidx.lifecycle.Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }


    @Override
    public Fragment createFragment(int position) {
        // FragmentStateAdapter calls this when a page is needed, and each call returns a new
        // fragment.
        switch (position) {
            case 0:
                return new PermissionsCategoryFragment();

            case 1:
                return new AppPermissionFragment();
        }

        // Only positions 0 and 1 exist, because getItemCount() reports 2.
        return null;
    }


    @Override
    public int getItemCount() {
        return 2;
    }
}
