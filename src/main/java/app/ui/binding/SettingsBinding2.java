/*
 * Holds the app bar binding and five setting views of a settings screen, passed in by a subclass
 * constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.ui.customView.settings.ReferableSettingView;
import com.bitbaan.antimalware.ui.customView.settings.SwitchSettingView;

public abstract class SettingsBinding2 extends ViewDataBinding {
  public final ActionBarBinding appbar;
  public final ReferableSettingView referableSetting;
  public final SwitchSettingView thirdSwitchSetting;
  public final SwitchSettingView firstSwitchSetting;
  public final SwitchSettingView notificationSetting;
  public final SwitchSettingView secondSwitchSetting;
  public SettingsBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarBinding appbar,
      SwitchSettingView notificationSetting, ReferableSettingView reference,
      SwitchSettingView notifChar, SwitchSettingView shouldDetectNewFiles,
      SwitchSettingView shouldContinueInBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    // appbar becomes a contained binding, so its rebind requests pass through this binding.
    setContainedBinding(this.appbar);
    this.notificationSetting = notificationSetting;
    // Parameter names differ from the fields: reference goes to referableSetting, notifChar to
    // thirdSwitchSetting, shouldDetectNewFiles to firstSwitchSetting and
    // shouldContinueInBackground to secondSwitchSetting, so callers must follow parameter
    // positions.
    this.referableSetting = reference;
    this.thirdSwitchSetting = notifChar;
    this.firstSwitchSetting = shouldDetectNewFiles;
    this.secondSwitchSetting = shouldContinueInBackground;
  }
}
