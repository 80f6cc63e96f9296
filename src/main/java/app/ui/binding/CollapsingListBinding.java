/*
 * Holds the views of a screen with a collapsing app bar, a header image and card, a button row and
 * a list, all taken through one constructor whose parameter order differs from the field order.
 * Only cardHeader is an included binding; appbar here is a plain AppBarLayout view, so it is not
 * registered as contained.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class CollapsingListBinding extends ViewDataBinding {
  public final DetailsHeaderBinding cardHeader;
  public final LinearLayout btnContainer;
  public final RecyclerView recyclerView;
  public final MaterialButton btnFirst;
  public final AppBarLayout appbar;
  public final LinearLayout headerContainer;
    /** The headerContainer view, under the name the screens use. */
    public final LinearLayout headerLayout;
  public final ImageView imgHeader;
  public final ConstraintLayout container;
  public final TextView txtAppName;
  public final ProgressBar progressBar;
  public CollapsingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, MaterialButton btnFirst,
      ImageView imgHeader, LinearLayout headerContainer, FrameLayout frameHeader,
      LinearLayout btnContainer, ConstraintLayout container,
      ProgressBar progressBar, RecyclerView recyclerView,
      DetailsHeaderBinding cardHeader, TextView txtAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnFirst = btnFirst;
    this.imgHeader = imgHeader;
    this.headerContainer = headerContainer;
    // Both fields hold the same LinearLayout, so a change made through headerLayout also shows
    // through headerContainer.
    this.headerLayout = this.headerContainer;
    this.btnContainer = btnContainer;
    this.container = container;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.cardHeader = cardHeader;
    // cardHeader is linked as contained so its rebind requests pass through this binding.
    setContainedBinding(this.cardHeader);
    this.txtAppName = txtAppName;
  }
}
