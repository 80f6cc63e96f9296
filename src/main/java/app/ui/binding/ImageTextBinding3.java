/*
 * Abstract base for an image, title and subtitle layout. It passes only the component, root and
 * field count up and keeps no view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding3 extends ViewDataBinding {

  public ImageTextBinding3(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatImageView imageView, final TextView txtSubtitle,
      final TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
