/*
 * Binds the activation-code layout, passing an edit field, a frame, an apply button and a message
 * text under a root LinearLayout to the ActivationCodeChildBinding base. There are no included
 * layouts or variables, so the dirty flag only tracks a full invalidation. The constructor's
 * invalidateAll sets that flag and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;

public class ActivationCodeBinding extends ActivationCodeChildBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to slots 1 to 4 of the five-slot array. Slot 0 is the root, which has no entry
    // here because it is found through its layout tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ed_activation_code, 1);
    sViewsWithIds.put(R.id.frameLayout5, 2);
    sViewsWithIds.put(R.id.btn_apply_activation_code, 3);
    sViewsWithIds.put(R.id.txt_activation_message, 4);
  }

  public long mDirtyFlags = -1L;

  public final LinearLayout rootLayout;

  public ActivationCodeBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null,
        ActivationCodeBinding.sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private ActivationCodeBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[3],
        (EditText) bindings[1],
        (FrameLayout) bindings[2],
        (TextView) bindings[4]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No observable fields are registered, so every change report is declined.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    // Reports any variable as set without storing it.
    boolean variableSet = true;
    return variableSet;
  }
}
