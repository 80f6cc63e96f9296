/*
 * Abstract data binding for a frame layout that includes an ActionBarBinding. The included binding
 * is kept as the public content field and is linked to this binding when it is not null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContentBinding extends ViewDataBinding {
  public final ActionBarBinding content;

  public FrameContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarBinding content, FrameLayout placeholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    // the included binding keeps a reference to this containing binding
    if (content != null) {
      setContainedBinding(content);
    }
  }
}
