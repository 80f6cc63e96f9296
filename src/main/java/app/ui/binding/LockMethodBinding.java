/*
 * Binds a layout with a radio group holding pattern, PIN and password radio buttons plus a close
 * button, finding the views once through mapBindings and passing them to RadioChoiceBinding2.
 * There are no variables and no observed fields, so the binding only tracks whether a pass is
 * pending: invalidateAll sets mDirtyFlags to 1 and requests a rebind, and executeBindings sets it
 * back to 0.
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

public class LockMethodBinding extends RadioChoiceBinding2 {

    /**
     * View id to bindings-array slot; slot 0 is the root, so ids take slots 1 to 6 and the array
     * has 7 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_curve, 1);
        sViewsWithIds.put(R.id.radio_group, 2);
        sViewsWithIds.put(R.id.radio_button_pattern, 3);
        sViewsWithIds.put(R.id.radio_button_pin, 4);
        sViewsWithIds.put(R.id.radio_button_password, 5);
        sViewsWithIds.put(R.id.btn_close, 6);
    }

    public LockMethodBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LockMethodBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 goes to the superclass as its ConstraintLayout, which is why the
        // root is reached through rootLayout below; the 0 means no observed fields.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (AppCompatRadioButton) bindings[5]
                , (AppCompatRadioButton) bindings[3]
                , (AppCompatRadioButton) bindings[4]
                , (RadioGroup) bindings[2]
        );
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole pass, since no view here takes a bound value.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 is the only bit this binding uses; any nonzero value makes
            // hasPendingBindings return true until the scheduled pass clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (count 0), so a change is never reported.
        boolean result = false;
        return result;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing.
        boolean result = true;
        return result;
    }

}
