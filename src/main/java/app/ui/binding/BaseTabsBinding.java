package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the MainPagerBinding binding: the views it hands over, in the order it passes them.
 */
public abstract class BaseTabsBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout view1;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final ToolbarBinding5 progressBinding;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public BaseTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout view1
            , com.google.android.material.tabs.TabLayout tabLayout
            , ToolbarBinding5 progressBinding
            , androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view1 = view1;
        this.tabLayout = tabLayout;
        this.progressBinding = progressBinding;
        setContainedBinding(this.progressBinding);
        this.viewPager = viewPager;
    }
}
