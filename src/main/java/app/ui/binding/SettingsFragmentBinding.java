/*
 * Concrete binding for a searchable list screen whose toolbar comes from the included
 * toolbar_settings layout. mapBindings fills a ten-slot array: the root LinearLayout in slot 0,
 * the include in slot 1, and the search box, list, empty-state views and progress bar after that.
 * Most of these go to SearchListBinding, and this class keeps the root itself. The dirty flags and
 * lifecycle owner are handled here and forwarded to toolbarInclude. setVariable accepts one
 * variable id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ui.feature.applock.home.AppLockHomeViewModel;

public class SettingsFragmentBinding extends SearchListBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The root in slot 0 holds the toolbar_settings include, and its binding is stored in slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_settings"},
        new int[] {1},
        new int[] {com.bitbaan.antimalware.R.layout.toolbar_settings});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.bitbaan.antimalware.R.id.layout_content, 2);
    sViewsWithIds.put(com.bitbaan.antimalware.R.id.layout_search, 3);
    sViewsWithIds.put(com.bitbaan.antimalware.R.id.ed_search, 4);
    sViewsWithIds.put(com.bitbaan.antimalware.R.id.img_close_search, 5);
    sViewsWithIds.put(com.bitbaan.antimalware.R.id.recyclerview_apps, 6);
    sViewsWithIds.put(com.bitbaan.antimalware.R.id.layout_no_data, 7);
    sViewsWithIds.put(com.bitbaan.antimalware.R.id.txt_message_no_data, 8);
    sViewsWithIds.put(com.bitbaan.antimalware.R.id.progress, 9);
  }

  public final LinearLayout containerLayout;

  public SettingsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private SettingsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

    // One local field is reserved, and onFieldChange reads it as the included toolbar.
    super(bindingComponent, root, 1
        , (EditText) bindings[4]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[3]
        , (ProgressBar) bindings[9]
        , (RecyclerView) bindings[6]
        , (ToolbarBinding5) bindings[1]
        , (TextView) bindings[8]
        );

    // The root LinearLayout in slot 0 is kept by this class. Its mapping tag is cleared, and the
    // root view is tagged with this binding.
    this.containerLayout = (LinearLayout) bindings[0];
    this.containerLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    // This binding's flags reach 0 before the included toolbar executes its own pending bindings.
    executeBindingsOn(toolbarInclude);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // If the toolbar is still dirty, this binding is reported as pending too.
    if (toolbarInclude.hasPendingBindings()) {
        return true;
      }

    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A full invalidation here uses bit 2, while bit 0 is set by toolbar changes. For example,
      // invalidateAll gives 0x4, a toolbar change makes it 0x5, and executeBindings resets it to
      // 0.
      mDirtyFlags = 0x4L;
    }
    toolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only local field 0, the toolbar, can mark a change, and only for field id 0.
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
    // Keeps the include on the same lifecycle owner as this binding.
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 1 expects an AppLockHomeViewModel, and a value of another type throws
    // ClassCastException at the cast. Any other id returns false.
    if (1 == variableId) {
      AppLockHomeViewModel viewModel = (AppLockHomeViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  // pending-change bits; bit 0 marks a change in the included toolbar
  public long mDirtyFlags = 0xffffffffffffffffL;
}
