/*
 * Exposes a dialog's positive and negative buttons, the two linear layouts around them, and an
 * included row binding whose updates are nested under this one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogButtonsBinding extends ViewDataBinding {

    public final BaseAppRowBinding innerBinding;
    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;

    public final LinearLayout buttonsLayout;
    public final LinearLayout secondaryLayout;

    public DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseAppRowBinding _innerBinding, MaterialButton positiveButton, MaterialButton negativeButton, LinearLayout buttonsLayout, LinearLayout secondaryLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.innerBinding = _innerBinding;
        // The included row may be absent. When it is present it is registered as contained, so its
        // pending bindings run as part of this binding's own pass.
        if (_innerBinding != null) {
            setContainedBinding(_innerBinding);
        }
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.buttonsLayout = buttonsLayout;
        this.secondaryLayout = secondaryLayout;
    }
}
