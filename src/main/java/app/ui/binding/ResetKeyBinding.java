/*
 * Binds a layout of a linear layout, a text input layout wrapping an edit text, a text view and a
 * confirm button under a constraint-layout root, passing them to InputFormBinding. Nothing is
 * observed or bound from variables. The dirty mask therefore has a single bit, which invalidateAll
 * sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ResetKeyBinding extends InputFormBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layout_curve, 1);
        viewIds.put(R.id.textInputLayout, 2);
        viewIds.put(R.id.ed_master_key, 3);
        viewIds.put(R.id.txt_reset_key, 4);
        viewIds.put(R.id.btn_confirm, 5);
    }

    public ResetKeyBinding(DataBindingComponent bindingComponent, View root) {
        // There are 6 slots: the root at 0 and the five mapped ids at 1 to 5, with no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    private ResetKeyBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The casts follow the viewIds slots, for example the edit text at 3 and the button at 5.
        // Local field count 0 means no observed fields.
        super(bindingComponent, root, 0, (MaterialButton) objects[5], (TextInputEditText) objects[3], (ConstraintLayout) objects[0], (LinearLayout) objects[1], (TextInputLayout) objects[2], (TextView) objects[4]);
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the single dirty bit so the first frame runs a pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings stays true from here until executeBindings resets the mask to 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

}
