/*
 * Binds a dialog layout through RadioGroupBinding3's fields and has no variables or observed
 * fields. mapBindings fills six slots. The root ConstraintLayout is at index 0, and two views
 * found by id are at 2 (container) and 5 (radio_group); the button and two radio buttons at 1, 3
 * and 4 are found by tag. The private constructor passes all six views to the superclass and keeps
 * its own references to the tag-found ones. A rebind only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;

/**
 * Binding for fragment_dialog_change_nosy_detection_type: the views RadioGroupBinding3 holds, and nothing bound to variables.
 */
public class RadioDialogBinding2 extends RadioGroupBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the container and the radio group are looked up by id; the other views are found
        // through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        // Index 5 is the last slot, which is why the mapped array has six entries.
        sViewsWithIds.put(R.id.radio_group, 5);
    }

    @NonNull
    public final com.google.android.material.button.MaterialButton mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton mboundView4;

    /**
     * Begins as -1 (every bit); the constructor's invalidateAll leaves 0x1, and executeBindings
     * resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public RadioDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RadioDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes the radio group last even though the radio buttons come
        // before it; the index casts must match that order or the cast fails with
        // ClassCastException.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
                , (android.widget.RadioGroup) bindings[5]);
        // Same view objects as those handed to the superclass, not copies.
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        // Tags are cleared only on views that were found by tag; the id-found slots 2 and 5 keep
        // theirs.
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[4];
        this.mboundView4.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root for DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; it is not run here.
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is declared, so every id reports as accepted.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions, clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
}
