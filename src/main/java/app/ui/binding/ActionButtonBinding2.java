/*
 * Abstract base binding that holds a button and the linear layout around it; subclasses resolve
 * both views and pass them to the constructor, which stores them as final fields after the base
 * ViewDataBinding setup.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonBinding2 extends ViewDataBinding {

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LinearLayout layout;

  public ActionButtonBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.layout = layout;
  }
}
