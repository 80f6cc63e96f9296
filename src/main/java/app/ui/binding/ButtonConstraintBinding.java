/*
 * Abstract base binding that exposes a button and a constraint layout; subclasses resolve the
 * views and pass them up through the constructor, which keeps the button and the constraint layout
 * as final fields once the base ViewDataBinding setup has run.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonConstraintBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ConstraintLayout layout;

  public ButtonConstraintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, ConstraintLayout layout, LinearLayout layout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.layout = layout;
  }
}
