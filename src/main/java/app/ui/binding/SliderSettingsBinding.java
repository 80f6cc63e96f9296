/*
 * Abstract base for a settings screen binding with two buttons, a slider, four switches, two text
 * views and an included toolbar binding, all kept as public final fields. The constructor passes
 * the shared arguments to ViewDataBinding and registers the toolbar as a contained binding.
 * preferencesViewModel is a plain mutable field that the constructor leaves null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.rm.rmswitch.RMSwitch;

import app.passwordManager.generator.PasswordGeneratorPresenter;

public abstract class SliderSettingsBinding extends ViewDataBinding {

    public final MaterialButton buttonFirst;
    public final MaterialButton buttonSecond;
    public final Slider slider;
    public final RMSwitch switchFirst;
    public final RMSwitch switchFourth;
    public final RMSwitch switchSecond;
    public final RMSwitch switchThird;
    public final TextView textFirst;
    public final TextView textSecond;
    public final ToolbarBinding3 toolbarBinding;

    public SliderSettingsBinding(Object bindingComponent, View root, int localFieldCount
            , MaterialButton buttonFirst
            , MaterialButton buttonSecond
            , Slider slider
            , LinearLayout firstSection
            , RMSwitch switchFirst
            , RMSwitch switchSecond
            , RMSwitch switchThird
            , RMSwitch switchFourth
            , TextView textFirst
            , ToolbarBinding3 toolbarBinding
            , TextView textSecond
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.slider = slider;
        this.switchFirst = switchFirst;
        this.switchSecond = switchSecond;
        this.switchThird = switchThird;
        this.switchFourth = switchFourth;
        this.textFirst = textFirst;
        this.toolbarBinding = toolbarBinding;
        // A null toolbar is skipped; otherwise setContainedBinding makes this binding its
        // container, so the toolbar's rebind requests go through this binding.
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        this.textSecond = textSecond;
    }

    /**
     * Not final and not set in the constructor, so it stays null until assigned from outside.
     */
    public PasswordGeneratorPresenter preferencesViewModel;

}
