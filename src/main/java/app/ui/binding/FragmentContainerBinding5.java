/*
 * Concrete binding for a screen that stacks a collapsing app bar include above a fragment
 * container, inside a linear layout root. The view tree maps into three slots: 0 is the root, 1
 * the included app bar binding and 2 the frame container. The included app bar binding is observed
 * as local field 0. Invalidation, pending checks, the lifecycle owner and execution are forwarded
 * to it, and a whole change in it sets dirty bit 0x1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.otp.setup.OtpBasePresenter;

import com.bitbaan.antimalware.BR;
import com.bitbaan.antimalware.R;

public class FragmentContainerBinding5 extends AppBarOnlyBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes;
  @Nullable
  public static final SparseIntArray viewIds;
  static {
    includes = new ViewDataBinding.IncludedLayouts(3);
    // Slot 0, the root, hosts the appbar_toolbar_collapsing include, whose binding fills slot 1.
    includes.setIncludes(0, 
        new String[] {"appbar_toolbar_collapsing"},
        new int[] {1},
        new int[] {R.layout.appbar_toolbar_collapsing});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.fragmentContainerView, 2);
  }

  /**
   * All bits are set at first; invalidateAll narrows them to 0x4, and a whole change in the app
   * bar binding adds 0x1.
   */
  public long dirtyFlags = -1;
  @NonNull
  public final LinearLayout layout;

  public FragmentContainerBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
  }

  private FragmentContainerBinding5(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (app.ui.binding.CollapsingAppBarBinding) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        );
    this.layout = (android.widget.LinearLayout) bindings[0];
    this.layout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    appBarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (appBarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Example: setVariable(1, presenter) returns true, while setVariable(2, x) falls to the else
    // branch and returns false.
    if (1 == variableId) {
      // the variable is accepted without being bound
      OtpBasePresenter presenter = (OtpBasePresenter) variable;
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    appBarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the included app bar binding, the single field declared in the
            // constructor.
            return onChangeAppBarBinding((app.ui.binding.CollapsingAppBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppBarBinding(app.ui.binding.CollapsingAppBarBinding AppBarBinding, int fieldId) {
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
    // Flags are cleared before the child runs, so a whole change that the child reports during its
    // pass sets 0x1 again and keeps this binding pending.
    executeBindingsOn(appBarBinding);
  }
}
