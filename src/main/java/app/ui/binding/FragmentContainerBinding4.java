/*
 * Binds a layout that is a single fragment container view, with no variables or observed fields,
 * so the binding cycle only sets and clears a pending flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class FragmentContainerBinding4 extends FragmentContainerBinding3 {
    public long dirtyFlags = -1L;

    public FragmentContainerBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A one-slot map with no includes and no id table; slot 0 is the root, cast to the
        // container.
        super(bindingComponent, root, 0, (FragmentContainerView) mapBindings(bindingComponent, root, 1, null, null)
                [0]);
        // Clears the mapping tag on the container before tagging the root with this binding.
        this.fragmentContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
