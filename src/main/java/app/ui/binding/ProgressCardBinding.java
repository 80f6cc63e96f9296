/*
 * Exposes the action button, constraint root, linear progress indicator, and title and message
 * texts of a progress card layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.ui.customView.CustomMaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ProgressCardBinding extends ViewDataBinding {

    public final CustomMaterialButton actionButton;
    public final ConstraintLayout rootLayout;
    public final LinearProgressIndicator progressBar;
    public final TextView titleView;
    public final TextView messageView;

    /**
     * The inner constraint layout and the button row are accepted but not stored, leaving five of
     * the seven views reachable through fields.
     */
    public ProgressCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomMaterialButton actionButton, ConstraintLayout rootLayout, ConstraintLayout linearLayout1, LinearLayout buttonsLayout, LinearProgressIndicator progressBar, TextView titleView, TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.messageView = messageView;
    }
}
