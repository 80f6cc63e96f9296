/*
 * Abstract base that stores a layout's views in final fields for subclasses that supply them after
 * view mapping. The constructor keeps every argument except one image view. It also registers the
 * included toolbar binding as a contained binding, so the toolbar's rebind requests go through
 * this binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bitbaan.antimalware.ui.customView.CustomMaterialButton;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class MainBaseBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final CustomMaterialButton actionButton;

    public final View divider;

    public final ImageView iconView;

    public final ImageView logoView;

    public final LinearLayout contentLayout;

    public final LinearLayout footerLayout;

    public final LinearLayout bottomLayout;

    public final LottieAnimationView animationView;

    public final RecyclerView listView;

    public final ShimmerFrameLayout shimmerLayout;

    public final ToolbarBinding5 toolbar;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    /**
     * imgChecksStatus is accepted but not kept. iconView takes imgScanStatus and logoView takes
     * imgStatus.
     */
    public MainBaseBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, CustomMaterialButton actionButton, View divider, ImageView imgChecksStatus, ImageView imgScanStatus, ImageView imgStatus, LinearLayout intrusionCardLayout, LinearLayout scanningCardLayout, LinearLayout topReportsCardLayout, LottieAnimationView animationView, RecyclerView listView, ShimmerFrameLayout shimmerLayout, ToolbarBinding5 toolbar, TextView titleText, TextView subtitleText, TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.divider = divider;
        this.iconView = imgScanStatus;
        this.logoView = imgStatus;
        // The three layouts are stored under new names: contentLayout gets intrusionCardLayout,
        // footerLayout gets scanningCardLayout and bottomLayout gets topReportsCardLayout.
        this.contentLayout = intrusionCardLayout;
        this.footerLayout = scanningCardLayout;
        this.bottomLayout = topReportsCardLayout;
        this.animationView = animationView;
        this.listView = listView;
        this.shimmerLayout = shimmerLayout;
        this.toolbar = toolbar;
        // Links the toolbar include to this binding so its rebind requests are forwarded here.
        setContainedBinding(this.toolbar);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

}
