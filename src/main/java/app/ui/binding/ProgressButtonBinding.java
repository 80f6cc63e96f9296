/*
 * Holds the views of a layout with an action button, an icon, a progress bar, and title and
 * message texts. Each is stored as passed for subclasses and callers to read.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ProgressButtonBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final ImageView iconView;
    public final ProgressBar progressBar;
    public final TextView titleView;
    public final TextView messageView;

    /**
     * Every argument becomes a final field, so the set of views is fixed once the binding exists.
     */
    public ProgressButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton, ImageView iconView, ProgressBar progressBar, TextView titleView, TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.messageView = messageView;
    }

}
