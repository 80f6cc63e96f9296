/*
 * Concrete binding for a card that shows state details. A constraint layout root holds a header
 * frame, a title text, a guideline and a linear layout that hosts the layout_state_details
 * include. Six slots are mapped, and the parent receives all six, reordered. The included
 * LinearContainerBinding is the one observed child, and invalidation, pending checks, the
 * lifecycle owner and execution are forwarded to it; setVariable claims only variable id 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.home.needscan.NeedScanViewModel;

import com.bitbaan.antimalware.BR;
import com.bitbaan.antimalware.R;

public class StateDetailsBinding extends CardContentBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes;
  @Nullable
  public static final SparseIntArray viewIds;
  static {
    includes = new ViewDataBinding.IncludedLayouts(6);
    // Slot 1, the content linear layout, hosts the layout_state_details include, which is bound
    // into slot 2.
    includes.setIncludes(1, 
        new String[] {"layout_state_details"},
        new int[] {2},
        new int[] {R.layout.layout_state_details});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.frame_header, 3);
    viewIds.put(R.id.txt_title, 4);
    viewIds.put(R.id.guideline_header, 5);
  }

  /**
   * All bits are set until invalidateAll writes 0x4; a whole change in the included binding ORs in
   * 0x1, giving 0x5 until executeBindings clears it.
   */
  public long dirtyFlags = -1;

  public StateDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
  }

  private StateDetailsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order matches the parent: 0 root, 3 header frame, 5 guideline, 2 included binding, 1
    // content layout, 4 title.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (app.ui.binding.LinearContainerBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout.setTag(null);
    // Both the root and the content layout carried finding tags, so both are cleared.
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (includedBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Example: id 1 returns true, and any other id falls to the else branch and returns false.
    if (1 == variableId) {
      // the variable is accepted without being bound
      NeedScanViewModel viewModel = (NeedScanViewModel) variable;
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeIncludedBinding((app.ui.binding.LinearContainerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedBinding(app.ui.binding.LinearContainerBinding IncludedBinding, int fieldId) {
    // Only a whole-binding change of the included layout counts; narrower field ids return false.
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
    // Flags are cleared first, so a whole change the child reports during its pass sets 0x1 again
    // and keeps the binding pending.
    executeBindingsOn(includedBinding);
  }
}
