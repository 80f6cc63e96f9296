/*
 * Exposes an included toolbar binding, an action button, an icon and a title view as final fields,
 * filled once when a subclass passes the views found in a MotionLayout-rooted layout. The
 * remaining constructor arguments are not kept as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class MotionBinding extends ViewDataBinding {
    public final ActionBarBinding includedToolbar;

    public final MaterialButton actionButton;

    public final ImageView iconView;

    public final TextView titleView;

    public MotionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ActionBarBinding includedToolbar
            , MaterialButton actionButton
            , MotionLayout rootLayout
            , ImageView iconView
            , LinearLayout contentLayout
            , ImageView contentIconView
            , TextView contentTitleView
            , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        if (this.includedToolbar != null)
            setContainedBinding(this.includedToolbar);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleView = titleView;
    }
}
