/*
 * Feeds a ViewPager2 one HomeBannerFragment per SourceRecord, passing each record under
 * "BANNER_DATA", which HomeBannerFragment.onCreate reads back.
 */
package app.home.banners;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import app.home.banner.HomeBannerFragment;
import app.security.model.SourceRecord;

import java.util.List;

public class HomeBannerPagerAdapter extends FragmentStateAdapter {

    /**
     * Kept by reference; getItemCount reads its current size.
     */
    public final List<SourceRecord> banners;

    public HomeBannerPagerAdapter(FragmentManager fm, Lifecycle lifecycle, List<SourceRecord> banners) {
        super(fm, lifecycle);
        this.banners = banners;
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    @Override
    public Fragment createFragment(int position) {

        // position runs from 0 to getItemCount() - 1.
        SourceRecord bannerData = banners.get(position);

        Fragment fragment = new HomeBannerFragment();

        Bundle arg = new Bundle();
        // SourceRecord is stored as a Serializable, so the fragment receives it back through
        // getSerializable.
        arg.putSerializable("BANNER_DATA", bannerData);
        fragment.setArguments(arg);
        return fragment;
    }
}
