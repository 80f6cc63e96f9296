/*
 * Holds an included app bar, a stepper view and a ViewPager2 for concrete bindings to fill in.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bitbaan.antimalware.ui.customView.StepperView;

public abstract class StepperPagerBinding2 extends ViewDataBinding {
    public final ActionBarBinding actionLayout;
    public final StepperView progressStepper;
    public final ViewPager2 viewPager;
    public StepperPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ActionBarBinding actionLayout, StepperView progressStepper, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLayout = actionLayout;
        // Only a non-null include is registered as contained, so its rebind requests go through
        // this binding.
        if (actionLayout != null) {
            setContainedBinding(actionLayout);
        }
        this.progressStepper = progressStepper;
        this.viewPager = viewPager;
    }

}
