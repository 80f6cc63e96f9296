/*
 * Binds the lock-type setup screen through CustomButtonInputBinding: a password field, a next
 * button and an included header whose binding is contentBinding. The constructor maps the root
 * into a five-slot array, clears the tags of the two outer layouts, tags the root and requests a
 * first bind. Each flag change happens under the binding's lock, and invalidation, pending checks,
 * rebinds and the lifecycle owner are each forwarded to contentBinding. Variable id 1 is taken as
 * a LockViewModel, and any other id is refused.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.lock.presentation.LockViewModel;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.customView.CustomMaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public class SetLockTypeBinding extends CustomButtonInputBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final LinearLayout mboundView1;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // The include lies inside the view at slot 1, which is kept as mboundView1. Its binding
        // fills slot 2, which the constructor casts to TwoColumnBinding.
        includedLayouts.setIncludes(1
                , new String[]{"layout_header_set_lock_type"}
                , new int[]{2}
                , new int[]{R.layout.layout_header_set_lock_type});
        viewIds = new SparseIntArray();
        // ed_password at slot 3 becomes the TextInputEditText argument and btn_next at slot 4
        // becomes the CustomMaterialButton.
        viewIds.put(R.id.ed_password, 3);
        viewIds.put(R.id.btn_next, 4);
    }

    public SetLockTypeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    private SetLockTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (CustomMaterialButton) bindings[4]
                , (TextInputEditText) bindings[3]
                , (TwoColumnBinding) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);

        // Storing this binding under the dataBinding tag lets DataBindingUtil.getBinding on the
        // root return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is kept apart from the 0x1 bit that onChangeContentBinding ORs in.
            mDirtyFlags = 0x4L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeContentBinding((TwoColumnBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeContentBinding(TwoColumnBinding ContentBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // This ORs the bit in, so a 0x4 from invalidateAll survives. fieldId 0 is the
                    // library's id for all properties of the included binding.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared before contentBinding is rebound, so a change flagged while it
            // runs sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentBinding);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps any LiveData in the included header observed by the same
        // owner as this binding.
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // For id 1, the cast throws ClassCastException if the variable is not a LockViewModel,
        // while null passes the cast.
        if (1 == variableId) {
            // The model is accepted but not bound to any view.
            LockViewModel model = (LockViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
