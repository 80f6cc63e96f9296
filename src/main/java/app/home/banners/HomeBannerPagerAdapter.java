package app.home.banners;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import c.q.d.q;
import c.t.Lifecycle;

import app.home.banner.HomeBannerFragment;
import app.security.model.SourceRecord;

import java.util.List;

/**
 * Creates one fragment per banner; the page count follows banners.size().
 */
public class HomeBannerPagerAdapter extends FragmentStateAdapter {

    public final List<SourceRecord> banners;

    public HomeBannerPagerAdapter(FragmentManager fm, Lifecycle lifecycle, List<SourceRecord> banners) {
        super(fm, lifecycle);
        this.banners = banners;
    }

    @Override
    public int c() {
        return banners.size();
    }

    @Override
    public q r(int position) {

        SourceRecord bannerData = banners.get(position);

        q fragment = new HomeBannerFragment();

        Bundle arg = new Bundle();
        // SourceRecord must stay Serializable, because HomeBannerFragment reads it back from this
        // key.
        arg.putSerializable("BANNER_DATA", bannerData);
        fragment.u1(arg);
        return fragment;
    }
}
