/*
 * Base binding that keeps an included two-text binding and, when that include is present,
 * registers it as contained so this binding acts as its container.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rm.rmswitch.RMSwitch;

abstract public class AbstractSwitchBinding extends ViewDataBinding {
  // views
  public final TwoTextBinding switchInclude;

  public AbstractSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RMSwitch switcher
      , TwoTextBinding switchInclude
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchInclude = switchInclude;
    if (switchInclude != null) {
      setContainedBinding(switchInclude);
    }
  }

}
