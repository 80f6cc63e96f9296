/*
 * Binds a network-scan settings screen: a coordinator root, an included collapsing app bar, and
 * several switch and link setting rows. The public constructor maps the view tree into nine slots,
 * and the private one casts them into the base class. After that, the class only keeps its own
 * dirty bits and those of the included app bar in step. A change reported by the app bar sets bit
 * 0x1, invalidateAll sets 0x2, and executeBindings clears both and then runs the app bar's pending
 * bindings.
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

public class NetworkScanSettingsBinding extends SwitchSettingsBinding3 {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sparseViewIds;
    // views
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    // runtime data
    public long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 2L;
        }
        // The included app bar is invalidated too, so a full rebind of this screen also refreshes
        // its toolbar.
        appbarToolbar.invalidateAll();
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
            synchronized(this) {
                if (dirtyFlags != 0L) {
                return true;
            }
        }
            // Pending work in the app bar counts as pending here, because its bindings run from
            // this class's executeBindings.
            if (appbarToolbar.hasPendingBindings()) {
                return true;
        }
            return false;
    }

    // binding initialization
    public NetworkScanSettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, sparseViewIds));
    }
    private NetworkScanSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] components) {
        // The 1 is the count of observed local fields; index 0 of those is the included app bar,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            ,(CollapsingAppBarBinding) components[1]
            ,(LinearLayout) components[7]
            ,(LinearLayout) components[3]
            ,(SwitchSettingView) components[4]
            ,(SwitchSettingView) components[2]
            ,(SwitchSettingView) components[5]
            ,(SwitchSettingView) components[6]
            ,(ReferableSettingView) components[8]
            );
        this.coordinatorLayout = (CoordinatorLayout) components[0];
        this.coordinatorLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        // Declares that the view in slot 0 includes the collapsing app bar layout, whose binding
        // mapBindings places in slot 1.
        includedLayouts.setIncludes(0, new String[]{"appbar_toolbar_collapsing"}, new int[]{1}, new int[]{ R.layout.appbar_toolbar_collapsing});
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.row_network_inspector_activation, 2);
        sparseViewIds.put(R.id.layout_settings_content, 3);
        sparseViewIds.put(R.id.row_automatically_scan, 4);
        sparseViewIds.put(R.id.row_new_device_notification, 5);
        sparseViewIds.put(R.id.row_periodic_scan, 6);
        sparseViewIds.put(R.id.layout_periodic_scan_settings, 7);
        sparseViewIds.put(R.id.row_periodic_scan_duration, 8);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so any LiveData it observes follows
        // this screen's lifecycle.
        appbarToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
            synchronized(this) {
                this.dirtyFlags = 0L;
        }
        executeBindingsOn(appbarToolbar);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch(localFieldId) {
                case 0 : {
                    return onChangeAppbarToolbar((CollapsingAppBarBinding) object, fieldId);
                }
                    default : {
                        return false;
                    }
                }
    }
    private boolean onChangeAppbarToolbar(CollapsingAppBarBinding AppbarToolbar, int fieldId) {
            switch (fieldId) {
                // Only field id 0 is handled: it marks bit 0x1 and returns true, which makes
                // ViewDataBinding schedule a rebind.
                case 0: {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                        return true;
                }
                default : {
                    return false;
                }
            }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
    }
}
