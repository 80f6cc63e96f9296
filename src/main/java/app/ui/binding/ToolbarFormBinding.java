/*
 * Base for a form layout that includes a collapsing app bar and holds an action button, constraint
 * root, content wrapper and title text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.ui.customView.CustomMaterialButton;

public abstract class ToolbarFormBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingAppBarBinding appBarBinding;

  @NonNull
  public final CustomMaterialButton actionButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  public ToolbarFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingAppBarBinding appBarBinding, CustomMaterialButton nextButton,
      ConstraintLayout rootLayout, LinearLayout wrapper, TextView headerTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarBinding = appBarBinding;
    // Registers the app bar binding as a child so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.appBarBinding);;
    // Parameters are renamed: nextButton is stored as actionButton, wrapper as contentLayout and
    // titleTextView as titleText; headerTextView is not kept.
    this.actionButton = nextButton;
    this.rootLayout = rootLayout;
    this.contentLayout = wrapper;
    this.titleText = titleTextView;
  }
}
