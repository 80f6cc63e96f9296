/*
 * Exposes an included toolbar binding, a root LinearLayout, five switch setting rows and two
 * referable setting rows as final fields, each assigned once when a subclass calls this
 * constructor. The constructor stores the arguments in the order given and registers the toolbar
 * include as contained.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.ui.customView.settings.ReferableSettingView;
import com.bitbaan.antimalware.ui.customView.settings.SwitchSettingView;

public abstract class SwitchSettingsBinding extends ViewDataBinding {
    public final ActionBarBinding includedToolbar;

    public final LinearLayout rootLayout;

    public final SwitchSettingView firstSwitch;

    public final SwitchSettingView secondSwitch;

    public final SwitchSettingView thirdSwitch;

    public final SwitchSettingView fourthSwitch;

    public final ReferableSettingView firstReferable;

    public final ReferableSettingView secondReferable;

    public final SwitchSettingView fifthSwitch;

    public SwitchSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ActionBarBinding includedToolbar
            , LinearLayout rootLayout
            , SwitchSettingView firstSwitch
            , SwitchSettingView secondSwitch
            , SwitchSettingView thirdSwitch
            , SwitchSettingView fourthSwitch
            , ReferableSettingView firstReferable
            , ReferableSettingView secondReferable
            , SwitchSettingView fifthSwitch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        // Registering the include as contained makes its rebind requests go through this binding.
        // When the layout supplies no toolbar binding, this step is skipped.
        if (this.includedToolbar != null)
            setContainedBinding(this.includedToolbar);
        this.rootLayout = rootLayout;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.thirdSwitch = thirdSwitch;
        this.fourthSwitch = fourthSwitch;
        this.firstReferable = firstReferable;
        this.secondReferable = secondReferable;
        this.fifthSwitch = fifthSwitch;
    }
}
