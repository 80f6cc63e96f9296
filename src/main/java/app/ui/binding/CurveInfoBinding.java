/*
 * Binds a layout with two buttons, a constraint layout, a linear layout and a text, plus a root
 * LinearLayout, with no variables. mapBindings fills six slots: slots 1 to 3 come from the id
 * table and slots 0, 4 and 5 from view tags. The constructor passes slots 1 to 5 to
 * SkipAllowLayoutBinding in index order and keeps slots 0, 4 and 5 in its own fields as well. The
 * dirty flag moves from -1 to 1 on invalidateAll and back to 0 in executeBindings.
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
 * Binding for fragment_dialog_unknown_ssid: the views SkipAllowLayoutBinding holds, and nothing bound to variables.
 */
public class CurveInfoBinding extends SkipAllowLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a view id to its slot in the bindings array; those three views have ids
        // but no binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_allow, 1);
        sViewsWithIds.put(R.id.btn_skip, 2);
        // Slot 3 is the last id-mapped slot, so slots 4 and 5 must be tag-mapped for the array of
        // 6 to be filled.
        sViewsWithIds.put(R.id.layout_curve, 3);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    /**
     * Starts with every bit set, so pending bindings read as true until the constructor's
     * invalidateAll sets the flag to 1.
     */
    public long mDirtyFlags = -1L;

    public CurveInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5, the root plus the five views passed to the base.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CurveInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot order: slots 1 and 2 become the two MaterialButton arguments, slot
        // 3 the ConstraintLayout, slot 4 the LinearLayout and slot 5 the TextView. A slot holding
        // another view type would throw ClassCastException here.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView4 and the base's LinearLayout field are the same object, as are mboundView5
        // and the base's TextView.
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        // Only tag-mapped views get their tag cleared; the three id-mapped views keep whatever tag
        // they carry.
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Registering on the root lets DataBindingUtil.getBinding(root) find this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
        // No field is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag; there is no expression to evaluate, so no view changes.
            mDirtyFlags = 0;
        }
    }
}
