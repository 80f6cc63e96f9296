/*
 * Base binding for an options form. It keeps final references to an action button, the options and
 * footer layouts and the RadioGroup, so callers read the checked option from radioGroup rather
 * than from individual buttons. A subclass supplies the located views with the component, root and
 * field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class RadioGroupBinding4 extends ViewDataBinding {

	// properties
	public final MaterialButton actionButton;
	public final ConstraintLayout optionsLayout;
	public final LinearLayout footerLayout;
	public final RadioGroup radioGroup;

    public RadioGroupBinding4(Object _bindingComponent, View _root, int _localFieldCount
        ,MaterialButton actionButton
        ,ConstraintLayout optionsLayout
        ,LinearLayout footerLayout
        ,AppCompatRadioButton firstOption
        ,AppCompatRadioButton secondOption
        ,AppCompatRadioButton thirdOption
        ,RadioGroup radioGroup
        ) {
        super(_bindingComponent, _root, _localFieldCount);
		this.actionButton = actionButton;
		this.optionsLayout = optionsLayout;
		this.footerLayout = footerLayout;
		this.radioGroup = radioGroup;
    }

}
