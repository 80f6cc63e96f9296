/*
 * Abstract data binding for a layout with an included LinearContainerBinding and a footer
 * LinearLayout, both exposed as final public fields. The constructor sets up the base
 * ViewDataBinding first, then stores the included binding and links it to this one, then stores
 * the footer.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class CollapsingContentBinding extends ViewDataBinding {
  public final LinearContainerBinding toolbarContent;

  public final LinearLayout footerLayout;

  public CollapsingContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, Guideline guideline, LinearContainerBinding toolbarContent,
      LinearLayout footerLayout, TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarContent = toolbarContent;
    // the included binding keeps a reference to this containing binding
    if (toolbarContent != null) {
      setContainedBinding(toolbarContent);
    }
    this.footerLayout = footerLayout;
  }
}
