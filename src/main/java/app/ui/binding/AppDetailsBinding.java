/*
 * Binds a row layout that includes the base app row and adds delete and details buttons and a menu
 * container, all passed to the DialogButtonsBinding base. The five-slot map puts the root in slot
 * 0, the included row binding in slot 1, and the buttons and menu in slots 2 to 4. Dirty bits come
 * from invalidateAll, which also invalidates the row, and from field changes the row reports.
 * executeBindings clears them and runs the row's own bindings, and setLifecycleOwner forwards the
 * owner to the row as well.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bitbaan.antimalware.R;
import com.google.android.material.button.MaterialButton;

public class AppDetailsBinding extends DialogButtonsBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"base_app_row"}, new int[] {1}, new int[] {
        R.layout.base_app_row});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_delete, 2);
    sViewsWithIds.put(R.id.btn_details, 3);
    sViewsWithIds.put(R.id.img_menu, 4);
  }

  /**
   * Bit 0x1 records a change in the included row and bit 0x2 a full invalidation.
   */
  public long mDirtyFlags = -1L;

  public AppDetailsBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
        AppDetailsBinding.sIncludes, AppDetailsBinding.sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private AppDetailsBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 1, (BaseAppRowBinding) bindings[1],
        (MaterialButton) bindings[2],
        (MaterialButton) bindings[3],
        (LinearLayout) bindings[4],
        (LinearLayout) bindings[0]);
    // The root was found by its layout tag, which is cleared once the root is mapped.
    this.secondaryLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
    executeBindingsOn(this.innerBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // The row's pending work also counts as pending for this binding.
    if (this.innerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 0x2L;
    }
    this.innerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
      return onFieldChangeInnerBinding((BaseAppRowBinding) object, fieldId);
    }
    return false;
  }

  private boolean onFieldChangeInnerBinding(final BaseAppRowBinding object, final int fieldId) {
    switch (fieldId) {
      // Field id 0 is the data binding id for all properties, so a change reported for the whole
      // row marks this binding dirty.
      case 0: {
        synchronized(this) {
          this.mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.innerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
