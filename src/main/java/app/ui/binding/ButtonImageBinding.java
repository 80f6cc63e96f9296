/*
 * Abstract data binding that exposes a layout's MaterialButton and ImageView as final public
 * fields. Both are assigned once in the constructor, after the base ViewDataBinding has been set
 * up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonImageBinding extends ViewDataBinding {
  public final MaterialButton button;

  public final ImageView icon;

  public ButtonImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.icon = icon;
  }
}
