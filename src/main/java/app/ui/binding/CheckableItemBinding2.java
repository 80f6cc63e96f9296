package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a list row with a checkbox, an icon and title, subtitle and date texts.
 */
public abstract class CheckableItemBinding2 extends ViewDataBinding {

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView date;

  /**
   * Views are taken by position; reordering the arguments without updating subclasses would assign
   * the wrong views.
   */
  public CheckableItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, ImageView icon, LinearLayout layout, TextView title,
      TextView subtitle, TextView date) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.icon = icon;
    this.layout = layout;
    this.title = title;
    this.subtitle = subtitle;
    this.date = date;
  }
}
