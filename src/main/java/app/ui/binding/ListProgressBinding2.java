/*
 * Abstract base binding for a list screen: a linear layout holding a progress bar, a recycler view
 * and a title text. Subclasses resolve these views, and the constructor stores each one as a final
 * field after the base ViewDataBinding setup.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListProgressBinding2 extends ViewDataBinding {

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  public ListProgressBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, ProgressBar progressBar, RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.title = title;
  }
}
