/*
 * Binds a layout made of a LinearLayout root, an address text and a delete frame, with no
 * variables or observed fields. The public constructor maps the view tree into slots, hands them
 * to the superclass and invalidates everything so a first rebind is queued. invalidateAll,
 * hasPendingBindings and executeBindings all share dirtyFlags under this object's lock.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bitbaan.antimalware.R;

public class AddressDeleteBinding extends CardFrameBinding  {

    /**
     * Maps the layout's view ids to slots in the array mapBindings returns; slot 0 is kept for the
     * root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_address, 1);
        sViewsWithIds.put(R.id.layout_delete, 2);
    }

    public long dirtyFlags = -1L;
    public AddressDeleteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes that array: the root in slot 0 plus the two views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AddressDeleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass out of numeric order (0, 2, 1), that is root, delete frame,
        // then address text; each cast must match the view found in that slot or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
