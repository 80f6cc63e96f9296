/*
 * Binds a layout whose root LinearLayout includes a collapsing app bar layout above three
 * VulnerabilityView rows and a no-data layout, and forwards all binding work to the include. The
 * include is local field 0, and a change it reports sets bit 0x1. invalidateAll sets 0x4 and also
 * invalidates the include. executeBindings clears the flags and flushes the include, while
 * setLifecycleOwner and hasPendingBindings forward to it the same way.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.customView.vulnearability.VulnerabilityView;
import app.lock.settings.toggle.ToggleSettingsPresenter;

public class SecurityStatusBinding extends VulnerabilityBinding {
    public static final IncludedLayouts VIEW_INCLUDES;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public final LinearLayout rootLayout;

    /**
     * The -1 from the initializer is replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public SecurityStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps six slots (0 to 5): the root, the app bar include and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, VIEW_INCLUDES, VIEW_IDS));
    }

    static {
        VIEW_INCLUDES = new IncludedLayouts(6);
        // View slot 0 holds one include, appbar_toolbar_collapsing, whose binding goes into slot
        // 1.
        VIEW_INCLUDES.setIncludes(0, new String[] {"appbar_toolbar_collapsing"}, new int[] {1}, new int[] {com.bitbaan.antimalware.R.layout.appbar_toolbar_collapsing});
        VIEW_IDS.put(R.id.layout_protection_service, 2);
        VIEW_IDS.put(R.id.layout_usb_debugging, 3);
        VIEW_IDS.put(R.id.layout_root, 4);
        VIEW_IDS.put(R.id.layout_no_data, 5);
    }

    private SecurityStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included app bar binding.
        super(bindingComponent, root, 1
                , (ActionBarBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (VulnerabilityView) bindings[2]
                , (VulnerabilityView) bindings[4]
                , (VulnerabilityView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
            // Example: after an include change the flags are 0x1. This call sets them to 0x4 and
            // then invalidates the include too.
            this.dirtyFlags = 0x4L;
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
        // The include's pending work also keeps this binding reported as pending.
        if (super.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // The cast throws ClassCastException for an argument of any other type; null passes.
            // Nothing is kept after the call, and ids other than 1 return false.
            ToggleSettingsPresenter viewModel = (ToggleSettingsPresenter) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the app bar include, is observed. Any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        ActionBarBinding includedBinding = (ActionBarBinding) object;
        // A fieldId of 0 sets bit 0x1 and returns true. Other field ids return false.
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
        // No data is bound by this layout itself, so a pass only flushes the include's pending
        // bindings.
        executeBindingsOn(super.includedLayout);
    }

}
