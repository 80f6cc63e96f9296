/*
 * Binds a login screen that consists of a constraint root holding a navigation host fragment
 * container. The constructor maps two slots, passes the container to FragmentHostBinding2, keeps
 * the root and requests a first rebind. There are no variables, so dirtyFlags is the only state
 * the binding methods touch.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.bitbaan.antimalware.R;

public class LoginNavBinding extends FragmentHostBinding2 {

    // ==================== Static Fields ====================

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The single id takes slot 1, so mapBindings needs an array of size 2.
        viewIdMap.put(R.id.nav_host_login, 1);
    }

    // ==================== Fields ====================

    /** Root layout */
    public final ConstraintLayout rootLayout;

    /**
     * -1 marks the binding pending until the first executeBindings.
     */
    public long dirtyFlags = -1;

    // ==================== Constructor ====================

    public LoginNavBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    // Receives the views collected from the layout so they can be handed to the super constructor
    private LoginNavBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a FragmentContainerView, or the cast fails.
        super(bindingComponent, root, 0, (FragmentContainerView) bindings[1]);
        // Field initialization
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Resets the tag that let mapBindings find the root.
        this.rootLayout.setTag(null);

        // Setup binding
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Invalidate all to trigger initial data population
        invalidateAll();
    }

    // ==================== ViewDataBinding Implementation ====================

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags only; the container is not updated here.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Requests the pass after leaving the lock.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts every id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields, so this always returns false.
        return false;
    }

}
