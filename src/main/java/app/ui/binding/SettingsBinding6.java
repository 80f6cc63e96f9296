/*
 * Binds the settings screen: an included collapsing app bar and a content LinearLayout holding ten
 * setting rows, with the root CoordinatorLayout kept here. mapBindings uses sIncludes and
 * sViewsWithIds1 to fill a thirteen-slot array. The private constructor hands slots 1 to 12 to the
 * parent and keeps slot 0 as rootLayout. Its dirty state spans two bits, and it forwards
 * invalidation, pending checks, execution and the lifecycle owner to the inherited toolbarBinding.
 */
package app.ui.binding;

public class SettingsBinding6 extends SettingsBinding5 {
    /**
     * Sized 13, one entry per slot of the array that mapBindings fills.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
    public static final android.util.SparseIntArray sViewsWithIds1;

    static {
        // The include whose parent is slot 0, the root, is named appbar_toolbar_collapsing and
        // fills slot 1 with a binding for that layout, which the constructor then casts to
        // CollapsingAppBarBinding.
        sIncludes.setIncludes(0
            , new String[] {"appbar_toolbar_collapsing"}
            , new int[] {1}
            , new int[] {com.bitbaan.antimalware.R.layout.appbar_toolbar_collapsing});
        // Ids start at 2 because slot 1 belongs to the include; layout_anti_phishing at 8, for
        // example, is the fields[8] passed second.
        sViewsWithIds1 = new android.util.SparseIntArray();
        sViewsWithIds1.put(com.bitbaan.antimalware.R.id.layout_settings_content, 2);
        sViewsWithIds1.put(com.bitbaan.antimalware.R.id.layout_dark_mode, 3);
        sViewsWithIds1.put(com.bitbaan.antimalware.R.id.layout_language, 4);
        sViewsWithIds1.put(com.bitbaan.antimalware.R.id.layout_general_lock, 5);
        sViewsWithIds1.put(com.bitbaan.antimalware.R.id.layout_app_lock, 6);
        sViewsWithIds1.put(com.bitbaan.antimalware.R.id.layout_vulnerability, 7);
        sViewsWithIds1.put(com.bitbaan.antimalware.R.id.layout_anti_phishing, 8);
        sViewsWithIds1.put(com.bitbaan.antimalware.R.id.layout_password_manager, 9);
        sViewsWithIds1.put(com.bitbaan.antimalware.R.id.layout_cleaner, 10);
        sViewsWithIds1.put(com.bitbaan.antimalware.R.id.layout_nosy_detector, 11);
        sViewsWithIds1.put(com.bitbaan.antimalware.R.id.layout_network_inspector, 12);
    }

    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public SettingsBinding6(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view) {
        this(bindingComponent, view, SettingsBinding6.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds1));
    }

    private SettingsBinding6(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, Object[] fields) {
        // The 1 is the local field count: one observed field, id 0, which onFieldChange treats as
        // the included app bar binding.
        super(bindingComponent, view, 1
            , (CollapsingAppBarBinding) fields[1]
            , (com.bitbaan.antimalware.ui.customView.settings.ReferableSettingView) fields[8]
            , (com.bitbaan.antimalware.ui.customView.settings.ReferableSettingView) fields[6]
            , (com.bitbaan.antimalware.ui.customView.settings.ReferableSettingView) fields[10]
            , (com.bitbaan.antimalware.ui.customView.settings.SwitchSettingView) fields[3]
            , (com.bitbaan.antimalware.ui.customView.settings.ReferableSettingView) fields[5]
            , (com.bitbaan.antimalware.ui.customView.settings.ReferableSettingView) fields[4]
            , (com.bitbaan.antimalware.ui.customView.settings.ReferableSettingView) fields[12]
            , (com.bitbaan.antimalware.ui.customView.settings.ReferableSettingView) fields[11]
            , (com.bitbaan.antimalware.ui.customView.settings.ReferableSettingView) fields[9]
            , (android.widget.LinearLayout) fields[2]
            , (com.bitbaan.antimalware.ui.customView.settings.ReferableSettingView) fields[7]);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) fields[0];
        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means invalidate-all and bit 0x1 a toolbar change; the included binding is
            // invalidated too, so its own bindings rerun.
            mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released; a pending change inside the toolbar alone makes the
        // whole screen report pending work.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included app bar binding; any other id returns false.
        switch (localFieldId) {
            case 0: 
                return onChangeToolbar((CollapsingAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(CollapsingAppBarBinding Toolbar, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs rather than assigns, so a pending invalidate-all survives: 0x2 becomes
                    // 0x3, and executeBindings clears both bits.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0;
        }
        // Runs the toolbar's own pending bindings after this binding's flags are cleared.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding so both use the same lifecycle owner.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
