/*
 * Binds a privacy settings screen: a coordinator root, an included collapsing app bar, and rows
 * for fingerprint, vibration, hidden input, lock type, security question and recovery email. The
 * class stores no variables. It only tracks its own dirty bits and forwards invalidation, pending
 * checks, the lifecycle owner and bind passes to the app bar binding. A change reported by the app
 * bar sets bit 0x1 and invalidateAll sets 0x2; executeBindings clears both before running the app
 * bar's bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.customView.settings.ReferableSettingView;
import com.bitbaan.antimalware.ui.customView.settings.SwitchSettingView;

public class PrivacySettingsBinding extends SettingsBinding7 {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sparseViewIds;
    // views
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    // runtime data
    public long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        appbarToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The app bar's pending work counts as this screen's, because it runs inside this class's
        // executeBindings.
        if (appbarToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // binding initialization
    public PrivacySettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the coordinator, 1 is the included app bar binding, and 2 to 7 are the
        // setting rows listed in sparseViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sparseViewIds));
    }

    private PrivacySettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] components) {
        // There is one observed local field, the app bar at index 0; the rows are passed in the
        // base constructor's order, for example slot 5 (lock type) before slot 2 (fingerprint).
        super(bindingComponent, root, 1, (CollapsingAppBarBinding) components[1], (ReferableSettingView) components[5], (SwitchSettingView) components[2], (SwitchSettingView) components[4], (ReferableSettingView) components[7], (ReferableSettingView) components[6], (SwitchSettingView) components[3]);
        this.coordinatorLayout = (CoordinatorLayout) components[0];
        this.coordinatorLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(0, new String[]{"appbar_toolbar_collapsing"}, new int[]{1}, new int[]{R.layout.appbar_toolbar_collapsing});
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.row_fingerprint, 2);
        sparseViewIds.put(R.id.row_vibrator, 3);
        sparseViewIds.put(R.id.row_hidden_input, 4);
        sparseViewIds.put(R.id.row_change_lock_type, 5);
        sparseViewIds.put(R.id.row_security_question, 6);
        sparseViewIds.put(R.id.row_recovery_email, 7);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Handing the same lifecycle owner down lets the app bar's LiveData observers follow this
        // screen.
        appbarToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(appbarToolbar);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeAppbarToolbar((CollapsingAppBarBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeAppbarToolbar(CollapsingAppBarBinding AppbarToolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks bit 0x1 and returns true so that a rebind is scheduled; any other
            // id falls through to false.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
