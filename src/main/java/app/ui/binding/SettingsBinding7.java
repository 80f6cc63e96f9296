/*
 * Abstract base for a settings screen binding, exposing an included toolbar binding, three
 * referable settings and three switch settings as public final fields. The constructor passes the
 * binding component, root and observed-field count to ViewDataBinding and links the toolbar to
 * this binding as a contained child.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.ui.customView.settings.ReferableSettingView;
import com.bitbaan.antimalware.ui.customView.settings.SwitchSettingView;

public abstract class SettingsBinding7 extends ViewDataBinding {

    public final ActionBarBinding appbarToolbar;
    public final ReferableSettingView referableSettingFirst;
    public final ReferableSettingView referableSettingSecond;
    public final ReferableSettingView referableSettingThird;
    public final SwitchSettingView switchSettingFirst;
    public final SwitchSettingView switchSettingSecond;
    public final SwitchSettingView switchSettingThird;

    public SettingsBinding7(Object bindingComponent, View root, int localFieldCount
            , ActionBarBinding appbarToolbar
            , ReferableSettingView referableSettingFirst
            , SwitchSettingView switchSettingFirst
            , SwitchSettingView switchSettingSecond
            , ReferableSettingView referableSettingSecond
            , ReferableSettingView referableSettingThird
            , SwitchSettingView switchSettingThird
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appbarToolbar = appbarToolbar;
        // A null toolbar is skipped; otherwise setContainedBinding makes this binding the
        // toolbar's container, so the toolbar's rebind requests go through this binding.
        if (appbarToolbar != null) {
            setContainedBinding(appbarToolbar);
        }
        this.referableSettingFirst = referableSettingFirst;
        this.switchSettingFirst = switchSettingFirst;
        this.switchSettingSecond = switchSettingSecond;
        this.referableSettingSecond = referableSettingSecond;
        this.referableSettingThird = referableSettingThird;
        this.switchSettingThird = switchSettingThird;
    }

}
