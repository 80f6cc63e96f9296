/*
 * Abstract binding for a tabbed screen with an app bar, a tab layout, an included toolbar binding
 * and a ViewPager2, each stored as a public final field.
 */
package app.ui.binding;

public abstract class TabPagerBinding extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final ToolbarBinding2 toolbar;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public TabPagerBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , com.google.android.material.tabs.TabLayout tabLayout
        , ToolbarBinding2 toolbar
        , androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        // Makes the toolbar binding contained by this one, so its rebind requests pass through
        // this binding.
        setContainedBinding(this.toolbar);
        this.viewPager = viewPager;
    }
}
