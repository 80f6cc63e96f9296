/*
 * Binds a permission prompt made of a curved layout with allow and skip buttons, with no variables
 * and no observed fields. The constructor maps four views, hands them to the two-button superclass
 * and marks everything dirty. executeBindings only clears the flag, because there is no bound
 * expression to update.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;
import com.google.android.material.button.MaterialButton;

public class PermissionCurveBinding extends TwoButtonBinding {

    // region data binding
    public static final SparseIntArray viewIdMap;

    static {
        // Slot 0 is the root, and the curve layout and the two buttons take slots 1 to 3, filling
        // the four-slot array built by mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_curve, 1);
        viewIdMap.put(R.id.btn_skip, 2);
        viewIdMap.put(R.id.btn_allow, 3);
    }

    public long dirtyFlags = -1L;

    public PermissionCurveBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    // The layout's views are mapped once and handed to the superclass
    private PermissionCurveBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, view, 0
                , (MaterialButton) bindings[3]
                , (MaterialButton) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[1]);
        // layoutButtons is set by the superclass from the root argument at index 0.
        layoutButtons.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 keeps hasPendingBindings true until the next executeBindings resets the
            // flag to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    //endregion
}
