/*
 * Binds a service instruction card whose root ConstraintLayout holds a title, an instruction
 * image, a service name and a settings button. These are mapped into five slots and cast into the
 * superclass fields. invalidateAll sets the single dirty bit 0x1 and requests a rebind;
 * executeBindings clears it and sets no views.
 */
package app.ui.binding;

import android.view.View;

public class ServiceInstructionBinding extends app.ui.binding.ItemCardBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.androidnetworking.R.id.title, 1);
        sViewsWithIds.put(com.bitbaan.antimalware.R.id.img_instruction, 2);
        sViewsWithIds.put(com.bitbaan.antimalware.R.id.txt_service_name, 3);
        sViewsWithIds.put(com.bitbaan.antimalware.R.id.btn_go_setting, 4);
    }

    public ServiceInstructionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ServiceInstructionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects the button from slot 4, the image from slot 2 and the root from
        // slot 0, then the two TextViews from slots 1 and 3.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root, held in container, has its tag cleared before this binding becomes the root
        // tag.
        this.container.setTag(null);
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
            // The flags are read under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports any id as set and keeps no value.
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
