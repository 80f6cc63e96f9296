/*
 * Binds a radio choice dialog layout made of a root ConstraintLayout, a LinearLayout, a title
 * TextView, a RadioGroup and a close button. mapBindings fills five slots and the private
 * constructor casts them into the superclass fields. The one dirty bit 0x1 set by invalidateAll is
 * cleared by executeBindings, which sets no view values.
 */
package app.ui.binding;

import android.view.View;

public class RadioDialogBinding extends app.ui.binding.RadioChoiceBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bitbaan.antimalware.R.id.layout_curve, 1);
        sViewsWithIds.put(com.bitbaan.antimalware.R.id.txt_title, 2);
        sViewsWithIds.put(com.bitbaan.antimalware.R.id.radio_group, 3);
        sViewsWithIds.put(com.bitbaan.antimalware.R.id.btn_close, 4);
    }

    public RadioDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private RadioDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass wants the button from slot 4 first and the root from slot 0 second, so
        // the casts follow that order and not the slot numbers.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        // Tagging the root with this binding, after its own tag is cleared, lets the root view
        // lead back to this binding.
        setRootTag(root);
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
        // Any id is accepted and the value is dropped.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
