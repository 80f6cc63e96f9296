/*
 * Holds the views of a screen with an app bar, a send button, a progress bar, a label and a list,
 * all found by a subclass constructor and kept in final public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonListBinding extends ViewDataBinding {
  public final ActionBarBinding appbar;
  public final MaterialButton btn_send;
  public final ProgressBar progressBar;
  public final TextView txtLabel;
  public final RecyclerView recyclerView;
  public final LinearLayout container;
  public ButtonListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarBinding appbar,
      MaterialButton btn_send, LinearLayout container, ProgressBar progressBar,
      RecyclerView recyclerView, TextView txtLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    // Registering appbar as a contained binding links the included app bar binding to this one, so
    // its rebind requests go through this binding.
    setContainedBinding(this.appbar);
    this.btn_send = btn_send;
    this.container = container;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.txtLabel = txtLabel;
  }
}
