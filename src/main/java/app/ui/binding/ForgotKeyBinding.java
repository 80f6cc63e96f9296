/*
 * Binds a key-check form: a constraint layout with a text input layout, a password field, a
 * forgot-key text and a check button. It has no variables or observed fields, so its dirty flags
 * only record whether a rebind is pending.
 */
package app.ui.binding;

import android.view.View;

import com.bitbaan.antimalware.R;

public class ForgotKeyBinding extends InputBaseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textInputLayout, 1);
        sViewsWithIds.put(R.id.ed_password, 2);
        sViewsWithIds.put(R.id.txt_forgot_key, 3);
        sViewsWithIds.put(R.id.btn_check, 4);
    }

    public ForgotKeyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: root at 0 and the four ids at 1 to 4. A layout view of another type would
        // make the casts below throw ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ForgotKeyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, so onFieldChange always returns false.
        // Arguments follow the parent's order; for example, slot 4 (check button) comes first.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                );
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags and binds nothing, since no expressions are mapped. After this,
        // hasPendingBindings returns false until invalidateAll runs again.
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
