/*
 * Connects a layout whose ConstraintLayout root holds a single FragmentContainerView. mapBindings
 * fills a two-slot array: slot 1 goes to the superclass and slot 0 is kept here as rootLayout.
 * Nothing is written to the views, so the dirty flag only marks a pending rebind until
 * executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.bitbaan.antimalware.R;

public class ForgotPasswordBindingImpl extends FragmentContainerBinding2 {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // The container gets slot 1 because slot 0 holds the root.
        VIEWS_WITH_IDS.put(R.id.forgot_password_container, 1);
    }
    public final ConstraintLayout rootLayout;

    public ForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }
    private ForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[1]
        );
        // The root is kept as a field here, and its layout tag is cleared once mapBindings has
        // used it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so no change asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // this layout has no variables; every id is reported as set
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
