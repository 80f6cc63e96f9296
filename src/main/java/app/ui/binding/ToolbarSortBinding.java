/*
 * Concrete binding for a toolbar with a title, a sort label, a sort icon and a search icon. The
 * public constructor maps the root Toolbar and four id-mapped views into a five-slot array. The
 * private constructor hands them to ToolbarBinding8. Nothing is observed, so invalidateAll sets a
 * flag and requests a rebind, and executeBindings only clears that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

public class ToolbarSortBinding extends ToolbarBinding8 {
  public static final SparseIntArray sViewsWithIds;

  static  {
    // Id-mapped views take slots 1 to 4. The root Toolbar is slot 0 and becomes the superclass's
    // toolbar field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.bitbaan.antimalware.R.id.toolbar_title, 1);
    sViewsWithIds.put(com.bitbaan.antimalware.R.id.txt_sort_type, 2);
    sViewsWithIds.put(com.bitbaan.antimalware.R.id.img_sort, 3);
    sViewsWithIds.put(com.bitbaan.antimalware.R.id.img_search, 4);
  }

  public ToolbarSortBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The size 5 is the root plus four mapped views, and there is no include table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ToolbarSortBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        , (Toolbar) bindings[0]
        , (AppCompatTextView) bindings[1]
        , (TextView) bindings[2]
        );

    // Removes the mapping tag from the root Toolbar and tags the root view with this binding for
    // later lookup.
    this.toolbar.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 keeps hasPendingBindings true until executeBindings resets the flags.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so changes are not reported.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  // pending-change bits
  public long mDirtyFlags = 0xffffffffffffffffL;
}
