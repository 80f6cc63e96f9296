package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the PasswordGeneratorBinding4 binding: the views it hands over, in the order it passes them.
 */
public abstract class BaseEditFormBinding extends ViewDataBinding {
    public final CollapsingAppBarBinding toolbarBinding;
    public final com.google.android.material.button.MaterialButton btnSave;
    public final com.google.android.material.textfield.TextInputEditText view4;
    public final com.google.android.material.textfield.TextInputEditText view1;
    public final com.google.android.material.textfield.TextInputEditText view5;
    public final com.google.android.material.textfield.TextInputEditText view3;
    public final com.google.android.material.textfield.TextInputEditText view2;
    public final android.widget.FrameLayout layoutPasswordGenerator;

    public BaseEditFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CollapsingAppBarBinding toolbarBinding
            , com.google.android.material.button.MaterialButton btnSave
            , com.google.android.material.textfield.TextInputEditText view4
            , com.google.android.material.textfield.TextInputEditText view1
            , com.google.android.material.textfield.TextInputEditText view5
            , com.google.android.material.textfield.TextInputEditText view3
            , com.google.android.material.textfield.TextInputEditText view2
            , android.widget.FrameLayout layoutPasswordGenerator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        setContainedBinding(this.toolbarBinding);
        this.btnSave = btnSave;
        this.view4 = view4;
        this.view1 = view1;
        this.view5 = view5;
        this.view3 = view3;
        this.view2 = view2;
        this.layoutPasswordGenerator = layoutPasswordGenerator;
    }
}
