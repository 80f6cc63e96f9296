/*
 * Abstract base that keeps typed references to a settings screen: an included action-bar binding,
 * three switch setting views and two referable setting views. A subclass finds these views and
 * passes them in, and the constructor stores each one after ViewDataBinding is set up. The fields
 * are final, so they keep the views given at construction.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBaseBinding extends ViewDataBinding {
    @NonNull
    public final app.ui.binding.ActionBarBinding appBarToolbar;
    @NonNull
    public final com.bitbaan.antimalware.ui.customView.settings.SwitchSettingView switchFirst;
    @NonNull
    public final com.bitbaan.antimalware.ui.customView.settings.ReferableSettingView settingFirst;
    @NonNull
    public final com.bitbaan.antimalware.ui.customView.settings.ReferableSettingView settingSecond;
    @NonNull
    public final com.bitbaan.antimalware.ui.customView.settings.SwitchSettingView switchSecond;
    @NonNull
    public final com.bitbaan.antimalware.ui.customView.settings.SwitchSettingView switchThird;


    public SettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.ui.binding.ActionBarBinding appBarToolbar
        , com.bitbaan.antimalware.ui.customView.settings.SwitchSettingView switchFirst
        , com.bitbaan.antimalware.ui.customView.settings.ReferableSettingView settingFirst
        , com.bitbaan.antimalware.ui.customView.settings.ReferableSettingView settingSecond
        , com.bitbaan.antimalware.ui.customView.settings.SwitchSettingView switchSecond
        , com.bitbaan.antimalware.ui.customView.settings.SwitchSettingView switchThird
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarToolbar = appBarToolbar;
        // Marks the included action-bar binding as contained in this one, so its rebind requests
        // run through this binding; it reads the field, so it must follow the assignment above.
        setContainedBinding(this.appBarToolbar);
        this.switchFirst = switchFirst;
        this.settingFirst = settingFirst;
        this.settingSecond = settingSecond;
        this.switchSecond = switchSecond;
        this.switchThird = switchThird;
    }

}
