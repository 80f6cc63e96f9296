package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the SettingRowsBinding binding: the views it hands over, in the order it passes them.
 */
public abstract class SettingsBinding extends ViewDataBinding {
    public final CollapsingAppBarBinding view1;
    public final com.bitbaan.antimalware.ui.customView.settings.SwitchSettingView rowNosyDetectionActivation;
    public final com.bitbaan.antimalware.ui.customView.settings.ReferableSettingView rowNosyDetectionType;
    public final com.bitbaan.antimalware.ui.customView.settings.SwitchSettingView rowNosyLockScreenDetectionActivation;
    public final com.bitbaan.antimalware.ui.customView.settings.SwitchSettingView rowReportNotification;
    public final com.bitbaan.antimalware.ui.customView.settings.SwitchSettingView rowSecretlyTakePicture;

    public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CollapsingAppBarBinding view1
            , com.bitbaan.antimalware.ui.customView.settings.SwitchSettingView rowNosyDetectionActivation
            , com.bitbaan.antimalware.ui.customView.settings.ReferableSettingView rowNosyDetectionType
            , com.bitbaan.antimalware.ui.customView.settings.SwitchSettingView rowNosyLockScreenDetectionActivation
            , com.bitbaan.antimalware.ui.customView.settings.SwitchSettingView rowReportNotification
            , com.bitbaan.antimalware.ui.customView.settings.SwitchSettingView rowSecretlyTakePicture) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view1 = view1;
        setContainedBinding(this.view1);
        this.rowNosyDetectionActivation = rowNosyDetectionActivation;
        this.rowNosyDetectionType = rowNosyDetectionType;
        this.rowNosyLockScreenDetectionActivation = rowNosyLockScreenDetectionActivation;
        this.rowReportNotification = rowReportNotification;
        this.rowSecretlyTakePicture = rowSecretlyTakePicture;
    }
}
