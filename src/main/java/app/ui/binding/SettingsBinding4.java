/*
 * Holds an included header binding, a referable setting row and four switch setting rows as final
 * fields, set once by a subclass constructor; the header is also registered as a contained
 * binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.ui.customView.settings.ReferableSettingView;
import com.bitbaan.antimalware.ui.customView.settings.SwitchSettingView;

public abstract class SettingsBinding4 extends ViewDataBinding {
  public final ActionBarBinding header;
  public final ReferableSettingView pinReminderSetting;
  public final SwitchSettingView switchRemindNewAppInstalled;
  public final SwitchSettingView switchRemindNewDevice;
  public final SwitchSettingView switchRemindNewThreatDetected;
  public final SwitchSettingView switchRemindOverSpeed;

  public SettingsBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarBinding header, ReferableSettingView pinReminderSetting,
      SwitchSettingView switchRemindNewAppInstalled, SwitchSettingView switchRemindNewDevice,
      SwitchSettingView switchRemindNewThreatDetected, SwitchSettingView switchRemindOverSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    // A null header is kept but not registered; a non-null one sends its rebind requests through
    // this binding.
    if (this.header != null) {
      setContainedBinding(this.header);
    }
    this.pinReminderSetting = pinReminderSetting;
    this.switchRemindNewAppInstalled = switchRemindNewAppInstalled;
    this.switchRemindNewDevice = switchRemindNewDevice;
    this.switchRemindNewThreatDetected = switchRemindNewThreatDetected;
    this.switchRemindOverSpeed = switchRemindOverSpeed;
  }
}
