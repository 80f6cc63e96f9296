/*
 * Abstract holder for a row of two material buttons and their linear layout container; a subclass
 * passes views it has already found, and each is kept in a final field after the ViewDataBinding
 * setup runs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonRowBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final LinearLayout buttonContainer;

    public ButtonRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton _firstButton, MaterialButton _secondButton, LinearLayout _buttonContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = _firstButton;
        this.secondButton = _secondButton;
        this.buttonContainer = _buttonContainer;
    }
}
