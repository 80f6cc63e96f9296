/*
 * Binds a layout whose root LinearLayout holds an included base_app_row and an upload button, and
 * keeps the included row's bindings in step with its own. The public constructor maps the view
 * tree once into a three-slot array, hands the slots to ButtonBinding, tags the root with this
 * binding and calls invalidateAll to schedule the first pass. mDirtyFlags records what changed:
 * bit 0x1 when the included row reports a change, 0x2 after invalidateAll. executeBindings clears
 * the bits and runs the included row's pending work; no variable is stored, so nothing else is
 * bound here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;
import com.google.android.material.button.MaterialButton;

public class AppUploadBinding extends ButtonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set at first, so hasPendingBindings() reports pending work until the first pass.
     */
    public long mDirtyFlags = -1;

    static {
        // Slot 0, the root, contains one include, base_app_row, whose binding is placed in slot 1;
        // slot 2 is the upload button listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
                , new String[]{"base_app_row"}
                , new int[]{1}
                , new int[]{R.layout.base_app_row});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_upload, 2);
    }

    public AppUploadBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 must match the IncludedLayouts size, or the bindings array indices go out of step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and then handed to the superclass
    private AppUploadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, id 0, which onFieldChange routes to
        // the included row.
        super(bindingComponent, root, 1
                , (BaseAppRowBinding) bindings[1]
                , (MaterialButton) bindings[2]
                , (LinearLayout) bindings[0]
        );
        // Clears the plain tag that mapping read; the keyed dataBinding tag set next is separate,
        // so the binding can still be looked up from the root view.
        this.contentLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are read under the lock; after that the included row's state also counts,
            // so a change pending only there still makes this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR replaces any pending 0x1 with the single full-invalidation
            // bit 0x2.
            mDirtyFlags = 2;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedToolbar((BaseAppRowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other field id leaves the flags unchanged
     * and returns false.
     */
    private boolean onChangeIncludedToolbar(BaseAppRowBinding IncludedToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
