/*
 * Holds a MaterialButton and the LinearLayout bar around it as final fields; a subclass
 * constructor passes the views by position, and the first three arguments go straight to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBarBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final LinearLayout buttonBar;

    public ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton button
            , LinearLayout buttonBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.buttonBar = buttonBar;
    }
}
