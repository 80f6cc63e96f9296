/*
 * Holds the views of a tabbed pager screen as final fields: an app bar, a tab layout, an included
 * binding and a ViewPager2. The constructor stores them once and links the included binding as a
 * child of this one.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the MainPagerBinding binding: the views it hands over, in the order it passes them.
 */
public abstract class BaseTabsBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final ToolbarBinding5 progressBinding;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public BaseTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout appBar
            , com.google.android.material.tabs.TabLayout tabLayout
            , ToolbarBinding5 progressBinding
            , androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.tabLayout = tabLayout;
        this.progressBinding = progressBinding;
        // setContainedBinding routes rebind requests from progressBinding through this binding.
        setContainedBinding(this.progressBinding);
        this.viewPager = viewPager;
    }
}
