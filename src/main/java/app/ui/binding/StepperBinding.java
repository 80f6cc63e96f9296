/*
 * Holds a stepper screen's views as public final fields set once in the constructor: an included
 * action bar binding, a StepperView and a ViewPager2. The included binding is registered as
 * contained, so its pending bindings are executed through this binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the StepperBinding2 binding: the views it hands over, in the order it passes them.
 */
public abstract class StepperBinding extends ViewDataBinding {
    public final ActionBarBinding toolbarInclude;
    public final com.bitbaan.antimalware.ui.customView.StepperView stepperLayout;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public StepperBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ActionBarBinding toolbarInclude
            , com.bitbaan.antimalware.ui.customView.StepperView stepperLayout
            , androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarInclude = toolbarInclude;
        // Has to follow the assignment above, since it registers the value just stored in the
        // field.
        setContainedBinding(this.toolbarInclude);
        this.stepperLayout = stepperLayout;
        this.viewPager = viewPager;
    }
}
