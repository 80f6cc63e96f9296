/*
 * Binds the permissions screen, whose layout has no expressions of its own: the binding only
 * locates views and drives the included collapsing app bar. The public constructor maps the root
 * into a seven-slot array, with the root at 0, the include at 1 and the setting rows at 2 to 6,
 * and the private one casts those slots into the superclass fields. Bit 0x1 of the dirty flags
 * records a change reported by the include and bit 0x2 a full refresh. executeBindings clears them
 * and then runs the header's own bindings, so the header stays in step with this screen.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.customView.settings.ReferableSettingView;
import com.bitbaan.antimalware.ui.customView.settings.SwitchSettingView;

public class FragmentPermissionsBinding extends SettingsBinding4 {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots match the count passed to mapBindings; the appbar_toolbar_collapsing include
    // sits inside the view at index 0 and lands at index 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"appbar_toolbar_collapsing"}, new int[] {1}, new int[] {R.layout.appbar_toolbar_collapsing});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.row_real_time_service, 2);
    sViewsWithIds.put(R.id.row_root, 3);
    sViewsWithIds.put(R.id.row_usb_debugging, 4);
    sViewsWithIds.put(R.id.row_ignore_battery_optimization, 5);
    sViewsWithIds.put(R.id.row_activate_autostart, 6);
  }
  // dirty flag
  public long dirtyFlags = -1L;
  // views
  public final CoordinatorLayout coordinatorRoot;

  public FragmentPermissionsBinding(
      androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentPermissionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves id 0 for the header, which onFieldChange below handles.
    super(bindingComponent, root, 1
        , (CollapsingAppBarBinding) bindings[1]
        , (ReferableSettingView) bindings[6]
        , (SwitchSettingView) bindings[5]
        , (SwitchSettingView) bindings[2]
        , (SwitchSettingView) bindings[3]
        , (SwitchSettingView) bindings[4]
        );
    this.coordinatorRoot = (CoordinatorLayout) bindings[0];
    this.coordinatorRoot.setTag(null);
    // Tagging the root with this binding lets DataBindingUtil.getBinding(root) find it later.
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
      dirtyFlags = 0x2L;
    }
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

  /**
   * Returns true for any id without storing the value.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }

}
