/*
 * ViewPager2 adapter with two pages, each a new HiddenFoldersFragment whose arguments carry
 * EXTRA_IS_HIDDEN_MODE. Page 0 gets false and page 1 gets true, so the same fragment class shows
 * either state.
 */
package app.dralerio.pager;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import app.hidden.folders.ui.HiddenFoldersFragment;

public class HiddenPagerAdapter extends FragmentStateAdapter {

    public HiddenPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public int getItemCount() {
        // Fixed count that must match the positions handled in createFragment.
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            HiddenFoldersFragment fragment = new HiddenFoldersFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("EXTRA_IS_HIDDEN_MODE", false);
            fragment.setArguments(bundle);
            return fragment;
        }
        if (position == 1) {
            HiddenFoldersFragment fragment = new HiddenFoldersFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("EXTRA_IS_HIDDEN_MODE", true);
            fragment.setArguments(bundle);
            return fragment;
        }
        // Reached only for positions other than 0 and 1; with a count of two, the pager asks for
        // no others.
        return null;
    }
}
