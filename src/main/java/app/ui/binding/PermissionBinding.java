/*
 * Concrete binding for a permission layout that includes appbar_toolbar_collapsing as its header.
 * mapBindings fills an eight-slot array: the root in slot 0, the include in slot 1 and six
 * id-mapped views. The private constructor hands these to ButtonBarBinding2, which owns rootLayout
 * and toolbarInclude. Flag work goes two ways: this class keeps mDirtyFlags and forwards execute,
 * pending checks, invalidation and the lifecycle owner to the included toolbar.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class PermissionBinding extends ButtonBarBinding2 {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The root in slot 0 holds a single include, appbar_toolbar_collapsing, whose binding lands in
    // slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"appbar_toolbar_collapsing"},
        new int[] {1},
        new int[] {com.bitbaan.antimalware.R.layout.appbar_toolbar_collapsing});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.bitbaan.antimalware.R.id.frameLayout4, 2);
    sViewsWithIds.put(com.bitbaan.antimalware.R.id.textView2, 3);
    sViewsWithIds.put(com.bitbaan.antimalware.R.id.linearLayout5, 4);
    sViewsWithIds.put(com.bitbaan.antimalware.R.id.txt_no_permission_description, 5);
    sViewsWithIds.put(com.bitbaan.antimalware.R.id.btn_activation, 6);
    sViewsWithIds.put(com.bitbaan.antimalware.R.id.guideline_header, 7);
  }

  public PermissionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private PermissionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

    // One observed local field is reserved for the included app-bar binding. The root
    // ConstraintLayout from slot 0 becomes the superclass's rootLayout.
    super(bindingComponent, root, 1
        , (CollapsingAppBarBinding) bindings[1]
        , (MaterialButton) bindings[6]
        , (FrameLayout) bindings[2]
        , (Guideline) bindings[7]
        , (ConstraintLayout) bindings[0]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        );

    // Removes the mapping tag from the root and tags the root view with this binding for later
    // lookup.
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    // The include keeps its own dirty state, so it is executed separately after this binding's
    // flags reach 0.
    executeBindingsOn(toolbarInclude);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A dirty toolbar makes the whole binding report pending work.
    if (toolbarInclude.hasPendingBindings()) {
        return true;
      }

    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets bit 1 for a full refresh and invalidates the toolbar before scheduling one rebind.
      // For example, after a toolbar change the flags read 0x3, and executing them returns them to
      // 0.
      mDirtyFlags = 0x2L;
    }
    toolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Local field 0 is the included app bar. A change with field id 0 sets bit 0, and other field
    // ids leave the flags alone.
    if (localFieldId != 0) {
      return false;
    }
    ActionBarBinding toolbar = (CollapsingAppBarBinding) object;
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner on lets the included binding's LiveData observers follow the same
    // lifecycle.
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  // pending-change bits; bit 0 marks a change in the included toolbar
  public long mDirtyFlags = 0xffffffffffffffffL;
}
