/*
 * Binds a login choice screen through DualButtonBinding: guest and identifier login buttons, an
 * image and a layout, plus the ConstraintLayout from slot 0 kept as mboundView0. The constructor
 * maps the root into a five-slot array, clears that view's tag, tags the root and requests a first
 * bind. executeBindings only clears mDirtyFlags, so no view changes on a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.bitbaan.antimalware.R;
import com.google.android.material.button.MaterialButton;

public class LoginOptionsBinding extends DualButtonBinding {
    public static final SparseIntArray viewIds;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    static {
        viewIds = new SparseIntArray();
        // The view with id frame, at slot 1, is cast to ImageView, and linearLayout15 at slot 2 is
        // cast to LinearLayout. btn_guest_login at slot 3 is the first MaterialButton argument and
        // btn_identifier_login at slot 4 is the second.
        viewIds.put(R.id.frame, 1);
        viewIds.put(R.id.linearLayout15, 2);
        viewIds.put(R.id.btn_guest_login, 3);
        viewIds.put(R.id.btn_identifier_login, 4);
    }

    public LoginOptionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private LoginOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[3]
                , (MaterialButton) bindings[4]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Storing this binding under the dataBinding tag lets DataBindingUtil.getBinding on the
        // root return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
