/*
 * Binds a layout whose root view is itself a FragmentContainerView, with no variables, includes or
 * observed fields; invalidateAll sets the single dirty flag and executeBindings only clears it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class FragmentHostBinding extends FragmentContainerBinding {

    public long mDirtyFlags = -1L;

    public FragmentHostBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings with one slot and no includes or ids yields just the root, so slot 0 is cast
        // directly to the container.
        super(bindingComponent, root, 0
                , (FragmentContainerView) mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.fragmentContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last so the first pass is scheduled only after the container and tags are set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; every id is accepted by returning true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
