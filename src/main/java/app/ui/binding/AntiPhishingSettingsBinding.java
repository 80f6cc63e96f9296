/*
 * Binds a settings screen: a coordinator layout root that includes a collapsing app bar layout and
 * holds two switch rows and one referable row. The included app bar is the only observed field.
 * Its changes set bit 0x1 and invalidation sets 0x2. Pending checks, the lifecycle owner and
 * execution are all forwarded to it, so both rebind together.
 */
package app.ui.binding;

import android.view.View;

import com.bitbaan.antimalware.R;

public class AntiPhishingSettingsBinding extends SwitchSettingsBinding2  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root at 0, the include at 1 and the three rows at 2 to 4. setIncludes says
        // the view in slot 0 holds the include, whose binding fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"appbar_toolbar_collapsing"}, new int[]{1}, new int[] {R.layout.appbar_toolbar_collapsing});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.row_browser_anti_phishing, 2);
        sViewsWithIds.put(R.id.row_sms_anti_phishing, 3);
        sViewsWithIds.put(R.id.row_ignore_links, 4);
    }
    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public AntiPhishingSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AntiPhishingSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 is the one observed slot, handled by case 0 of onFieldChange. Arguments go
        // in the parent constructor's order, so the ignore-links row (slot 4) comes before the SMS
        // row (slot 3).
        super(bindingComponent, root, 1
                , (ActionBarBinding) bindings[1]
                , (com.bitbaan.antimalware.ui.customView.settings.SwitchSettingView) bindings[2]
                , (com.bitbaan.antimalware.ui.customView.settings.ReferableSettingView) bindings[4]
                , (com.bitbaan.antimalware.ui.customView.settings.SwitchSettingView) bindings[3]
                );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The all-ones initial flags are assigned after super() returns, so this call replaces
        // them with 0x2 and schedules the first rebind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((ActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBinding(ActionBarBinding IncludedBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks bit 0x1, so a change in the included app bar keeps
                        // hasPendingBindings true until executeBindings runs; any other field id
                        // returns false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
