/*
 * Base binding for a PIN screen that exposes a custom button, an included two-column toolbar
 * binding and a PinView, all handed in by a subclass constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.ui.customView.CustomMaterialButton;
import com.chaos.view.PinView;

abstract public class AbstractPinBinding extends ViewDataBinding {
  // views
  public final CustomMaterialButton button;
  public final TwoColumnBinding toolbarInclude;
  public final PinView pinView;

  public AbstractPinBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CustomMaterialButton button
      , TwoColumnBinding toolbarInclude
      , PinView pinView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.toolbarInclude = toolbarInclude;
    // Registering the toolbar include as contained makes this binding its container; a null
    // include is skipped.
    if (toolbarInclude != null) {
      setContainedBinding(toolbarInclude);
    }
    this.pinView = pinView;
  }

}
