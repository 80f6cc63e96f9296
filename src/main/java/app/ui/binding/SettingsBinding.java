/*
 * Exposes a settings screen's rows as public final fields set once in the constructor: four switch
 * rows, one referable row and an included action bar binding. The included binding is registered
 * as contained, so requests to run its pending bindings are routed through this binding instead of
 * running on their own.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the SettingRowsBinding binding: the views it hands over, in the order it passes them.
 */
public abstract class SettingsBinding extends ViewDataBinding {
    public final ActionBarBinding includedLayout;
    public final com.bitbaan.antimalware.ui.customView.settings.SwitchSettingView rowNosyDetectionActivation;
    public final com.bitbaan.antimalware.ui.customView.settings.ReferableSettingView rowNosyDetectionType;
    public final com.bitbaan.antimalware.ui.customView.settings.SwitchSettingView rowNosyLockScreenDetectionActivation;
    public final com.bitbaan.antimalware.ui.customView.settings.SwitchSettingView rowReportNotification;
    public final com.bitbaan.antimalware.ui.customView.settings.SwitchSettingView rowSecretlyTakePicture;

    /**
     * Positional parameters: four of the row arguments are SwitchSettingView. Passing them out of
     * order compiles but binds the wrong row to each field.
     */
    public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ActionBarBinding includedLayout
            , com.bitbaan.antimalware.ui.customView.settings.SwitchSettingView rowNosyDetectionActivation
            , com.bitbaan.antimalware.ui.customView.settings.ReferableSettingView rowNosyDetectionType
            , com.bitbaan.antimalware.ui.customView.settings.SwitchSettingView rowNosyLockScreenDetectionActivation
            , com.bitbaan.antimalware.ui.customView.settings.SwitchSettingView rowReportNotification
            , com.bitbaan.antimalware.ui.customView.settings.SwitchSettingView rowSecretlyTakePicture) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = includedLayout;
        // Must follow the assignment, because it registers the field's value. Without it, the
        // included action bar would execute its pending bindings independently of this binding.
        setContainedBinding(this.includedLayout);
        this.rowNosyDetectionActivation = rowNosyDetectionActivation;
        this.rowNosyDetectionType = rowNosyDetectionType;
        this.rowNosyLockScreenDetectionActivation = rowNosyLockScreenDetectionActivation;
        this.rowReportNotification = rowReportNotification;
        this.rowSecretlyTakePicture = rowSecretlyTakePicture;
    }
}
