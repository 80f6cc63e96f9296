/*
 * Finds an action bar's cancel, ignore and delete buttons and the delete-action layout by id and
 * hands them to the superclass. Nothing is bound by expression: invalidateAll sets a single flag
 * to request the first pass, and executeBindings only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.customView.CustomMaterialButton;

public class IgnoreActionsBinding extends ThreeButtonBinding {

    /**
     * Ids mapped to slots 1 to 4 of the binding array; the root FrameLayout occupies slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.btn_cancel_ignore, 1);
        sViewsWithIds.put(R.id.layout_deleteAction, 2);
        sViewsWithIds.put(R.id.btn_ignore, 3);
        sViewsWithIds.put(R.id.btn_delete, 4);
    }

    public IgnoreActionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and the four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private IgnoreActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomMaterialButton) bindings[1], (CustomMaterialButton) bindings[4],
                (CustomMaterialButton) bindings[3], (LinearLayout) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root view's layout tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag, meaning invalidate-all; hasPendingBindings stays true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // Returns false because the local field count is 0, so no field change is routed here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id counts as set, and no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
