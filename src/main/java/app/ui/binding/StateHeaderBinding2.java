/*
 * Binds a state header layout: a root ConstraintLayout with a header frame, a title, a guideline
 * and a LinearLayout at slot 1 that includes the state details layout, whose binding lands at slot
 * 2. Six slots are mapped and cast into the superclass fields, with the root kept in stateLayout.
 * mDirtyFlags is guarded by the object's lock: invalidateAll sets 0x4, a whole change of the
 * included binding ORs in 0x1, and executeBindings clears it before passing the rebind to the
 * included binding. setVariable takes only id 1, typed as a danger view model.
 */
package app.ui.binding;

import android.view.View;

public class StateHeaderBinding2 extends app.ui.binding.IncludedListBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Index 1 names the view that holds the include, here the LinearLayout at slot 1 rather
        // than the root.
        sIncludes.setIncludes(1,
            new String[] {"layout_state_details"},
            new int[] {2},
            new int[] {com.bitbaan.antimalware.R.layout.layout_state_details});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bitbaan.antimalware.R.id.frame_header, 3);
        sViewsWithIds.put(com.bitbaan.antimalware.R.id.txt_title, 4);
        sViewsWithIds.put(com.bitbaan.antimalware.R.id.guideline_header, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout stateLayout;

    public StateHeaderBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StateHeaderBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the frame from slot 3, the guideline from slot 5, the included
        // LinearContainerBinding from slot 2, the LinearLayout from slot 1 and the title from slot
        // 4.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (app.ui.binding.LinearContainerBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // content and the root both have their tags cleared before the root tag is set to this
        // binding.
        this.content.setTag(null);
        this.stateLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.stateLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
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
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 yields true and other ids yield false; a value that is not a DangerViewModel throws
        // ClassCastException.
        if (1 == variableId) {
            // the view model is only type-checked, not stored
            app.home.danger.DangerViewModel viewModel = (app.home.danger.DangerViewModel) variable;
        }
        else {
            variableSet = false;
        }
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
                // Field id 0 is the included LinearContainerBinding, the one local field reserved
                // by the count of 1 passed to the superclass.
                return onChangeIncludedBinding((app.ui.binding.LinearContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBinding(app.ui.binding.LinearContainerBinding IncludedBinding, int fieldId) {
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
