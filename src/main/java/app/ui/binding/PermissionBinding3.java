/*
 * Concrete binding for a no-permission screen. mapBindings fills an eight-slot array; the root
 * ConstraintLayout in slot 0 is passed to the base class along with the other views instead of
 * being kept in a field here. The included collapsing app bar binding in slot 1 is reachable as
 * toolbarBinding. No variables are declared, so the class only keeps that included binding
 * current, using bit 1 of mDirtyFlags for its changes and bit 2 for a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bitbaan.antimalware.R;
import com.google.android.material.button.MaterialButton;

public class PermissionBinding3 extends BaseNoPermissionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root, 1 the included app bar binding, and 2 to 7 the views with ids
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include is a direct child of the slot 0 view, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"appbar_toolbar_collapsing"},
            new int[] {1},
            new int[] {R.layout.appbar_toolbar_collapsing});
        // Maps each id to its slot; for example the enable button goes to slot 6 and the header
        // guideline to slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout4, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.linearLayout5, 4);
        sViewsWithIds.put(R.id.txt_no_permission_description, 5);
        sViewsWithIds.put(R.id.btn_enable, 6);
        sViewsWithIds.put(R.id.guideline_header, 7);
    }
    // variables
    public long mDirtyFlags = -1L;

    public PermissionBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PermissionBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, which onFieldChange reads as toolbarBinding at local field 0.
        super(bindingComponent, root, 1

                , (ActionBarBinding) bindings[1]

                , (MaterialButton) bindings[6]

                , (FrameLayout) bindings[2]

                , (Guideline) bindings[7]

                , (ConstraintLayout) bindings[0]

                , (LinearLayout) bindings[4]

                , (TextView) bindings[3]

                , (TextView) bindings[5]
        );
        // rootLayout comes from the base class, which received slot 0 above; its binding tag is
        // cleared here.
        this.rootLayout.setTag(null);

        // Registers the binding on the root so it can be found from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Everything starts dirty so the first pass binds the included toolbar.
        invalidateAll();
    }

    @SuppressWarnings("RestrictTo")
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-invalidation bit; assigning it also drops a pending bit 1, because
            // one full pass covers both.
            mDirtyFlags = 2L;
        }
        
        // The included binding is invalidated as well, so both refresh together.
        this.toolbarBinding.invalidateAll();
        requestRebind();
	}

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's flags are non-zero or toolbarBinding still has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) { return true; }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Resetting the flags first means a change arriving while the toolbar runs sets a new bit
        // for the next pass.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included toolbar binding, is tracked; any other id returns
        // false.
        switch (localFieldId) {

            case 0 :
                return onChangeToolbarBinding((ActionBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarBinding(ActionBarBinding object, int fieldId
) {
        // Field id 0 stands for any property of the toolbar binding. It sets bit 1 and returns
        // true to schedule a rebind.
        switch (fieldId) {
            // any property changed
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included binding observes with this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    
}
