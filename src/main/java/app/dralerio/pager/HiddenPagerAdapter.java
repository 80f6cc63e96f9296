package app.dralerio.pager;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import c.q.d.q;
import c.t.f_2;

import app.hidden.folders.ui.HiddenFoldersFragment;

/**
 * Two pages of the same folders fragment: position 0 with hidden mode off, position 1 with hidden
 * mode on.
 */
public class HiddenPagerAdapter extends FragmentStateAdapter {

    public HiddenPagerAdapter(FragmentManager fragmentManager, f_2 lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public q createFragment(int position) {
        if (position == 0) {
            HiddenFoldersFragment fragment = new HiddenFoldersFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("EXTRA_IS_HIDDEN_MODE", false);
            fragment.u1(bundle);
            return fragment;
        }
        if (position == 1) {
            HiddenFoldersFragment fragment = new HiddenFoldersFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("EXTRA_IS_HIDDEN_MODE", true);
            fragment.u1(bundle);
            return fragment;
        }
        // Unreachable while getItemCount returns 2.
        return null;
    }
}
