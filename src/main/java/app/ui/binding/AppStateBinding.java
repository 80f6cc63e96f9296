/*
 * Binds a row made of the included base app row and a state image inside a LinearLayout, passed to
 * the ImageLinearBinding base. The public constructor maps the tree into three slots: the root,
 * the row binding and the image. The private constructor clears the root's layout tag, registers
 * this binding on the root and invalidates. Row field changes set a dirty bit, executeBindings
 * clears the flags and runs the row's bindings, and setLifecycleOwner passes the owner on to the
 * row.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bitbaan.antimalware.R;

public class AppStateBinding extends ImageLinearBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // The include is attached under slot 0, and its binding takes slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"base_app_row"}, new int[] {1}, new int[] {
        R.layout.base_app_row});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_state, 2);
  }

  /**
   * 0x1 marks a row change and 0x2 a full invalidation.
   */
  public long mDirtyFlags = -1L;

  public AppStateBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
        3, AppStateBinding.sIncludes, AppStateBinding.sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private AppStateBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 1, (BaseAppRowBinding) bindings[1],
        (ImageView) bindings[2],
        (LinearLayout) bindings[0]);
    this.contentLayout.setTag(null);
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
    // The row is invalidated too, because executeBindings only runs the row's pending bindings.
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
    // Every variable id is reported as set, though none is stored.
    boolean variableSet = true;
    return variableSet;
  }
}
