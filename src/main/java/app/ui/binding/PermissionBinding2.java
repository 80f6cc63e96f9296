/*
 * Binds a layout of an app bar that holds an included toolbar layout, plus a tab layout and a
 * ViewPager2, under a constraint-layout root, and passes the views to TabPagerBinding. The include
 * is local field 0, and a change it reports sets bit 1 of the dirty mask. invalidateAll sets value
 * 4, and executeBindings clears the mask and forwards the pass to the include. Variable id 1 is
 * accepted as a SimpleViewModel but read nowhere.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.apps.SimpleViewModel;

import com.bitbaan.antimalware.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class PermissionBinding2 extends TabPagerBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // The toolbar include lives inside the app bar at slot 1 rather than inside the root, and
        // it fills slot 2. The root is 0 and the ids take 3 and 4, for 5 slots in all.
        includedLayouts.setIncludes(1, new String[]{"toolbar_permission"}, new int[]{2}, new int[]{R.layout.toolbar_permission});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tabLayout, 3);
        viewIds.put(R.id.viewPager, 4);
    }

    public PermissionBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    private PermissionBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Local field count 1 reserves field id 0 for the toolbar include. The casts follow the
        // slot numbers above.
        super(bindingComponent, root, 1, (AppBarLayout) objects[1], (TabLayout) objects[3], (ToolbarBinding2) objects[2], (ViewPager2) objects[4]);
        // Both the app bar and the root carry a mapping tag, so both are cleared.
        appBarLayout.setTag(null);
        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Only the include has binding work, and it runs after the mask is reset.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the toolbar include counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 stays clear of the include bit 1, so a later include change gives 5.
            dirtyFlags = 4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only id 0 is observed, and other ids return false.
                return onChangeIncludedBinding((ToolbarBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBinding(ToolbarBinding2 binding, int fieldId) {
        // field id 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                // The OR adds the include bit while keeping any full invalidation.
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include shares the lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A non-null value of another type throws ClassCastException. Ids other than 1 return
        // false.
        if (1 == variableId) {
            // the variable is only type-checked, nothing is bound from it
            SimpleViewModel viewModel = (SimpleViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
