/*
 * Binds the tabs screen: an app bar holding the included settings toolbar, a TabLayout and a
 * ViewPager2, with no binding expressions of its own. The public constructor maps five slots: the
 * root at 0, the app bar at 1, the toolbar include at 2, and the tab and pager views at 3 and 4.
 * The private constructor casts them into the superclass fields. The lifecycle owner, invalidation
 * and pending-binding checks are all forwarded to the toolbar binding, so the include is refreshed
 * together with this screen.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bitbaan.antimalware.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Tabs screen with the settings toolbar included inside the app bar; toolbar changes use bit 0x1,
 * own refresh 0x2.
 */
public class FragmentTabsBinding extends MainTabsBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include is declared inside the view at index 1 (the app bar), not inside the root, which
    // is why the app bar, like the root, is located by tag and has its tag cleared in the
    // constructor.
    sIncludes.setIncludes(1, new String[] {"toolbar_settings"}, new int[] {2}, new int[] {R.layout.toolbar_settings});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabLayout, 3);
    sViewsWithIds.put(R.id.viewPager, 4);
  }
  // dirty flag
  public long dirtyFlags = -1L;
  // views
  public final ConstraintLayout rootLayout;

  public FragmentTabsBinding(
      androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (AppBarLayout) bindings[1]
        , (TabLayout) bindings[3]
        , (ToolbarBinding5) bindings[2]
        , (ViewPager2) bindings[4]
        );
    this.appBar.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // Nothing here reads the flags, so clearing them and running the toolbar's pending bindings
    // makes up the whole pass.
    executeBindingsOn(toolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include counts as pending for the whole screen.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((ToolbarBinding5) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeader(ToolbarBinding5 Header, int fieldId) {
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
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }

}
