/*
 * Binds a list screen: a frame root with a recycler view, a no-data layout and a progress bar. It
 * accepts one variable id for an app permission view model but keeps no value and binds no
 * expressions. Its single flag bit, 0x2, marks a pending rebind.
 */
package app.ui.binding;

import android.view.View;

import com.bitbaan.antimalware.R;

import app.ui.apppermission.AppPermissionViewModel;

public class RecyclerBinding2 extends ProgressListBinding3  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 1);
        sViewsWithIds.put(R.id.layout_no_data, 2);
        sViewsWithIds.put(R.id.progress_loading, 3);
    }
    // views
    public final android.widget.FrameLayout mboundView0;

    public RecyclerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: root at 0, list at 1, no-data layout at 2 and progress bar at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private RecyclerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order: no-data layout (2), progress bar (3), then list
        // (1).
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ProgressBar) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag in the mapping; bit 0x1 is never set in this class.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 1 returns true after the cast, which throws ClassCastException for a non-null
            // value of another type; null passes. Any other id returns false.
            if (1 == variableId) {
                // the value is only type-checked, not kept
                AppPermissionViewModel viewModel = (AppPermissionViewModel) variable;
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
