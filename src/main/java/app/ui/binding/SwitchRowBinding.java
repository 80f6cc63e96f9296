package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;
import com.rm.rmswitch.RMSwitch;

/**
 * Setting row binding pairing an included two-text row with a switch.
 */
public class SwitchRowBinding extends AbstractSwitchBinding {
    public long dirtyFlags = -1L;
    public final LinearLayout mboundView0;

    public static final ViewDataBinding.f_2 sIncludes = new ViewDataBinding.f_2(3);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include is nested in the root, slot 0, and bound into slot 1.
        sIncludes.a(0, new String[]{"layout_base_setting_row"}, new int[]{1},
                new int[]{R.layout.layout_base_setting_row});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activator_switch, 2);
    }

    public SwitchRowBinding(c.m.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SwitchRowBinding(c.m.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RMSwitch) bindings[2], (TwoTextBinding) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(c.m.k.a.dataBinding, this);
        h();
    }

    @Override
    public void h() {
        synchronized (this) {
            // Bit 2 means full rebind; bit 1 comes from changes in the include.
            dirtyFlags = 2;
        }
        // The include is invalidated together with this binding.
        switchInclude.h();
        o();
    }

    @Override
    public boolean g() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also makes this binding pending.
        if (switchInclude.g()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean q(int variableId, Object variable) {
        boolean variableSet = true;
        // Any variable id is reported as accepted without being stored.
        return variableSet;
    }

    @Override
    public boolean l(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the switch row include.
                return onChangeSwitchInclude((TwoTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSwitchInclude(TwoTextBinding SwitchInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void d() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The include runs its own pass after the flag is cleared.
        switchInclude.e();
    }

    @Override
    public void p(c.t.k_2 lifecycleOwner) {
        super.p(lifecycleOwner);
        this.switchInclude.p(lifecycleOwner);
    }
}
