/*
 * Base for a layout holding an included collapsing app bar and a fragment frame; only the app bar
 * binding is kept, and it is registered as a contained child so its rebinds route through this
 * binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AppBarOnlyBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingAppBarBinding appBarBinding;

  public AppBarOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingAppBarBinding appBarBinding, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarBinding = appBarBinding;
    setContainedBinding(this.appBarBinding);;
  }
}
