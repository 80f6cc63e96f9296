/*
 * Binds a layout whose root LinearLayout holds an included toolbar layout and a frame container,
 * and hands both to the FrameContainerBinding2 base. The public constructor maps the view tree
 * once into a three-slot array. The private constructor casts the slots into fields, tags the root
 * with this binding and invalidates everything. Dirty bits come from invalidateAll or from changes
 * the included toolbar binding reports, and executeBindings clears them and runs the toolbar's
 * pending bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bitbaan.antimalware.R;

public class ActivableContainerBinding extends FrameContainerBinding2 {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: 0 is the root, 1 is the included toolbar binding and 2 is the frame container.
    // The include is attached under view 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"appbar_toolbar_collapsing"}, new int[] {1}, new int[] {
        R.layout.appbar_toolbar_collapsing});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.activable_container_view, 2);
  }

  /**
   * Starts with every bit set until the constructor's invalidateAll narrows it. Bit 0x1 marks a
   * toolbar change and 0x2 a full invalidation.
   */
  public long mDirtyFlags = -1L;

  public final LinearLayout rootLayout;

  public ActivableContainerBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
        ActivableContainerBinding.sIncludes, ActivableContainerBinding.sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private ActivableContainerBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 1, (FrameLayout) bindings[2],
        (ActionBarBinding) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Lets the data binding library find this binding later from the root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
    executeBindingsOn(this.toolbarHolder);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in the included toolbar also counts as pending for this binding.
    if (this.toolbarHolder.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 0x2L;
    }
    this.toolbarHolder.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
      return onFieldChangeToolbarHolder((ActionBarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onFieldChangeToolbarHolder(final ActionBarBinding object, final int fieldId) {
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
    this.toolbarHolder.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
