/*
 * Binds a no-permission screen whose root ConstraintLayout includes the collapsing app bar layout
 * and holds text views, an enable button and a header guideline. Construction maps eight slots,
 * casts them into the superclass fields, clears the root tag, tags the root with this binding and
 * invalidates. mDirtyFlags is guarded by the object's lock: invalidateAll sets 0x4, a whole change
 * of the included app bar binding ORs in 0x1, and executeBindings clears every bit before passing
 * the rebind to the included binding. setVariable accepts only variable id 1, typed as an app lock
 * presenter.
 */
package app.ui.binding;

import android.view.View;

public class NoPermissionBinding extends app.ui.binding.ButtonFrameBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the root at slot 0, and its binding goes to slot 1, which the
        // constructor casts to ActionBarBinding.
        sIncludes.setIncludes(0,
            new String[] {"appbar_toolbar_collapsing"},
            new int[] {1},
            new int[] {com.bitbaan.antimalware.R.layout.appbar_toolbar_collapsing});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bitbaan.antimalware.R.id.frameLayout4, 2);
        sViewsWithIds.put(com.bitbaan.antimalware.R.id.textView2, 3);
        sViewsWithIds.put(com.bitbaan.antimalware.R.id.linearLayout5, 4);
        sViewsWithIds.put(com.bitbaan.antimalware.R.id.txt_no_permission_description, 5);
        sViewsWithIds.put(com.bitbaan.antimalware.R.id.btn_enable, 6);
        sViewsWithIds.put(com.bitbaan.antimalware.R.id.guideline_header, 7);
    }

    public NoPermissionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NoPermissionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included binding, which is the id
        // onFieldChange checks.
        super(bindingComponent, root, 1
            , (app.ui.binding.ActionBarBinding) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full rebind reaches the app bar.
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
        // Pending work inside the app bar counts as pending here and is checked only when the own
        // flags are clear.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 returns true and any other id returns false; a value of another type throws
        // ClassCastException.
        if (1 == variableId) {
            // the presenter is only type-checked, not stored
            app.lock.base.AppLockBasePresenter presenter = (app.lock.base.AppLockBasePresenter) variable;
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
