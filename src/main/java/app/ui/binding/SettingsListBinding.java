/*
 * Concrete binding for a list layout whose toolbar comes from the included toolbar_settings
 * layout. mapBindings fills an eight-slot array: the root in slot 0, the include in slot 1, then
 * the content frame, list, empty-state views and progress bar. The private constructor passes
 * these to RecyclerLayoutBinding2, which holds rootLayout and toolbarInclude. mDirtyFlags tracks
 * this binding, and each flag method also consults or drives the included toolbar.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class SettingsListBinding extends RecyclerLayoutBinding2 {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // Slot 0 holds the include, the toolbar_settings layout, and its binding goes into slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_settings"},
        new int[] {1},
        new int[] {com.bitbaan.antimalware.R.layout.toolbar_settings});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.bitbaan.antimalware.R.id.layout_content, 2);
    sViewsWithIds.put(com.bitbaan.antimalware.R.id.recyclerview, 3);
    sViewsWithIds.put(com.bitbaan.antimalware.R.id.layout_no_data, 4);
    sViewsWithIds.put(com.bitbaan.antimalware.R.id.img_not_content, 5);
    sViewsWithIds.put(com.bitbaan.antimalware.R.id.txt_message_no_data, 6);
    sViewsWithIds.put(com.bitbaan.antimalware.R.id.progress, 7);
  }

  public SettingsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private SettingsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

    // Reserves one observed local field for the included toolbar. The root ConstraintLayout from
    // slot 0 becomes rootLayout in the superclass.
    super(bindingComponent, root, 1
        , (ImageView) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (FrameLayout) bindings[2]
        , (LinearLayout) bindings[4]
        , (ProgressBar) bindings[7]
        , (RecyclerView) bindings[3]
        , (ToolbarBinding5) bindings[1]
        , (TextView) bindings[6]
        );

    // Clears the root's mapping tag and stores this binding on the root view, so the library can
    // find it from the view.
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    // Runs the toolbar's own pending bindings after this binding's flags are reset.
    executeBindingsOn(toolbarInclude);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Toolbar work still pending keeps this binding pending.
    if (toolbarInclude.hasPendingBindings()) {
        return true;
      }

    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets bit 1 for a full refresh and invalidates the toolbar before one rebind request. For
      // example, if a toolbar change follows, the flags become 0x3 until the next executeBindings.
      mDirtyFlags = 0x2L;
    }
    toolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Local field 0 is the included toolbar. Only field id 0 sets bit 0.
    if (localFieldId != 0) {
      return false;
    }
    ToolbarBinding5 toolbar = (ToolbarBinding5) object;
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
    // The include is given the same lifecycle owner so its observers stop and start with this
    // binding's.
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
