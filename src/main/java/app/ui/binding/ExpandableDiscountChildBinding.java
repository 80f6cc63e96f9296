/*
 * Abstract data binding for the expandable_discount_child layout that keeps its title, input,
 * container and description views as final fields. A static helper returns the binding for a view
 * that has already been inflated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;

public abstract class ExpandableDiscountChildBinding extends ViewDataBinding {
  public final TextView titleText;

  public final EditText inputEdit;

  public final FrameLayout container;

  public final TextView descriptionText;

  public ExpandableDiscountChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, EditText inputEdit, FrameLayout container,
      FrameLayout layoutContent, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.inputEdit = inputEdit;
    this.container = container;
    this.descriptionText = descriptionText;
  }

  public static ExpandableDiscountChildBinding bind(View view) {
    // Passes the default DataBindingComponent and this layout's id to the library, then casts the
    // result. A binding of another class fails with ClassCastException.
    return (ExpandableDiscountChildBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.expandable_discount_child);
  }
}
