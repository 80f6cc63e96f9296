/*
 * Abstract base binding with a primary and a secondary button inside a constraint layout;
 * subclasses resolve the views, and the constructor stores the two buttons and the layout as final
 * fields after the base ViewDataBinding setup runs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DualButtonBinding2 extends ViewDataBinding {

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final ConstraintLayout layout;

  public DualButtonBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton, ConstraintLayout layout,
      LinearLayout layout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.layout = layout;
  }
}
