/*
 * Concrete binding for a search toolbar: a toolbar root holding a back image, a search edit text
 * and an action image. Four slots are mapped (toolbar at 0, back at 1, edit text at 2, action at
 * 3) and passed to the parent reordered. There are no variables and no observed fields, so the
 * binding only tracks a single dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bitbaan.antimalware.R;

public class SearchToolbarBinding3 extends EditToolbarBinding  {

  @Nullable
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.img_back, 1);
    viewIds.put(R.id.ed_search, 2);
    viewIds.put(R.id.img_action, 3);
  }

  /**
   * Starts with all bits set; invalidateAll writes 0x1, and executeBindings clears it to zero.
   */
  public long dirtyFlags = -1;

  public SearchToolbarBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  private SearchToolbarBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent order is edit text (2), action image (3), back image (1), toolbar root (0).
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[0]
        );
    // Clears the tag that mapBindings used to find the root toolbar.
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
