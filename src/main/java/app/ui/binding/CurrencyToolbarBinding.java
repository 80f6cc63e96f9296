/*
 * Binds a toolbar layout with a title, a currency action container, a currency type text and a
 * currency image, passed to the ToolbarBinding7 base. The Toolbar itself is the root in slot 0;
 * the constructor clears its layout tag, registers this binding on it and invalidates. There are
 * no variables or observed fields, so executeBindings only clears the single dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;

public class CurrencyToolbarBinding extends ToolbarBinding7 {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_title, 1);
    sViewsWithIds.put(R.id.action_currency, 2);
    sViewsWithIds.put(R.id.txt_currency_type, 3);
    sViewsWithIds.put(R.id.img_currency, 4);
  }

  public long mDirtyFlags = -1L;

  public CurrencyToolbarBinding(final DataBindingComponent bindingComponent, final View root) {
    // Five slots: the root plus the four ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
        5, null, CurrencyToolbarBinding.sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private CurrencyToolbarBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slot 2, the action container, comes first in the argument list, ahead of the image in slot 4
    // and the root in slot 0.
    super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[2],
        (ImageView) bindings[4],
        (Toolbar) bindings[0],
        (AppCompatTextView) bindings[1],
        (TextView) bindings[3]);
    this.toolbar.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No fields are observed, so change reports are always declined.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
