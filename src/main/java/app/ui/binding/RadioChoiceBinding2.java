/*
 * Base binding for a choice screen: a radio group of options inside a linear layout, and a submit
 * button under a constraint root. Subclasses pass every located view to the constructor, which
 * keeps the root, the options area, the group and the button as final fields.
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

public abstract class RadioChoiceBinding2 extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton submitButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout optionsLayout;
    @NonNull
    public final android.widget.RadioGroup choiceGroup;

    /**
     * Three AppCompatRadioButton parameters sit side by side, so their order has to follow
     * radioLeft, radioRight, radioUnknown, and a swap would still compile.
     */
    public RadioChoiceBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                  MaterialButton submitButton, ConstraintLayout rootLayout,
                                  LinearLayout optionsLayout, AppCompatRadioButton radioLeft,
                                  AppCompatRadioButton radioRight, AppCompatRadioButton radioUnknown,
                                  RadioGroup choiceGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.optionsLayout = optionsLayout;
        this.choiceGroup = choiceGroup;
    }
}
