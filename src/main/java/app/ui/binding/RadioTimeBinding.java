/*
 * Abstract base for a dialog with a title, a radio group and a confirm button inside a container.
 * Of the eight constructor views it keeps four: the confirm button, the container, the group and
 * the title. The curve layout and the three radio buttons are dropped.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class RadioTimeBinding extends ViewDataBinding {

    public final MaterialButton confirmButton;

    public final ConstraintLayout container;

    public final RadioGroup radioGroup;

    public final TextView titleText;

    public RadioTimeBinding(Object _dataBindingComponent, View _root, int _localFieldCount
    , MaterialButton confirmButton
    , ConstraintLayout container
    , LinearLayout layoutCurve
    , AppCompatRadioButton radioButtonOpenClose
    , AppCompatRadioButton radioButtonScreenOnOff
    , AppCompatRadioButton radioButtonTime
    , RadioGroup radioGroup
    , TextView titleText
    ) {
        super(_dataBindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.container = container;
        this.radioGroup = radioGroup;
        this.titleText = titleText;
    }

}
