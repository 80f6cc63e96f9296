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
    /** The icon view, under the name the screens use. */
    public final ImageView iconImage;

  @NonNull
  public final LinearLayout layout;
    /** The layout view, under the name the screens use. */
    public final LinearLayout infoButton;

  @NonNull
  public final TextView title;
    /** The row's name line (the view passed sixth: FileItemBinding's txt_title). */
    public final TextView nameText;

  @NonNull
  public final TextView subtitle;
    /** The row's label line (the view passed fourth: FileItemBinding's txt_meta_info). */
    public final TextView labelText;

  @NonNull
  public final TextView date;
    /** The row's size line (the view passed fifth: FileItemBinding's txt_size). */
    public final TextView sizeText;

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
    this.iconImage = this.icon;
    this.layout = layout;
    this.infoButton = this.layout;
    this.title = title;
    this.nameText = date;
    this.subtitle = subtitle;
    this.labelText = title;
    this.date = date;
    this.sizeText = subtitle;
  }
}
