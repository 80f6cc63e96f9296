/*
 * Holds the views of a header row built on a constraint layout: a title between a start icon and
 * an end icon, with a linear content area. Subclasses locate the views and pass them to the
 * constructor, which keeps each one in a final field for callers to read.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.ImageView startIcon;
    @NonNull
    public final android.widget.ImageView endIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * startIcon and endIcon share a type, so passing them in the wrong order compiles but swaps
     * the two icons.
     */
    public ConstraintHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      LinearLayout contentLayout, ImageView startIcon, ImageView endIcon,
                                      ConstraintLayout rootLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
}
