/*
 * Binds the main screen: a ConstraintLayout root holding a navigation host and a bottom navigation
 * bar, passed to the BottomNavBinding base. The views are mapped once into three slots, and the
 * root is kept here as rootLayout. setVariable accepts only variable id 1 and keeps nothing. Dirty
 * tracking uses bit 0x2 for a full invalidation, and executeBindings clears it without touching
 * any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.bitbaan.antimalware.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;


public class MainBinding extends BottomNavBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nav_host_main, 1);
    sViewsWithIds.put(R.id.bottomNavigationView, 2);
  }

  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public MainBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null,
        MainBinding.sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private MainBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0,
        (BottomNavigationView) bindings[2],
        (FragmentContainerView) bindings[1]);
    // Slot 0 is the root, located by its layout tag, which is cleared right after.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Invalidating last, after the tags are set, means the first rebind sees a fully built
    // binding.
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
      this.mDirtyFlags = 0x2L;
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
    switch (variableId) {
      case 1: {
        // The nav model is accepted but not bound to any view.
        Object navModel = variable;
        break;
      }
      default:
      // Any id other than 1 returns false, so the caller can tell this layout lacks the variable.
      variableSet = false;
      break;
    }
    return variableSet;
  }
}
