/*
 * Holds final references to a panel's next button, two checkboxes and the two layouts around them,
 * supplied by a subclass constructor that finds the views. Nothing here reads or changes them;
 * callers act on the views through the public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class CheckboxPanelBinding extends ViewDataBinding {
    public final MaterialButton btnNext;
    public final AppCompatCheckBox chkOne;
    public final AppCompatCheckBox chkTwo;
    public final LinearLayout layoutOne;
    public final LinearLayout layoutTwo;

    /**
     * Both checkbox arguments have the same type, so swapping them at the call site still compiles
     * and quietly exchanges chkOne and chkTwo.
     */
    public CheckboxPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton btnNext
            , AppCompatCheckBox chkOne
            , AppCompatCheckBox chkTwo
            , ImageView imgLogo
            , LinearLayout layoutOne
            , LinearLayout layoutTwo
            , LinearLayout middleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.chkOne = chkOne;
        this.chkTwo = chkTwo;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
    }

}
