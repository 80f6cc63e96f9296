/*
 * Holds an app bar, a TabLayout, a ViewPager2 and an included toolbar binding for a tabbed page,
 * all supplied by a subclass constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding extends ViewDataBinding {
    public final AppBarLayout appbar;
    public final TabLayout tabLayout;
    public final ToolbarBinding2 toolbarInclude;
    public final ViewPager2 viewpager;

    public TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appbar
            , TabLayout tabLayout
            , ToolbarBinding2 toolbarInclude
            , ViewPager2 viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.tabLayout = tabLayout;
        this.toolbarInclude = toolbarInclude;
        // This is skipped when no include is passed. Otherwise this binding becomes the include's
        // container, so rebinds that the include requests are routed through this binding.
        if (this.toolbarInclude != null) {
            setContainedBinding(this.toolbarInclude);
        }
        this.viewpager = viewpager;
    }

}
