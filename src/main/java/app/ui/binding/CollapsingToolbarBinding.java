/*
 * Concrete binding for a collapsing app bar that nests a secondary toolbar layout. The public
 * constructor maps the inflated view tree into four slots, and the private one hands those slots
 * to the parent while keeping the collapsing toolbar itself. The nested toolbar binding is the
 * only observed child. A change in it sets a dirty bit, and invalidation, pending checks, the
 * lifecycle owner and execution are all passed down to it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bitbaan.antimalware.BR;
import com.bitbaan.antimalware.R;

public class CollapsingToolbarBinding extends CollapsingAppBarBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes;
  @Nullable
  public static final SparseIntArray viewIds;
  static {
    includes = new ViewDataBinding.IncludedLayouts(4);
    // The view in slot 1 hosts the toolbar_secondary include, and that include's binding goes into
    // slot 2.
    includes.setIncludes(1, 
        new String[] {"toolbar_secondary"},
        new int[] {2},
        new int[] {R.layout.toolbar_secondary});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.divider, 3);
  }

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
  /**
   * Starts with every bit set, so the binding reads as pending until the constructor's
   * invalidateAll replaces the value; bit 0x1 marks a child change and bit 0x2 a full
   * invalidation.
   */
  public long dirtyFlags = -1;

  public CollapsingToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
  }

  private CollapsingToolbarBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root app bar, slot 3 the divider and slot 2 the included toolbar binding; one
    // local field is declared, and it is observed as id 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[0]
        , (android.view.View) bindings[3]
        , (ToolbarBinding3) bindings[2]
        );
    this.appBarLayout.setTag(null);
    this.collapsingToolbar = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
    this.collapsingToolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Reports any variable id as set, without storing anything.
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeToolbarBinding((ToolbarBinding3) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarBinding(ToolbarBinding3 ToolbarBinding, int fieldId) {
    // Only a whole-binding change of the toolbar counts; any narrower field id is ignored and
    // returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    executeBindingsOn(toolbarBinding);
  }
}
