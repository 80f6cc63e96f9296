/*
 * Binds a download progress card and passes its views to the ProgressCardBinding base: a curved
 * layout, a progress container, a linear progress indicator, progress and percent texts, and a
 * cancel button. The views are mapped once into seven slots. With no includes, variables or
 * observed fields, dirty tracking comes down to one bit, set by invalidateAll and cleared by
 * executeBindings, and no view is updated here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.customView.CustomMaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public class DownloadProgressBinding extends ProgressCardBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, found by its layout tag; these ids fill slots 1 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_curve, 1);
    sViewsWithIds.put(R.id.layout_progress, 2);
    sViewsWithIds.put(R.id.progress_indicator, 3);
    sViewsWithIds.put(R.id.txt_progress, 4);
    sViewsWithIds.put(R.id.txt_percent, 5);
    sViewsWithIds.put(R.id.btn_cancel, 6);
  }

  public long mDirtyFlags = -1L;

  public DownloadProgressBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null,
        DownloadProgressBinding.sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private DownloadProgressBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The percent text is slot 5 and the progress text slot 4, and they are passed in that order.
    super(bindingComponent, root, 0,
        (CustomMaterialButton) bindings[6],
        (ConstraintLayout) bindings[0],
        (ConstraintLayout) bindings[1],
        (LinearLayout) bindings[2],
        (LinearProgressIndicator) bindings[3],
        (TextView) bindings[5],
        (TextView) bindings[4]);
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
    // A rebind then finds the flag set and runs executeBindings, which resets it to zero.
    synchronized(this) {
      this.mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
