/*
 * Holds the views of an update-changes dialog: a title, a version line, a change list and skip and
 * receive buttons. The constructor collects the views into an array and hands them to the base
 * class. Only a dirty-flag counter is kept here, since no view takes a value from an expression.
 * invalidateAll sets a flag and schedules a pass, executeBindings clears the flag, and
 * hasPendingBindings reports whether a pass is still due.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.update.UpdateViewModel;

import com.bitbaan.antimalware.R;
import com.google.android.material.button.MaterialButton;

public class ChangesDialogBinding extends ScanResultBaseBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed; the private
     * constructor reads it as the root ConstraintLayout.
     */
    public static final SparseIntArray idToIndex =
            new SparseIntArray();

    static {
        idToIndex.put(R.id.layout_curve, 1);
        idToIndex.put(R.id.imageView, 2);
        idToIndex.put(R.id.txt_title, 3);
        idToIndex.put(R.id.layout_changes, 4);
        idToIndex.put(R.id.txt_version, 5);
        idToIndex.put(R.id.recyclerview_changes, 6);
        idToIndex.put(R.id.linearLayout13, 7);
        idToIndex.put(R.id.btn_skip, 8);
        idToIndex.put(R.id.btn_receive, 9);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any pass runs.
     */
    public long mDirtyFlags = -1;

    public ChangesDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 must be greater than the highest slot (9); a view mapped to slot 10
        // would need a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, idToIndex));
    }

    private ChangesDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order, not slot order. A local
        // field count of 0 means no observable is watched, so onFieldChange never has a slot to
        // report.
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[9], (MaterialButton) bindings[8], (ImageView) bindings[2],
                (ConstraintLayout) bindings[0], (LinearLayout) bindings[4], (LinearLayout) bindings[1],
                (LinearLayout) bindings[7], (RecyclerView) bindings[6], (TextView) bindings[3],
                (TextView) bindings[5]);


        // Clears the tag that was used to find the root view, once the view has been stored.
        rootLayout.setTag(null);
        // Stores this binding on the root view so that later lookups of the view's binding return
        // this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Sets the dirty flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // it to 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false, so the caller knows the
        // variable was not taken.
        if (1 == variableId) {
            // the view model is accepted but nothing in this layout is bound to it
            UpdateViewModel mUpdateViewModel = (UpdateViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so no field change is ever handled here.
        return false;
    }
}
