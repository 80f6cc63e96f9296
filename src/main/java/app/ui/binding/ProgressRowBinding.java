/*
 * Binds a progress row with a label image, a progress bar, name and detail texts and a cancel
 * button, passed to the ProgressButtonBinding base, and keeps the root LinearLayout here. The six
 * slots are mapped once. The constructor clears the root's layout tag, registers this binding on
 * the root and invalidates. With no variables or observed fields, executeBindings only clears the
 * single dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;
import com.google.android.material.button.MaterialButton;

public class ProgressRowBinding extends ProgressButtonBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // These ids fill slots 1 to 5; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_label, 1);
    sViewsWithIds.put(R.id.progress, 2);
    sViewsWithIds.put(R.id.txt_app_name, 3);
    sViewsWithIds.put(R.id.txt_detail, 4);
    sViewsWithIds.put(R.id.btn_cancel, 5);
  }

  public long mDirtyFlags = -1L;

  public final LinearLayout rootLayout;

  public ProgressRowBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
        null, ProgressRowBinding.sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private ProgressRowBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The cancel button, slot 5, is the first view argument; the rest follow slot order 1 to 4.
    super(bindingComponent, root, 0, (MaterialButton) bindings[5],
        (ImageView) bindings[1],
        (ProgressBar) bindings[2],
        (TextView) bindings[3],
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
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    // Any variable id is reported as set without being stored.
    boolean variableSet = true;
    return variableSet;
  }
}
