/*
 * Abstract holder for a layout of radio options with a confirm button. The constructor stores the
 * button, the outer container, the options layout and the radio group as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class RadioOptionsBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final LinearLayout optionsLayout;

    /**
     * The only option view stored. The four single-option arguments to the constructor are not
     * kept in any field.
     */
    @NonNull
    public final RadioGroup radioGroup;

    /**
     * The arguments must come in the declared order, with the four radio buttons between the
     * options layout and the group.
     */
    public RadioOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button,
                               ConstraintLayout container, LinearLayout optionsLayout, AppCompatRadioButton firstOption, AppCompatRadioButton secondOption,
                               AppCompatRadioButton thirdOption, AppCompatRadioButton fourthOption, RadioGroup radioGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.container = container;
        this.optionsLayout = optionsLayout;
        this.radioGroup = radioGroup;
    }
}
