/*
 * Binds a PIN entry screen with a PIN view, a next button and an included header under an inner
 * layout. Only the header is observed, as local field 0. Its changes set bit 1, and invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner all forward to it. No view takes a
 * value from a variable, so a pass only clears the flags and runs the header's pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.lock.presentation.LockViewModel;
import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.customView.CustomMaterialButton;
import com.chaos.view.PinView;

public class PinLockBinding extends AbstractPinBinding {
    // Bit 1: toolbar include changed, bit 4: full rebind.
    public long dirtyFlags = -1L;
    /**
     * The root layout from slot 0, kept here because the superclass has no field for it.
     */
    public final ConstraintLayout mboundView0;
    /**
     * The inner layout from slot 1; the header is included under it.
     */
    public final LinearLayout mboundView1;

    /**
     * Five slots: the root at 0, the inner layout at 1, the header binding at 2, the PIN view at 3
     * and the next button at 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include hangs under view index 1, not the root, and its binding goes to slot 2.
        sIncludes.setIncludes(1, new String[]{"layout_header_set_lock_type"}, new int[]{2},
                new int[]{R.layout.layout_header_set_lock_type});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pin_view, 3);
        sViewsWithIds.put(R.id.btn_next, 4);
    }

    public PinLockBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PinLockBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass arguments go by position: the next button, the header binding, then the PIN
        // view.
        super(bindingComponent, root, 1, (CustomMaterialButton) bindings[4], (TwoColumnBinding) bindings[2],
                (PinView) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        // The header is invalidated as well, so its bindings rerun on the next pass.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 returns true but sets no flag and asks for no rebind; other ids return
        // false.
        if (1 == variableId) {
            // The view model is accepted but not bound to any view.
            LockViewModel viewModel = (LockViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarInclude((TwoColumnBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarInclude(TwoColumnBinding ToolbarInclude, int fieldId) {
        // Field id 0 means the whole header changed; the method sets bit 1, and returning true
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
        // Flags are cleared first, and then the header runs its own pass.
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner, so any LiveData it observes follows the same
        // lifecycle.
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }
}
