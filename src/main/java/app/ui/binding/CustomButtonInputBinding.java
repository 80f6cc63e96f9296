/*
 * Abstract base for a layout holding a custom button, a text input and an optional
 * TwoColumnBinding; it only stores the views given by a subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.ui.customView.CustomMaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class CustomButtonInputBinding extends ViewDataBinding {

    @NonNull
    public final CustomMaterialButton button;
    @NonNull
    public final TextInputEditText input;
    public final TwoColumnBinding contentBinding;

    public CustomButtonInputBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomMaterialButton button
            , TextInputEditText input
            , TwoColumnBinding contentBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.input = input;
        this.contentBinding = contentBinding;
        // The contained binding may be null; when present it is registered as contained in this
        // one so it is treated as part of this binding.
        if (contentBinding != null) {
            setContainedBinding(contentBinding);
        }
    }
}
