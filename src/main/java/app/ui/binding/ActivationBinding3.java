/*
 * Binds an activation screen layout that has no data variables. The public constructor has
 * mapBindings walk the view tree into an eight-slot array, casts those slots into the
 * ItemsListBinding superclass, tags the root view with this binding and marks it dirty. The
 * dirtyFlags field is the only state: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.customView.CustomMaterialButton;

public class ActivationBinding3 extends ItemsListBinding {

    // ==================== Static Fields ====================

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.layout_curve, 1);
        viewIdMap.put(R.id.imageView5, 2);
        viewIdMap.put(R.id.textView9, 3);
        viewIdMap.put(R.id.textView8, 4);
        viewIdMap.put(R.id.txt_active_device_title, 5);
        viewIdMap.put(R.id.recyclerview_devices, 6);
        viewIdMap.put(R.id.btn_activation, 7);
    }

    // ==================== Fields ====================

    public long dirtyFlags = -1;

    // ==================== Constructor ====================

    public ActivationBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    // Receives the views collected from the layout so they can be handed to the super constructor
    private ActivationBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot given in viewIdMap; a mismatch throws ClassCastException
        // when the binding is built.
        super(bindingComponent, root, 0, (CustomMaterialButton) bindings[7], (ImageView) bindings[2], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1], (RecyclerView) bindings[6], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5]);
        // Field initialization
        this.headerLayout.setTag(null);

        // Setup binding
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Invalidate all to trigger initial data population
        invalidateAll();
    }

    // ==================== ViewDataBinding Implementation ====================

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flags are reset here; no view is written.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released, and when it runs, executeBindings is
        // called only if hasPendingBindings reports true.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for any variable id, so every variable counts as accepted; the value is
        // neither stored nor bound.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so this never marks the binding dirty.
        return false;
    }

}
