/*
 * Backs a ViewPager2 with three pages: a new CleanFragment for position 0, a MalwareFragment for 1
 * and an OtherAppCategoryFragment for 2, each created when the pager asks for that position.
 */
package app.apps.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import app.clean.CleanFragment;
import app.malware.MalwareFragment;
import app.scan.other.OtherAppCategoryFragment;

public class AppDetailsPagerAdapter extends FragmentStateAdapter {

    public AppDetailsPagerAdapter(FragmentManager fm, Lifecycle lifecycle) {
        super(fm, lifecycle);
    }

    /**
     * Mapping of the ViewPager page indexes to their respective Fragments
     */
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new CleanFragment();
            case 1:
                return new MalwareFragment();
            case 2:
                return new OtherAppCategoryFragment();
            default:
                return null;
        }
    }

    @Override
    public int getItemCount() {
        // The count has to match the cases in createFragment, since a position of 3 or more
        // reaches the default branch.
        return 3;
    }
}
