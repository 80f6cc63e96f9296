/*
 * Holds the views of a layout with an included collapsing app bar, a next button and a constraint
 * root, for subclasses that do the binding; of the views passed in, only the app bar binding, the
 * button and the root are kept, the root under the name contentLayout.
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

import com.google.android.material.button.MaterialButton;

public abstract class AppBarContentBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingAppBarBinding appBarBinding;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  public AppBarContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingAppBarBinding appBarBinding, MaterialButton nextButton, FrameLayout layoutNoData,
      Guideline line5, ConstraintLayout rootLayout, LinearLayout txtMessageNoData, TextView mboundView1,
      TextView mboundView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarBinding = appBarBinding;
    // Registers the included binding as a child so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.appBarBinding);;
    this.nextButton = nextButton;
    this.contentLayout = rootLayout;
  }
}
