/*
 * Abstract base that keeps the positive and negative buttons of a two-button layout for subclasses
 * to fill in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DualButtonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final MaterialButton negativeButton;

  public DualButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton positiveButton,
      MaterialButton negativeButton, ImageView icon,
      LinearLayout cell) {
    // The local field count is passed straight to ViewDataBinding, which sizes its observable
    // slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }
}
