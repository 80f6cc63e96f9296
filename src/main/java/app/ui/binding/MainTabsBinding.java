/*
 * Holds an app bar, a tab layout, a ViewPager2 and an included toolbar binding as final fields,
 * set once by a subclass constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class MainTabsBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final TabLayout tabs;
    public final ToolbarBinding5 toolbar;
    public final ViewPager2 vp2;

    public MainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , TabLayout tabs
        , ToolbarBinding5 toolbar
        , ViewPager2 vp2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.tabs = tabs;
        this.toolbar = toolbar;
        // Only a non-null toolbar is registered, which routes the toolbar's rebind requests
        // through this binding.
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        this.vp2 = vp2;
    }
}
