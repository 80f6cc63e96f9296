/*
 * Abstract data binding for a card whose content is split into left, right and bottom
 * LinearLayouts with a divider, inside a NestedScrollView. All six views are final public fields.
 * The constructor assigns them after the base ViewDataBinding has been given the component, the
 * root and the observed-field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCardScrollBinding extends ViewDataBinding {
  public final CardView cardView;

  public final View divider;

  public final LinearLayout layoutLeft;

  public final LinearLayout layoutRight;

  public final LinearLayout layoutBottom;

  public final NestedScrollView scrollView;

  public FragmentCardScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, View divider, LinearLayout layoutLeft, LinearLayout layoutRight,
      LinearLayout layoutBottom, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.divider = divider;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.layoutBottom = layoutBottom;
    this.scrollView = scrollView;
  }
}
