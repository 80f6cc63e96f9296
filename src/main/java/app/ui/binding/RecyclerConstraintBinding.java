/*
 * Wraps a layout of one RecyclerView inside a root ConstraintLayout, both looked up when the
 * binding is created and handed to the superclass. setVariable accepts variable id 1 and rejects
 * the rest. No expression is bound, so the dirty flags only record that a first pass is pending,
 * and executeBindings clears them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bitbaan.antimalware.R;

import ui.permissions.category.PermissionsCategoryViewModel;

public class RecyclerConstraintBinding extends ListRecyclerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit is set until the constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.recyclerview, 1);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true only for id 1; other ids give false.
            if (1 == variableId) {
                PermissionsCategoryViewModel viewModel = (PermissionsCategoryViewModel) variable;
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public RecyclerConstraintBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and recyclerview at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private RecyclerConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all value here; hasPendingBindings reports true until
                // executeBindings zeroes it.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no change is routed here and false is returned.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
