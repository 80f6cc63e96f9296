/*
 * Binds a settings screen whose CoordinatorLayout root includes a collapsing app bar layout above
 * four switch rows and one referable row, and routes all binding work through that include. The
 * include is local field 0, and a change it reports sets bit 0x1. invalidateAll sets 0x2 and also
 * invalidates the include. setLifecycleOwner and hasPendingBindings forward to it, and
 * executeBindings clears the flags before flushing it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;

public class SettingRowsBinding extends SettingsBinding {
    public static final IncludedLayouts VIEW_INCLUDES;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public final CoordinatorLayout rootLayout;

    /**
     * Starts at -1 but is replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public SettingRowsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps seven slots: the root at 0, the include at 1 and the five setting rows at 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, VIEW_INCLUDES, VIEW_IDS));
    }

    static {
        VIEW_INCLUDES = new IncludedLayouts(7);
        // The include sits under the root, view slot 0, and its binding is stored at slot 1.
        VIEW_INCLUDES.setIncludes(0, new String[] { "appbar_toolbar_collapsing" }, new int[] { 1 }, new int[] { R.layout.appbar_toolbar_collapsing });
        VIEW_IDS.put(R.id.row_nosy_detection_activation, 2);
        VIEW_IDS.put(R.id.row_nosy_lock_screen_detection_activation, 3);
        VIEW_IDS.put(R.id.row_secretly_take_picture, 4);
        VIEW_IDS.put(R.id.row_report_notification, 5);
        VIEW_IDS.put(R.id.row_nosy_detection_type, 6);
    }

    private SettingRowsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included app bar binding.
        super(bindingComponent, root, 1
                , (ActionBarBinding) bindings[1]
                , (com.bitbaan.antimalware.ui.customView.settings.SwitchSettingView) bindings[2]
                , (com.bitbaan.antimalware.ui.customView.settings.ReferableSettingView) bindings[6]
                , (com.bitbaan.antimalware.ui.customView.settings.SwitchSettingView) bindings[3]
                , (com.bitbaan.antimalware.ui.customView.settings.SwitchSettingView) bindings[5]
                , (com.bitbaan.antimalware.ui.customView.settings.SwitchSettingView) bindings[4]
        );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's mapping tag after mapBindings has located the view.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner as this binding.
        super.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Example: after an include change the flags are 0x1. This call sets them to 0x2 and
            // also invalidates the include.
            this.dirtyFlags = 0x2L;
        }
        super.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work also counts, so a flush covers both bindings.
        if (super.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for every variable id and stores nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the app bar include, is observed. Other ids return false.
        if (localFieldId != 0) {
            return false;
        }
        ActionBarBinding includedBinding = (ActionBarBinding) object;
        // Only a fieldId of 0 sets bit 0x1. Any other field id returns false without marking a
        // pass.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        // This layout binds no data of its own, so the pass consists of flushing the include's
        // pending bindings.
        executeBindingsOn(super.includedLayout);
    }

}
