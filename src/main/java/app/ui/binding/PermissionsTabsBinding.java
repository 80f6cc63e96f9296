/*
 * Binds a tabbed permissions screen: an app bar holding an included toolbar_permission layout, a
 * tab strip and a ViewPager2. The include is the only observed local field, and a change it
 * reports sets bit 0x1. Because the include tracks its own state, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all pass through to it. Apart from
 * running the include's pass, executeBindings sets nothing here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.bitbaan.antimalware.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import ui.permissions.PermissionsViewModel;

public class PermissionsTabsBinding extends TabbedPagerBinding {

    /**
     * Sized to the five binding slots; only index 1, the app bar, has an include entry.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 0x4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        // The app bar at index 1 contains toolbar_permission, bound into slot 2.
        sIncludes.setIncludes(1, new String[] {"toolbar_permission"},
            new int[] {2},
            new int[] {R.layout.toolbar_permission});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 1 is accepted; any other id returns false so the caller knows it
            // was not handled here.
            if (1 == variableId) {
                PermissionsViewModel viewModel = (PermissionsViewModel) variable;
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public PermissionsTabsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PermissionsTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the toolbar include, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[1], (TabLayout) bindings[3],
                (ToolbarBinding2) bindings[2], (ViewPager2) bindings[4]);
        this.appbar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is invalidate-all; 0x1 marks a toolbar include change.
                mDirtyFlags = 0x4L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include keeps this binding pending even when its own flags are 0.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner so the include's bindings follow the same lifecycle.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((ToolbarBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(ToolbarBinding2 ToolbarInclude, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true to request a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are reset without being read; the only work is the include's own pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarInclude);
    }
}
