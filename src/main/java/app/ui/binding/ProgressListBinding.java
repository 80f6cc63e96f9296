/*
 * Holds the views of a list screen with an app bar, a progress bar, a label and two nested
 * LinearLayouts, all passed in by a subclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBinding extends ViewDataBinding {
  public final ActionBarBinding appbar;
  public final ProgressBar progressBar;
  public final TextView txtLabel;
  public final RecyclerView recyclerView;
  public final LinearLayout container;
  public final LinearLayout innerContainer;
  /**
   * The parameter order differs from the field order, so subclasses must pass views by parameter
   * position.
   */
  public ProgressListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarBinding appbar,
      LinearLayout container, LinearLayout innerContainer,
      ProgressBar progressBar, RecyclerView recyclerView, TextView toolbarTitle,
      TextView txtLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    // appbar becomes a contained binding, so its rebind requests pass through this binding.
    setContainedBinding(this.appbar);
    this.container = container;
    this.innerContainer = innerContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.txtLabel = txtLabel;
  }
}
