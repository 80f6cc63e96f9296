/*
 * Binds the app detail screen and passes its views to the MainTabsBinding2 base: a coordinator
 * layout with an app bar, a collapsing toolbar that contains an included secondary toolbar, header
 * views, a tab layout with a pager, and a settings button. The public constructor maps the tree
 * once into seventeen slots. The private one casts them, clears the layout tags on the two views
 * found by tag, registers this binding on the root and invalidates. Changes reported by the
 * included toolbar set a dirty bit, and executeBindings clears the flags and runs the toolbar's
 * own bindings. The view model is accepted through setVariable but stored nowhere.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.customView.BadgeTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.apps.details.AppDetailsViewModel;

public class AppDetailBinding extends MainTabsBinding2 {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // The include sits inside slot 1, the collapsing toolbar, and its binding lands in slot 2.
    // Slots 3 to 16 come from the id map below.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(1, new String[] {"toolbar_secondary"}, new int[] {2}, new int[] {
        R.layout.toolbar_secondary});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar_layout, 3);
    sViewsWithIds.put(R.id.layout_header, 4);
    sViewsWithIds.put(R.id.img_label, 5);
    sViewsWithIds.put(R.id.txt_app_name, 6);
    sViewsWithIds.put(R.id.txt_package_name, 7);
    sViewsWithIds.put(R.id.txt_app_state, 8);
    sViewsWithIds.put(R.id.fragmentContainerView, 9);
    sViewsWithIds.put(R.id.layout_state_description, 10);
    sViewsWithIds.put(R.id.img_state_description, 11);
    sViewsWithIds.put(R.id.txt_state_description, 12);
    sViewsWithIds.put(R.id.tabLayout, 13);
    sViewsWithIds.put(R.id.viewPager, 14);
    sViewsWithIds.put(R.id.txt_not_find_app, 15);
    sViewsWithIds.put(R.id.fab_setting, 16);
  }

  /**
   * Bit 0x1 marks a toolbar change and 0x4 a full invalidation. The initial all-ones value lasts
   * only until the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public final CollapsingToolbarLayout toolbar;

  public AppDetailBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17,
        AppDetailBinding.sIncludes, AppDetailBinding.sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private AppDetailBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 1,
        (AppBarLayout) bindings[3],
        (FloatingActionButton) bindings[16],
        (FrameLayout) bindings[9],
        (ImageView) bindings[5],
        (ImageView) bindings[11],
        (CoordinatorLayout) bindings[0],
        (LinearLayout) bindings[4],
        (LinearLayout) bindings[10],
        (BadgeTabLayout) bindings[13],
        (ToolbarBinding3) bindings[2],
        (TextView) bindings[6],
        (TextView) bindings[8],
        (TextView) bindings[15],
        (TextView) bindings[7],
        (TextView) bindings[12],
        (ViewPager2) bindings[14]);
    // Slots 0 and 1 are located by their layout tags, so each tag is cleared once the view is
    // mapped.
    this.coordinatorLayout.setTag(null);
    this.toolbar = (CollapsingToolbarLayout) bindings[1];
    this.toolbar.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
    executeBindingsOn(this.toolbarHolder);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    if (this.toolbarHolder.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 0x4L;
    }
    // The included toolbar is invalidated too, so its own bindings also run in full on the next
    // rebind.
    this.toolbarHolder.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
      // Local field 0 is the included toolbar binding; any other id is declined.
      return onFieldChangeToolbarHolder((ToolbarBinding3) object, fieldId);
    }
    return false;
  }

  private boolean onFieldChangeToolbarHolder(final ToolbarBinding3 object,
      final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          this.mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbarHolder.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    // Only id 1 is accepted. Any other id returns false, so the caller knows this layout lacks
    // that variable.
    switch (variableId) {
      case 1: {
        // The view model is accepted but not bound to any view.
        AppDetailsViewModel viewModel = (AppDetailsViewModel) variable;
        break;
      }
      default:
      variableSet = false;
      break;
    }
    return variableSet;
  }
}
