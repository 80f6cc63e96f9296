/*
 * Binds a settings row made of an included two-text row and a switch. The include is local field 0
 * and the only observed field. Its changes set bit 1, and invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each forward to it. Bit 2 means full rebind, and there are
 * no variables, so a pass clears the flags and then runs the include's pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;
import com.rm.rmswitch.RMSwitch;

public class SwitchRowBinding extends AbstractSwitchBinding {
    public long dirtyFlags = -1L;
    /**
     * The root layout from slot 0, kept here because the superclass has no field for it.
     */
    public final LinearLayout mboundView0;

    /**
     * Three slots: the root at 0, the include binding at 1 and the switch at 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include sits under the root, view index 0, and fills slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_base_setting_row"}, new int[]{1},
                new int[]{R.layout.layout_base_setting_row});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activator_switch, 2);
    }

    public SwitchRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SwitchRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass arguments go by position: the switch from slot 2, then the include from slot
        // 1.
        super(bindingComponent, root, 1, (RMSwitch) bindings[2], (TwoTextBinding) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit; bit 1 is left for changes to the include.
            dirtyFlags = 2;
        }
        // The include is invalidated too, so its bindings rerun on the next pass.
        switchInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (switchInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSwitchInclude((TwoTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSwitchInclude(TwoTextBinding SwitchInclude, int fieldId) {
        // Field id 0 means the whole include changed; the method sets bit 1, and returning true
        // asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Flags are cleared before the include runs its own pass.
        executeBindingsOn(switchInclude);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include shares the lifecycle owner, so its observers follow the same lifecycle as
        // this row.
        this.switchInclude.setLifecycleOwner(lifecycleOwner);
    }
}
