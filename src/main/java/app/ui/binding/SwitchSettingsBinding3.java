/*
 * Abstract base for a settings screen binding, exposing an included toolbar binding, two section
 * layouts, four switch settings and a referable setting as public final fields. The constructor
 * passes the binding component, root and observed-field count to ViewDataBinding and links the
 * toolbar to this binding as a contained child.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.ui.customView.settings.ReferableSettingView;
import com.bitbaan.antimalware.ui.customView.settings.SwitchSettingView;

public abstract class SwitchSettingsBinding3 extends ViewDataBinding {

    public final ActionBarBinding appbarToolbar;
    public final LinearLayout firstSection;
    public final LinearLayout secondSection;
    public final SwitchSettingView switchFirst;
    public final SwitchSettingView switchFourth;
    public final SwitchSettingView switchSecond;
    public final SwitchSettingView switchThird;
    public final ReferableSettingView referableSetting;

    public SwitchSettingsBinding3(Object bindingComponent, View root, int localFieldCount
            , ActionBarBinding appbarToolbar
            , LinearLayout firstSection
            , LinearLayout secondSection
            , SwitchSettingView switchFirst
            , SwitchSettingView switchSecond
            , SwitchSettingView switchThird
            , SwitchSettingView switchFourth
            , ReferableSettingView referableSetting
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appbarToolbar = appbarToolbar;
        // A null toolbar is skipped; otherwise setContainedBinding makes this binding its
        // container, so the toolbar's rebind requests go through this binding.
        if (appbarToolbar != null) {
            setContainedBinding(appbarToolbar);
        }
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.switchFirst = switchFirst;
        this.switchFourth = switchFourth;
        this.switchSecond = switchSecond;
        this.switchThird = switchThird;
        this.referableSetting = referableSetting;
    }

}
