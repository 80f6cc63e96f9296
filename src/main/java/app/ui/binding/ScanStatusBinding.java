/*
 * Holds the views of a scan status layout as final fields: a close button, a Lottie scan
 * animation, eight LinearLayouts, five text views and a root typed only as View. A subclass passes
 * them in parameter order, and each is stored once without checks; an AboutPresenter can be kept
 * in viewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import app.about.presenter.AboutPresenter;

public abstract class ScanStatusBinding extends ViewDataBinding {
    /**
     * Typed as View, not as a layout class, so callers must cast it to reach any layout-specific
     * methods.
     */
    public final View rootLayout;
    public final MaterialButton btnClose;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout21;
    public final LinearLayout linearLayout25;
    public final LinearLayout linearLayout25Copy;
    public final LinearLayout linearLayout28;
    public final LinearLayout linearLayout29;
    public final LinearLayout linearLayout29Copy;
    public final LinearLayout linearLayout31Copy;
    public final LottieAnimationView scanAnimation;
    public final TextView textView13;
    public final TextView textView2;
    public final TextView textView5;
    public final TextView textView8;
    public final TextView txtLastScan;

    public ScanStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View rootLayout
            , MaterialButton btnClose
            , LinearLayout linearLayout2
            , LinearLayout linearLayout21
            , LinearLayout linearLayout25
            , LinearLayout linearLayout25Copy
            , LinearLayout linearLayout28
            , LinearLayout linearLayout29
            , LinearLayout linearLayout29Copy
            , LinearLayout linearLayout31Copy
            , LottieAnimationView scanAnimation
            , TextView textView13
            , TextView textView2
            , TextView textView5
            , TextView textView8
            , TextView txtLastScan
    ) {
        // Every argument is stored, including all eight layouts, so the field order here mirrors
        // the parameter list.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.btnClose = btnClose;
        this.linearLayout2 = linearLayout2;
        this.linearLayout21 = linearLayout21;
        this.linearLayout25 = linearLayout25;
        this.linearLayout25Copy = linearLayout25Copy;
        this.linearLayout28 = linearLayout28;
        this.linearLayout29 = linearLayout29;
        this.linearLayout29Copy = linearLayout29Copy;
        this.linearLayout31Copy = linearLayout31Copy;
        this.scanAnimation = scanAnimation;
        this.textView13 = textView13;
        this.textView2 = textView2;
        this.textView5 = textView5;
        this.textView8 = textView8;
        this.txtLastScan = txtLastScan;
    }

    /**
     * Not final and not set by the constructor; it is null until assigned.
     */
    public AboutPresenter viewModel;
}
