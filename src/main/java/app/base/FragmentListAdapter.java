package app.base;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import c.t.f_2;

import java.util.List;

/**
 * Pages are fixed at construction; the list is held as given, not copied.
 */
public class FragmentListAdapter extends FragmentStateAdapter {

    public final List<c.q.d.q> fragments;

    public FragmentListAdapter(FragmentManager fragmentManager, f_2 lifecycle, List<c.q.d.q> fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    @Override
    public int c() {
        return fragments.size();
    }

    @Override
    public c.q.d.q r(int position) {
        // Returns the stored instance, so each position must hold a distinct fragment.
        return fragments.get(position);
    }
}
