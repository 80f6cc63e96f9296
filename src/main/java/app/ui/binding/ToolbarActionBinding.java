/*
 * Abstract holder for a screen with an included toolbar, an icon, a title, a subtitle and an
 * action button. The constructor attaches the toolbar binding as a child and keeps four of the
 * views it receives as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ToolbarActionBinding extends ViewDataBinding {


    @NonNull
    public final MaterialButton button;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    public final ActionBarBinding toolbarBinding;

    /**
     * The arguments must follow the declared order; the motion layout, subtitle layout and extra
     * views passed in are not stored.
     */
    public ToolbarActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ActionBarBinding toolbarBinding, MaterialButton button, MotionLayout layout, ImageView icon,
                                LinearLayout layout_subtitle, ImageView img_extra, TextView txt_extra, TextView title, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);

        this.toolbarBinding = toolbarBinding;
        // Attaches the toolbar as a contained child, so that its rebinds go through this binding.
        setContainedBinding(toolbarBinding);
        this.button = button;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }


}
