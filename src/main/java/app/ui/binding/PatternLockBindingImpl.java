/*
 * Connects a pattern-lock screen: a root ConstraintLayout, a FrameLayout, a PatternLockView and an
 * included layout bound as a TwoColumnBinding. The static tables tell mapBindings to put the
 * include's binding in slot 1 and the two id-bearing views in slots 2 and 3. Invalidation, pending
 * checks, the lifecycle owner and execution are each passed on to the inherited search binding,
 * and the one observed field lets a whole-object change set bit 0x1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.andrognito.patternlockview.PatternLockView;
import com.bitbaan.antimalware.R;

import app.lock.presentation.LockViewModel;

public class PatternLockBindingImpl extends PatternLockBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        // The include sits under the root in slot 0, is named layout_header_set_lock_type, and its
        // binding goes to slot 1.
        INCLUDES.setIncludes(0
                , new String[]{"layout_header_set_lock_type"}, new int[]{1}, new int[]{R.layout.layout_header_set_lock_type});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.frameLayout, 2);
        VIEWS_WITH_IDS.put(R.id.pattern_view, 3);
    }
    public final ConstraintLayout mboundView0;

    public PatternLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private PatternLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: field id 0 is the one that onFieldChange routes to
        // onChangeIncludedLayout.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[2]
                , (TwoColumnBinding) bindings[1]
                , (PatternLockView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // Invalidates search as well, so both bindings are scheduled to rebind.
        search.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in search keeps this binding reporting pending even when its own flags
        // are 0.
        if (search.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedLayout((TwoColumnBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedLayout(TwoColumnBinding header, int fieldId) {
        // fieldId 0 means the whole object changed; it sets bit 0x1 and returns true so a rebind
        // is requested, while any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 1:
                // the value is only type-checked, not stored
                LockViewModel viewModel = (LockViewModel) variable;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives search the same lifecycle owner, so its rebinds follow this screen's lifecycle.
        search.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Clears its own flags first, then runs any pending bindings of search.
        executeBindingsOn(search);
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
