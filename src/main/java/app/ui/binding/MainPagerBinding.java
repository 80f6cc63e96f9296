/*
 * Concrete binding for a tabbed pager screen. mapBindings fills a five-slot array from the root,
 * and the slots are cast to the app bar, the tab layout, the included toolbar_settings binding and
 * the ViewPager2 before they are passed to the base. The included binding is reachable as
 * progressBinding. No variables are declared, so the class only keeps progressBinding in step,
 * using bit 1 of mDirtyFlags for a change inside it and bit 2 for a full invalidation.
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

public class MainPagerBinding extends BaseTabsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root, 1 the app bar, 2 the included binding, 3 the tab layout and 4 the
        // pager.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // This include lives inside the view at slot 1, the app bar, rather than at the root, and
        // its binding goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_settings"},
            new int[] {2},
            new int[] {R.layout.toolbar_settings});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // variables
    public long mDirtyFlags = -1L;

    public MainPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MainPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, which onFieldChange reads as the included binding at local
        // field 0.
        super(bindingComponent, root, 1

                , (AppBarLayout) bindings[1]

                , (TabLayout) bindings[3]

                , (ToolbarBinding5) bindings[2]

                , (ViewPager2) bindings[4]
        );
        // Slot 1 has no entry in sViewsWithIds, so the app bar was located through its binding
        // tag, which is cleared here just like the root's.
        this.appBar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding on the root so it can be fetched from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @SuppressWarnings("RestrictTo")
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone means a full rebind; assigning it also drops any pending bit 1, since
            // executeBindings clears all bits anyway.
            mDirtyFlags = 2L;
        }
        
        // The included binding is invalidated too, so both refresh together.
        this.progressBinding.invalidateAll();
        requestRebind();
	}

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending while any bit is set, for example 2 right after construction or 1
            // after the included binding changed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBinding.hasPendingBindings()) { return true; }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so any id is accepted without being stored and true
        // is returned.
        boolean variableSet = true;
        
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags before running the child means a change that arrives during the
            // run sets a bit again and is not lost.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(this.progressBinding);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included progressBinding; any other id is untracked and returns
        // false.
        switch (localFieldId) {

            case 0 :
                return onChangeProgressBinding((ToolbarBinding5) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProgressBinding(ToolbarBinding5 object, int fieldId
) {
        // A field id of 0 stands for any property of the included binding. It sets bit 1 and
        // returns true so a rebind is scheduled.
        switch (fieldId) {
            // any property changed
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner down keeps the included binding's observations tied to the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        progressBinding.setLifecycleOwner(lifecycleOwner);
    }
    
}
