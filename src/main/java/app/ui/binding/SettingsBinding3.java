/*
 * Binds an app-lock settings screen: an included collapsing toolbar and a content layout of switch
 * and referable setting rows under a CoordinatorLayout root. The public constructor maps ten
 * slots, hands slots 1 to 9 to SwitchSettingsBinding, keeps slot 0 as rootLayout2, tags the root
 * and calls invalidateAll. mDirtyFlags uses bit 0x1 when the toolbar reports a change and 0x2 for
 * full invalidation; executeBindings clears them and runs the toolbar's pending bindings.
 * Lifecycle owners are forwarded to the toolbar too.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.customView.settings.ReferableSettingView;
import com.bitbaan.antimalware.ui.customView.settings.SwitchSettingView;

public class SettingsBinding3 extends SwitchSettingsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CoordinatorLayout rootLayout2;
    /**
     * All bits start set, so the first hasPendingBindings() reports work until d() clears it.
     */
    public long mDirtyFlags = -1;

    static {
        // The include's binding fills slot 1 inside the root at slot 0, and the eight row and
        // layout ids take slots 2 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
                , new String[]{"appbar_toolbar_collapsing"}
                , new int[]{1}
                , new int[]{R.layout.appbar_toolbar_collapsing});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.row_app_lock_activator, 2);
        sViewsWithIds.put(R.id.layout_settings_content, 3);
        sViewsWithIds.put(R.id.row_accessibility, 4);
        sViewsWithIds.put(R.id.row_device_admin, 5);
        sViewsWithIds.put(R.id.row_notification_access, 6);
        sViewsWithIds.put(R.id.row_screen_helper, 7);
        sViewsWithIds.put(R.id.row_re_lock_type, 8);
        sViewsWithIds.put(R.id.row_other_setting, 9);
    }

    public SettingsBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Must match the IncludedLayouts size of 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and then handed to the superclass
    private SettingsBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Rows are passed in the superclass's parameter order, not slot order: for example the
        // app-lock activator row from slot 2 is the fourth argument, after the accessibility row
        // from slot 4.
        super(bindingComponent, root, 1
                , (ActionBarBinding) bindings[1]
                , (LinearLayout) bindings[3]
                , (SwitchSettingView) bindings[4]
                , (SwitchSettingView) bindings[2]
                , (SwitchSettingView) bindings[5]
                , (SwitchSettingView) bindings[6]
                , (ReferableSettingView) bindings[9]
                , (ReferableSettingView) bindings[8]
                , (SwitchSettingView) bindings[7]
        );
        // The root is stored under its own name here and its mapping tag is cleared before the
        // keyed binding tag is set.
        this.rootLayout2 = (CoordinatorLayout) bindings[0];
        this.rootLayout2.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Local rows carry no expressions, so the pass only clears flags and drives the included
        // toolbar.
        executeBindingsOn(includedToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work only in the toolbar still makes this binding report true.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly 0x2, dropping any pending 0x1, then invalidates the toolbar and
            // schedules a pass.
            mDirtyFlags = 2;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar observes under the same lifecycle owner as this binding.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; every id is accepted.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only observed slot and belongs to the included toolbar.
                return onChangeIncludedToolbar((ActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(ActionBarBinding IncludedToolbar, int fieldId) {
        // fieldId 0 sets 0x1 and returns true; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
