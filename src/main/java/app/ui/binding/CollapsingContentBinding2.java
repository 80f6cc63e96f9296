/*
 * Base for a constraint-root layout with a next button; of the views the constructor receives,
 * only nextButton and rootLayout are stored, and the frame, guideline, linear layout and two text
 * views are not kept. Subclasses supply the views in the listed parameter order.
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

public abstract class CollapsingContentBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  public CollapsingContentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton nextButton, FrameLayout layoutNoData, Guideline line5,
      ConstraintLayout rootLayout, LinearLayout txtMessageNoData, TextView mboundView1,
      TextView mboundView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.rootLayout = rootLayout;
  }
}
