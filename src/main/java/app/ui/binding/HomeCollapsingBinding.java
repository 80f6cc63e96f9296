/*
 * Concrete binding for a home header. Its constraint layout root holds a collapsing app bar
 * include, a frame, a title text, a linear layout with a no-permission description, an activation
 * button and a header guideline. Eight slots are mapped and passed to the parent in the order it
 * expects. The included app bar binding is the one observed child, and invalidation, pending
 * checks, the lifecycle owner and execution are forwarded to it.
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

public class HomeCollapsingBinding extends AppBarContentBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes;
  @Nullable
  public static final SparseIntArray viewIds;
  static {
    includes = new ViewDataBinding.IncludedLayouts(8);
    // Root slot 0 hosts the appbar_toolbar_collapsing include, which is bound into slot 1.
    includes.setIncludes(0, 
        new String[] {"appbar_toolbar_collapsing"},
        new int[] {1},
        new int[] {R.layout.appbar_toolbar_collapsing});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.frameLayout4, 2);
    viewIds.put(R.id.textView2, 3);
    viewIds.put(R.id.linearLayout5, 4);
    viewIds.put(R.id.txt_no_permission_description, 5);
    viewIds.put(R.id.btn_activation, 6);
    viewIds.put(R.id.guideline_header, 7);
  }

  /**
   * All bits are set until the constructor's invalidateAll writes 0x2; a whole change in the app
   * bar binding ORs in 0x1, giving 0x3 until executeBindings clears it.
   */
  public long dirtyFlags = -1;

  public HomeCollapsingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
  }

  private HomeCollapsingBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are reordered to the parent's parameter order: 1 app bar, 6 button, 2 frame, 7
    // guideline, 0 root, 4 linear layout, then 3 and 5 for the two text views.
    super(bindingComponent, root, 1
        , (app.ui.binding.CollapsingAppBarBinding) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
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
      // Reports any variable id as set, without storing anything.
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
            return onChangeAppBarBinding((app.ui.binding.CollapsingAppBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppBarBinding(app.ui.binding.CollapsingAppBarBinding AppBarBinding, int fieldId) {
    // Only a whole-binding change of the app bar counts; any narrower field id is ignored and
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
    // Flags are reset before the app bar binding executes, so the app bar rebinds as part of this
    // binding's pass.
    executeBindingsOn(appBarBinding);
  }
}
