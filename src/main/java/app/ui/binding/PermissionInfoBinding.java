/*
 * Binds a permission info layout whose root LinearLayout holds an ExpandableLayout. The root is
 * mapped to slot 0 and kept in permissionInfoLayout, while the expandable view from slot 1 goes to
 * the superclass. invalidateAll sets the single dirty bit 0x1, and executeBindings clears it
 * without touching any view.
 */
package app.ui.binding;

import android.view.View;

public class PermissionInfoBinding extends app.ui.binding.ExpandableBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bitbaan.antimalware.R.id.expandable_permission_info, 1);
    }
    // views
    public final android.widget.LinearLayout permissionInfoLayout;

    public PermissionInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an array of length 2, with the root at 0 and the expandable view at
        // 1 as given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private PermissionInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.skydoves.expandablelayout.ExpandableLayout) bindings[1]
            );
        this.permissionInfoLayout = (android.widget.LinearLayout) bindings[0];
        // The root is untagged and then given this binding as its root tag.
        this.permissionInfoLayout.setTag(null);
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
        // Returns true for every id without storing the value.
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
