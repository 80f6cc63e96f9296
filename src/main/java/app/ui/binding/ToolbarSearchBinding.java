/*
 * Binds a toolbar with a title and a search icon; the Toolbar itself is the root at slot 0 and is
 * passed to the superclass. No data flows into these views, so the dirty flag only records the
 * pending first pass that the constructor's invalidateAll requests.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;

public class ToolbarSearchBinding extends ToolbarBinding2 {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_title, 1);
    sViewsWithIds.put(R.id.img_search, 2);
  }
  // dirty flag
  public long dirtyFlags = -1L;

  public ToolbarSearchBinding(
      androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ToolbarSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass constructor's parameter order (icon, toolbar, title), not
    // the slot order (toolbar 0, title 1, icon 2).
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (Toolbar) bindings[0]
        , (AppCompatTextView) bindings[1]
        );
    this.toolbar.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // hasPendingBindings returns true from here until executeBindings resets the flag to 0.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Any id is reported as set.
    return true;
  }

}
