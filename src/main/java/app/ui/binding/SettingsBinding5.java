/*
 * Abstract base binding for a settings screen: a collapsing app bar binding, nine referable
 * setting views and one switch setting view. Subclasses resolve the views and the nested app bar
 * binding and pass them through the constructor, which stores them as final fields and links the
 * nested binding to this one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.ui.customView.settings.ReferableSettingView;
import com.bitbaan.antimalware.ui.customView.settings.SwitchSettingView;

public abstract class SettingsBinding5 extends ViewDataBinding {

  @NonNull
  public final CollapsingAppBarBinding toolbarBinding;

  @NonNull
  public final ReferableSettingView firstSetting;

  @NonNull
  public final ReferableSettingView secondSetting;

  @NonNull
  public final ReferableSettingView thirdSetting;

  @NonNull
  public final SwitchSettingView switchSetting;

  @NonNull
  public final ReferableSettingView fourthSetting;

  @NonNull
  public final ReferableSettingView fifthSetting;

  @NonNull
  public final ReferableSettingView sixthSetting;

  @NonNull
  public final ReferableSettingView seventhSetting;

  @NonNull
  public final ReferableSettingView eighthSetting;

  @NonNull
  public final ReferableSettingView ninthSetting;

  /**
   * The views arrive in layout order, with the switch between the third and fourth referable
   * settings. Argument order must match the subclass exactly, since neighbouring parameters share
   * the ReferableSettingView type and a swap would still compile.
   */
  public SettingsBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingAppBarBinding toolbarBinding, ReferableSettingView firstSetting,
      ReferableSettingView secondSetting, ReferableSettingView thirdSetting,
      SwitchSettingView switchSetting, ReferableSettingView fourthSetting,
      ReferableSettingView fifthSetting, ReferableSettingView sixthSetting,
      ReferableSettingView seventhSetting, ReferableSettingView eighthSetting, LinearLayout layout,
      ReferableSettingView ninthSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    // Registers the app bar binding as a child of this one, so its rebind requests are routed
    // through this binding.
    setContainedBinding(this.toolbarBinding);
    this.firstSetting = firstSetting;
    this.secondSetting = secondSetting;
    this.thirdSetting = thirdSetting;
    this.switchSetting = switchSetting;
    this.fourthSetting = fourthSetting;
    this.fifthSetting = fifthSetting;
    this.sixthSetting = sixthSetting;
    this.seventhSetting = seventhSetting;
    this.eighthSetting = eighthSetting;
    this.ninthSetting = ninthSetting;
  }
}
