/*
 * Holds the views of a tabbed screen inside a coordinator layout: an app bar with an included
 * toolbar binding, a badge tab layout, five tab title texts, start and end icons, a floating
 * action button and a ViewPager2. The constructor stores each view and ties the toolbar binding in
 * as contained, so the toolbar's pending bindings execute whenever this binding executes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bitbaan.antimalware.ui.customView.BadgeTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MainTabsBinding2 extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final FloatingActionButton fab;
    public final FrameLayout frame;
    public final ImageView iconStart;
    public final ImageView iconEnd;
    public final CoordinatorLayout coordinatorLayout;
    public final LinearLayout tabContainer;
    public final BadgeTabLayout tabLayout;
    public final ToolbarBinding3 toolbarHolder;
    public final TextView tabTitle1;
    public final TextView tabTitle2;
    public final TextView tabTitle3;
    public final TextView tabTitle4;
    public final TextView tabTitle5;
    public final ViewPager2 viewPager;

    /**
     * The tab1 layout is received but not kept. Every other argument maps one to one onto a field.
     */
    public MainTabsBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, FloatingActionButton fab, FrameLayout frame, ImageView iconStart, ImageView iconEnd, CoordinatorLayout coordinatorLayout, LinearLayout tabContainer, LinearLayout tab1, BadgeTabLayout tabLayout, ToolbarBinding3 toolbarHolder, TextView tabTitle1, TextView tabTitle2, TextView tabTitle3, TextView tabTitle4, TextView tabTitle5, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.fab = fab;
        this.frame = frame;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.coordinatorLayout = coordinatorLayout;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.toolbarHolder = toolbarHolder;
        // A null toolbar binding is skipped. Otherwise setContainedBinding makes the toolbar route
        // its rebind requests through this binding instead of scheduling its own.
        if (toolbarHolder != null) {
            setContainedBinding(toolbarHolder);
        }
        this.tabTitle1 = tabTitle1;
        this.tabTitle2 = tabTitle2;
        this.tabTitle3 = tabTitle3;
        this.tabTitle4 = tabTitle4;
        this.tabTitle5 = tabTitle5;
        this.viewPager = viewPager;
    }

}
