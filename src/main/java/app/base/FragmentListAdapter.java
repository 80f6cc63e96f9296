/*
 * ViewPager2 adapter over a list of already built fragments: the list size is the page count, and
 * each position returns the fragment at that index.
 */
package app.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class FragmentListAdapter extends FragmentStateAdapter {

    public final List<Fragment> fragments;

    public FragmentListAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<Fragment> fragments) {
        super(fragmentManager, lifecycle);
        // The list is held by reference, not copied, so edits to the caller's list change the page
        // count. The adapter still has to be notified before ViewPager2 sees those edits.
        this.fragments = fragments;
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }
}
