/*
 * Keeps a button, the root ConstraintLayout, a container and a RadioGroup as public final fields.
 * The two radio buttons given to the constructor are not stored, so code that needs them must find
 * them through the view tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class RadioGroupBinding3 extends ViewDataBinding {
    public final MaterialButton button;
    public final ConstraintLayout root;
    public final LinearLayout container;
    public final RadioGroup radioGroup;
    public RadioGroupBinding3(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button, ConstraintLayout root, LinearLayout container, AppCompatRadioButton firstButton, AppCompatRadioButton secondButton, RadioGroup radioGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.root = root;
        this.container = container;
        this.radioGroup = radioGroup;
    }
}
