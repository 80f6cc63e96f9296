package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Base holder for a collapsing app bar that contains a nested toolbar binding.
 */
public abstract class CollapsingAppBarBinding extends ActionBarBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View contentView;

  @NonNull
  public final ToolbarBinding3 toolbarBinding;
    /** The toolbarBinding view, under the name the screens use. */
    public final ToolbarBinding3 container;
    /** The toolbarBinding view, under the name the screens use. */
    public final ToolbarBinding3 toolbarLayout;
    /** The toolbarBinding view, under the name the screens use. */
    public final ToolbarBinding3 titleLayout;
    /** The toolbarBinding view, under the name the screens use. */
    public final ToolbarBinding3 rootLayout;

  public CollapsingAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, View viewPager, ToolbarBinding3 toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    // The viewPager argument is stored as the generic contentView.
    this.contentView = viewPager;
    this.toolbarBinding = toolbarBinding;
    this.container = this.toolbarBinding;
    this.toolbarLayout = this.toolbarBinding;
    this.titleLayout = this.toolbarBinding;
    this.rootLayout = this.toolbarBinding;
    // Registering the nested toolbar binding ties it to this binding's lifecycle owner.
    setContainedBinding(this.toolbarBinding);;
  }
}
