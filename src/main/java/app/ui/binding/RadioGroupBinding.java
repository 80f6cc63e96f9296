/*
 * Abstract base that keeps only the radio group; the two radio buttons passed to the constructor
 * are not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding extends ViewDataBinding {

    public final RadioGroup radioGroup;

    public RadioGroupBinding(Object _dataBindingComponent, View _root, int _localFieldCount
    , AppCompatRadioButton radioButtonOpenClose
    , AppCompatRadioButton radioButtonScreenOnOff
    , RadioGroup radioGroup
    ) {
        super(_dataBindingComponent, _root, _localFieldCount);
        this.radioGroup = radioGroup;
    }

}
