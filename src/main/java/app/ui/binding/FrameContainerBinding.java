/*
 * Binds a layout whose only bound view is its FrameLayout root, with no variables or observed
 * fields; the constructor maps it, hands it to the superclass and invalidates.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FrameContainerBinding extends FrameBinding  {

    public long dirtyFlags = -1L;
    public FrameContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // With no include table and no id map, mapBindings returns one slot holding the root,
        // which is passed straight to the superclass.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only bit and means all bindings are invalidated; hasPendingBindings
                // reports true until executeBindings clears it.
                dirtyFlags = 1;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
