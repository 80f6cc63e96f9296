/*
 * Base binding for a layout holding an included info-row binding, a material button and a linear
 * container; a subclass constructor passes in the views it found, and they are stored in public
 * final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

abstract public class AbstractButtonBarBinding extends ViewDataBinding {
  // views
  public final InfoRowBinding appBarInclude;
  public final MaterialButton button;
  public final LinearLayout buttonContainer;

  public AbstractButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount
      , InfoRowBinding appBarInclude
      , MaterialButton button
      , LinearLayout buttonContainer
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarInclude = appBarInclude;
    // A null include stays null in the field and is never registered as a contained binding.
    if (appBarInclude != null) {
      setContainedBinding(appBarInclude);
    }
    this.button = button;
    this.buttonContainer = buttonContainer;
  }

}
