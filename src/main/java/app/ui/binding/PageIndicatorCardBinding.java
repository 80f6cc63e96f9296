/*
 * Keeps typed references to a page indicator, a ViewPager2 pager, a progress bar and a
 * RecyclerView list from a card layout. The two card views and the extra plain view handed to the
 * constructor are not stored, so they are reached through the view tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.rd.PageIndicatorView;

public abstract class PageIndicatorCardBinding extends ViewDataBinding {
    public final PageIndicatorView pageIndicator;
    public final ViewPager2 pager;
    public final ProgressBar progress;
    public final RecyclerView list;
    public PageIndicatorCardBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView border, PageIndicatorView pageIndicator, ViewPager2 pager, ProgressBar progress, RecyclerView list, MaterialCardView cardView, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageIndicator = pageIndicator;
        this.pager = pager;
        this.progress = progress;
        this.list = list;
    }
}
