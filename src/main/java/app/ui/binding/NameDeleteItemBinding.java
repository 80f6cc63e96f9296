/*
 * Binds a list row holding a name text and a delete image inside a linear layout root. It has no
 * variables or observed fields, so its flags only mark a pending rebind.
 */
package app.ui.binding;

import android.view.View;

import com.bitbaan.antimalware.R;

public class NameDeleteItemBinding extends IconTextBaseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_name, 1);
        sViewsWithIds.put(R.id.img_delete, 2);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public NameDeleteItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: root at 0, name at 1 and delete image at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private NameDeleteItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The delete image (slot 2) goes before the name (slot 1), matching the parent's parameter
        // order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping has used it.
        this.mboundView0.setTag(null);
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

    /**
     * Clears the flags and sets no view, since no expressions are mapped.
     */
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
