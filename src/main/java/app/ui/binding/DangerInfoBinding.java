/*
 * Binds a danger info layout by having mapBindings fill four slots: the root LinearLayout at 0 and
 * the three TextViews from sViewsWithIds at 1 to 3. The private constructor hands these to the
 * superclass. With no local fields, onFieldChange always returns false, and mDirtyFlags only
 * carries the invalidate-all bit 0x1, which executeBindings clears without setting any view.
 */
package app.ui.binding;

import android.view.View;

public class DangerInfoBinding extends app.ui.binding.PermissionInfoChildBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bitbaan.antimalware.R.id.txt_is_danger, 1);
        sViewsWithIds.put(com.bitbaan.antimalware.R.id.txt_description, 2);
        sViewsWithIds.put(com.bitbaan.antimalware.R.id.txt_see_other_app, 3);
    }

    public DangerInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DangerInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order puts slot 2 before slot 1, so the casts must follow the argument
        // order rather than the slot numbers, or views land in the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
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
        // Every id is reported as set, though nothing is stored.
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
