/*
 * Supplies the pages of an app-details pager: info, permissions and activity log, in that order,
 * each given the same package name. The page count comes from the caller, while createFragment
 * only handles positions 0 to 2.
 */
package app.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.activitylog.ActivityLogFragment;
import app.appinfo.AppInfoFragment;
import app.permissions.AppPermissionsFragment;

public class AppPagerAdapter extends FragmentStateAdapter {

    /**
     * Page count reported to ViewPager2; with a value above 3, positions 3 and up get null from
     * createFragment.
     */
    public final int fragmentCount;
    public final String packageName;

    public AppPagerAdapter(
            FragmentManager fragmentManager,
            Lifecycle lifecycle, int fragmentCount, String packageName) {
        super(fragmentManager, lifecycle);
        this.fragmentCount = fragmentCount;
        this.packageName = packageName;
    }

    @Override
    public int getItemCount() {
        return fragmentCount;
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        // A fresh Bundle for each page; every fragment reads APP_PACKAGE_NAME from it in onCreate.
        Bundle bundle = new Bundle();
        // Example: with fragmentCount 3, position 2 yields an ActivityLogFragment whose arguments
        // carry packageName, and position 0 yields AppInfoFragment.
        switch (position) {
            case 0:
                fragment = new AppInfoFragment();
                bundle.putString("APP_PACKAGE_NAME",
                        packageName);
                fragment.setArguments(bundle);
                break;
            case 1:
                fragment = new AppPermissionsFragment();
                bundle.putString("APP_PACKAGE_NAME",
                        packageName);
                fragment.setArguments(bundle);
                break;
            case 2:
                fragment = new ActivityLogFragment();
                bundle.putString("APP_PACKAGE_NAME",
                        packageName);
                fragment.setArguments(bundle);
                break;
            default:
                return null;
        }

        return fragment;
    }
}
