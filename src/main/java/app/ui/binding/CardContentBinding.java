/*
 * Base for a constraint-root layout that includes a LinearContainerBinding and holds a content
 * LinearLayout; the constructor keeps the root, the included binding and the content layout, and
 * does not keep the fragment frame, guideline or text view it is given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class CardContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearContainerBinding includedBinding;

  @NonNull
  public final LinearLayout contentLayout;

  public CardContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FrameLayout fragmentContainer, Guideline guideline9,
      LinearContainerBinding includedBinding, LinearLayout contentLayout, TextView mboundView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.includedBinding = includedBinding;
    // Makes the included binding a child of this one so its rebind requests are routed here.
    setContainedBinding(this.includedBinding);;
    this.contentLayout = contentLayout;
  }
}
