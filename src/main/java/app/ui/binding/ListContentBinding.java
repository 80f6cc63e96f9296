/*
 * Abstract data binding for a list layout whose toolbar comes from an included
 * SearchToolbarBinding. That binding is exposed as the listContent field. When it is not null, the
 * constructor links it to this binding so it knows its containing binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ListContentBinding extends ViewDataBinding {
  public final SearchToolbarBinding listContent;

  public ListContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContent, LinearProgressIndicator linearProgress,
      RecyclerView recyclerView, SearchToolbarBinding listContent, TextView textViewNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContent = listContent;
    // the included binding keeps a reference to this containing binding
    if (listContent != null) {
      setContainedBinding(listContent);
    }
  }
}
