/*
 * Concrete binding for a recovery email screen. A linear layout root holds a collapsing app bar
 * include, a content area with the email text and a send button, and a no-data layout with its
 * message. Seven slots are mapped; the parent receives six of them, and this class keeps the root.
 * The included app bar binding is the one observed child, and invalidation, pending checks, the
 * lifecycle owner and execution are forwarded to it.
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

import com.bitbaan.antimalware.BR;
import com.bitbaan.antimalware.R;

public class RecoveryEmailBinding extends ToolbarFormBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes;
  @Nullable
  public static final SparseIntArray viewIds;
  static {
    includes = new ViewDataBinding.IncludedLayouts(7);
    // Root slot 0 hosts the appbar_toolbar_collapsing include, which is bound into slot 1.
    includes.setIncludes(0, 
        new String[] {"appbar_toolbar_collapsing"},
        new int[] {1},
        new int[] {R.layout.appbar_toolbar_collapsing});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.layout_content, 2);
    viewIds.put(R.id.txt_recovery_email, 3);
    viewIds.put(R.id.btn_send, 4);
    viewIds.put(R.id.layout_no_data, 5);
    viewIds.put(R.id.txt_message_no_data, 6);
  }

  /**
   * All bits are set until invalidateAll writes 0x2; a whole change in the app bar binding ORs in
   * 0x1, so 0x2 | 0x1 gives 0x3 until executeBindings clears it.
   */
  public long dirtyFlags = -1;
  @NonNull
  public final LinearLayout layout;

  public RecoveryEmailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
  }

  private RecoveryEmailBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order matches the parent: 1 app bar, 4 send button, 2 content, 5 no-data layout, 6 its
    // message, 3 email text.
    super(bindingComponent, root, 1
        , (app.ui.binding.CollapsingAppBarBinding) bindings[1]
        , (com.bitbaan.antimalware.ui.customView.CustomMaterialButton) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    this.layout = (android.widget.LinearLayout) bindings[0];
    this.layout.setTag(null);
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
    // Pending work in the child counts too, so this binding is not treated as clean while the app
    // bar still needs a pass.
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
    // Flags are reset before the child runs, so a whole change the child reports during its pass
    // marks this binding dirty again.
    executeBindingsOn(appBarBinding);
  }
}
