/*
 * Abstract holder for a constraint layout root containing a stepper view and a ViewPager2, each
 * stored in a final field once the ViewDataBinding parent is set up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bitbaan.antimalware.ui.customView.StepperView;

public abstract class StepperPagerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final StepperView stepperView;

    @NonNull
    public final ViewPager2 viewPager;

    public StepperPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout _rootLayout
            , LinearLayout _buttonLayout, StepperView _stepperView, ViewPager2 _viewPager) {
        // The local field count given here sizes the parent's tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = _rootLayout;
        this.stepperView = _stepperView;
        this.viewPager = _viewPager;
    }
}
