/*
 * Keeps typed references to the button and root ConstraintLayout of a layout. The constructor also
 * receives a frame, a guideline, a container and two text views, but it stores none of them, so
 * code that needs those views must find them through the view tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class GuidelineConstraintBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final ConstraintLayout root;
    public GuidelineConstraintBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button, FrameLayout border, Guideline guideline, ConstraintLayout root, LinearLayout container, TextView title, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.root = root;
    }
}
