/*
 * Binds the upload-queue screen: a collapsing app-bar include, a title row with a button, two
 * recycler views, an empty-state message and a loading spinner. The public constructor maps ten
 * slots, with the root at 0 and the include at 1, and the private constructor casts them into the
 * superclass fields. No view is bound to data, so the binding only keeps the header include in
 * step. Changes reported by the header set bit 0x1, a full refresh sets 0x4, and executeBindings
 * clears the flags and runs the header's pending bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bitbaan.antimalware.R;
import com.google.android.material.button.MaterialButton;

import app.needapk.ui.NeedApkPresenter;

public class FragmentUploadQueueBinding extends ResultsListBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, new String[] {"appbar_toolbar_collapsing"}, new int[] {1}, new int[] {R.layout.appbar_toolbar_collapsing});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_title, 2);
    sViewsWithIds.put(R.id.txt_title, 3);
    sViewsWithIds.put(R.id.btn_all, 4);
    sViewsWithIds.put(R.id.recyclerview_queue_upload, 5);
    sViewsWithIds.put(R.id.recyclerview, 6);
    sViewsWithIds.put(R.id.layout_no_data, 7);
    sViewsWithIds.put(R.id.txt_message_no_data, 8);
    sViewsWithIds.put(R.id.progress_loading, 9);
  }
  // dirty flag
  public long dirtyFlags = -1L;
  // views
  public final LinearLayout rootLayout;

  public FragmentUploadQueueBinding(
      androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentUploadQueueBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves id 0 for the header, which matches the single case in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (CollapsingAppBarBinding) bindings[1]
        , (MaterialButton) bindings[4]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[2]
        , (ProgressBar) bindings[9]
        , (RecyclerView) bindings[6]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[8]
        , (TextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    executeBindingsOn(header);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    // The header is invalidated as well, so a full refresh reaches the included app bar.
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((CollapsingAppBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeader(CollapsingAppBarBinding Header, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 1 is accepted and other ids return false. The value is cast to
    // NeedApkPresenter, so a value of another type throws ClassCastException, and no field, dirty
    // bit or rebind changes.
    if (1 == variableId) {
      NeedApkPresenter presenter = (NeedApkPresenter) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
