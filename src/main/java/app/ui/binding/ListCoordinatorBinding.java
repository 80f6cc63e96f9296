/*
 * Binds a coordinator-layout list screen whose views are found once by ViewDataBinding.mapBindings
 * and passed to RecyclerLayoutBinding. An included collapsing toolbar layout is bound as a nested
 * ActionBarBinding. The binding reads no variables, so its work is dirty-flag bookkeeping:
 * invalidateAll and toolbar changes set bits in mDirtyFlags, and executeBindings clears them and
 * runs the toolbar's pending bindings. hasPendingBindings checks this binding's flags first, then
 * the toolbar's. Lifecycle owners are passed down to the toolbar as well.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bitbaan.antimalware.R;

public class ListCoordinatorBinding extends RecyclerLayoutBinding {

    /**
     * Tells mapBindings that slot 1, inside the root at slot 0, holds the included toolbar layout;
     * 8 is the total number of slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to its slot in the bindings array, here slots 2 to 7, since
     * 0 is the root and 1 the toolbar.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set until the constructor's invalidateAll runs; bit 0 (value 1) marks a toolbar
     * change and bit 1 (value 2) a full invalidation.
     */
    public long mDirtyFlags = -1L;
    public final CoordinatorLayout mboundView0;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"appbar_toolbar_collapsing"}, new int[]{1}, new int[]{R.layout.appbar_toolbar_collapsing});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
        sViewsWithIds.put(R.id.layout_no_data, 5);
        sViewsWithIds.put(R.id.txt_message_no_data, 6);
        sViewsWithIds.put(R.id.progress_loading, 7);
    }

    public ListCoordinatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * bindings comes from mapBindings with 8 slots, and each slot is cast to the view type the
     * superclass expects, so the id-to-slot table and these casts must change together.
     */
    private ListCoordinatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ActionBarBinding) bindings[1]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[2]
                , (ProgressBar) bindings[7]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the root's tag, which mapBindings reads to locate bound views, once the view has
        // been captured.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the lock before the toolbar runs means a change arriving during
        // the pass sets fresh bits and is handled by the next pass instead of being lost.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // No view here takes a bound value; running the included toolbar's pending work now brings
        // the whole screen up to date in one pass.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With this binding's flags at 0, for example right after executeBindings, the answer
        // comes from the toolbar, so a pending toolbar change still reports true.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits with value 2; the toolbar is invalidated separately
            // because its flags live in its own binding.
            this.mDirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        // localFieldId 0 is the toolbar, the single observed field counted by the 1 passed to the
        // superclass; any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                result = this.onChangeAppbarToolbar((ActionBarBinding) object, fieldId);
                break;
        }
        return result;
    }

    private boolean onChangeAppbarToolbar(ActionBarBinding toolbar, int fieldId) {
        // Only field id 0 counts as a change: it sets bit 0 and returns true so the library
        // schedules a rebind; other field ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar is its own ViewDataBinding, so it needs the same owner to observe LiveData
        // in its expressions.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing the value; nothing in this binding
        // reads a variable.
        return true;
    }

}
