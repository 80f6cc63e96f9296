/*
 * Base for a toolbar layout holding a search EditText, back and action icons and the Toolbar
 * itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class EditToolbarBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor takes actionIcon before backIcon, unlike the field order, so callers must
   * follow the parameter list.
   */
  public EditToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, ImageView actionIcon, ImageView backIcon, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.backIcon = backIcon;
    this.actionIcon = actionIcon;
    this.toolbar = toolbar;
  }
}
