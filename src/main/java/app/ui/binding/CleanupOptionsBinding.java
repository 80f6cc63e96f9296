/*
 * Binds a cleanup options layout that has a radio group of three radio buttons and a close button,
 * with no data variables. The public constructor collects seven view slots through mapBindings,
 * casts them into the RadioGroupBinding4 superclass, tags the root with this binding and requests
 * a first rebind. dirtyFlags alone tracks pending work, and the binding methods only set, test or
 * clear it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;
import com.google.android.material.button.MaterialButton;

public class CleanupOptionsBinding extends RadioGroupBinding4 {

    // ==================== Static Fields ====================

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.layout_curve, 1);
        viewIdMap.put(R.id.radio_group, 2);
        viewIdMap.put(R.id.radio_button_recent, 3);
        viewIdMap.put(R.id.radio_button_old, 4);
        viewIdMap.put(R.id.radio_button_very_old, 5);
        viewIdMap.put(R.id.btn_close, 6);
    }

    // ==================== Fields ====================

    public long dirtyFlags = -1;

    // ==================== Constructor ====================

    public CleanupOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    // Receives the views collected from the layout so they can be handed to the super constructor
    private CleanupOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The radio button slots are passed as 4, 3, 5 rather than in slot order, because the
        // superclass parameter order decides which field each view lands in. Any change to
        // viewIdMap needs the same change here.
        super(bindingComponent, root, 0, (MaterialButton) bindings[6], (ConstraintLayout) bindings[0], (LinearLayout) bindings[1], (AppCompatRadioButton) bindings[4], (AppCompatRadioButton) bindings[3], (AppCompatRadioButton) bindings[5], (RadioGroup) bindings[2]);
        // Field initialization
        this.optionsLayout.setTag(null);

        // Setup binding
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Invalidate all to trigger initial data population
        invalidateAll();
    }


    // ==================== ViewDataBinding Implementation ====================

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flags only; no view is updated from data.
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
        // Scheduled outside the lock; the rebind later checks hasPendingBindings before it calls
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for any id, so callers see every variable as accepted, though nothing is
        // kept.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change is ever reported as dirtying this binding.
        return false;
    }

}
