/*
 * Binds a LinearLayout root that includes one layout_base_setting_row layout, whose TwoTextBinding
 * is watched as observed field 0. The constructor maps two slots, passes them on and invalidates.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each act on this
 * binding and then on includedItem, so the child is refreshed, queried and given a lifecycle
 * together with its parent. dirtyFlags holds the bits listed in the flag mapping at the end.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class BaseSettingRowBinding extends ListHeaderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots, matching the count given to mapBindings; the include sits inside the view at
        // slot 0 and fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0
            , new java.lang.String[] {"layout_base_setting_row"}
            , new int[] {1}
            , new int[] {com.bitbaan.antimalware.R.layout.layout_base_setting_row});
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;
        public BaseSettingRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        }
        private BaseSettingRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 1 here is the number of observed local fields: the included binding, which
            // reaches onFieldChange as local id 0.
            super(bindingComponent, root, 1
                    , (android.widget.LinearLayout) bindings[0]
                    , (app.ui.binding.TwoTextBinding) bindings[1]
            );
        this.rootLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-invalidated bit; the child is invalidated next because its own
                // flags are kept separately.
                dirtyFlags = 2;
        }
        includedItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending here, so callers waiting on this binding
        // also wait for the included row.
        if (includedItem.hasPendingBindings()) {
            return true;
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
        // Runs the child's pending bindings; this layout has no expressions of its own to apply.
        executeBindingsOn(includedItem);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedItem((app.ui.binding.TwoTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedItem(app.ui.binding.TwoTextBinding IncludedItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): includedItem
        flag 1 (0x2L): null
    flag mapping end*/
}
