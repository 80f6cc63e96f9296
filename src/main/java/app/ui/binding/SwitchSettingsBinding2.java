/*
 * Abstract holder for a settings screen with two switch settings, a referable setting and an
 * included toolbar binding. The constructor stores the views and attaches the toolbar binding as a
 * child of this one.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.ui.customView.settings.ReferableSettingView;
import com.bitbaan.antimalware.ui.customView.settings.SwitchSettingView;

public abstract class SwitchSettingsBinding2 extends ViewDataBinding {


    @NonNull
    public final SwitchSettingView firstSwitch;

    public final ActionBarBinding toolbarBinding;

    @NonNull
    public final ReferableSettingView referableSetting;

    @NonNull
    public final SwitchSettingView secondSwitch;

    public SwitchSettingsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                  ActionBarBinding toolbarBinding, SwitchSettingView firstSwitch, ReferableSettingView referableSetting, SwitchSettingView secondSwitch) {
        super(_bindingComponent, _root, _localFieldCount);

        this.toolbarBinding = toolbarBinding;
        // Makes the toolbar a contained child, so that its rebind requests go through this
        // binding.
        setContainedBinding(toolbarBinding);
        this.firstSwitch = firstSwitch;
        this.referableSetting = referableSetting;
        this.secondSwitch = secondSwitch;
    }

}
