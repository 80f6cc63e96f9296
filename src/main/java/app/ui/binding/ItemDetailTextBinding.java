/*
 * Abstract data binding for a detail row with an image and five text views, each a final public
 * field, plus an AppInfoViewModel reference.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.appinfo.AppInfoViewModel;

public abstract class ItemDetailTextBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  public final TextView footerText;

  public final TextView statusText;

  /**
   * This field is public and not final, so callers and subclasses may assign it. It is null until
   * something assigns it.
   */
  public AppInfoViewModel mViewModel;

  public ItemDetailTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleText, TextView subtitleText, TextView valueText,
      TextView footerText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.footerText = footerText;
    this.statusText = statusText;
  }
}
