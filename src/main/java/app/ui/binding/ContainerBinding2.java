/*
 * Binds a layout whose root LinearLayout includes the collapsing app bar layout and holds a
 * FrameLayout with the id container. The public constructor maps the root into a slot array, and
 * the private one casts the slots into the superclass fields and tags the root, after which
 * invalidateAll schedules the first bind. mDirtyFlags is read and written under the object's lock:
 * invalidateAll sets 0x2, a whole change of the included app bar binding ORs in 0x1, and
 * executeBindings clears both before passing the rebind to the included binding.
 */
package app.ui.binding;

import android.view.View;

public class ContainerBinding2 extends app.ui.binding.IncludedFrameBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the app bar binding from the include inside it, and slot 2
        // the FrameLayout with id container, while the root LinearLayout itself lands in the field
        // named container.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"appbar_toolbar_collapsing"},
            new int[] {1},
            new int[] {com.bitbaan.antimalware.R.layout.appbar_toolbar_collapsing});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bitbaan.antimalware.R.id.container, 2);
    }
    // views
    public final android.widget.LinearLayout container;

    public ContainerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContainerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (app.ui.binding.ActionBarBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared once mapped, and the root is then tagged with this binding
        // so the binding can be found from the root view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding too makes a full rebind reach the app bar.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This is checked after the own flags, so pending work inside the app bar also counts as
        // pending here.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any id; the value is ignored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((app.ui.binding.ActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBinding(app.ui.binding.ActionBarBinding IncludedBinding, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of the whole included binding
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
