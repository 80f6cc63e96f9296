/*
 * Binds a form for setting a master key: a constraint layout with a curved header layout, key and
 * repeat-key fields, and a save button. It has no variables or observed fields, so the dirty flags
 * only mark a pending rebind.
 */
package app.ui.binding;

import android.view.View;

import com.bitbaan.antimalware.R;

public class MasterKeyBinding extends EditTextFormBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_curve, 1);
        sViewsWithIds.put(R.id.ed_master_key, 2);
        sViewsWithIds.put(R.id.ed_repeat_master_key, 3);
        sViewsWithIds.put(R.id.btn_save, 4);
    }

    public MasterKeyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: root at 0 and ids at 1 to 4. Both key fields are TextInputEditText and keep
        // their slot order, 2 then 3, in the call below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private MasterKeyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order: save button (slot 4), the two key fields, root
        // (slot 0) and header (slot 1).
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[1]
                );
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones initial flags with 0x1 and schedules the first rebind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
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
        flag 0 (0x1L): null
    flag mapping end*/
}
