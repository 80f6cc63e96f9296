/*
 * Abstract base binding with a linear layout root, exposed under two names (layout and rootLayout)
 * that both hold the same view; subclasses pass the resolved views up through the constructor
 * after the base setup.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout layout;
    /** The layout view, under the name the screens use. */
    public final LinearLayout rootLayout;

  public LinearContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.rootLayout = this.layout;
  }
}
