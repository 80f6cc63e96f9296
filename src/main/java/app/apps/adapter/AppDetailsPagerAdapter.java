package app.apps.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import c.q.d.q;
import c.t.f_2;

import app.clean.CleanFragment;
import app.malware.MalwareFragment;
import app.scan.other.OtherAppCategoryFragment;

/**
 * Three fixed pages; c() must stay in step with the cases in r().
 */
public class AppDetailsPagerAdapter extends FragmentStateAdapter {

    public AppDetailsPagerAdapter(FragmentManager fm, f_2 lifecycle) {
        super(fm, lifecycle);
    }

    /**
     * Mapping of the ViewPager page indexes to their respective Fragments
     */
    @Override
    public q r(int position) {
        switch (position) {
            case 0:
                return new CleanFragment();
            case 1:
                return new MalwareFragment();
            case 2:
                return new OtherAppCategoryFragment();
            default:
                // Unreachable while c() returns 3.
                return null;
        }
    }

    @Override
    public int c() {
        return 3;
    }
}
