/*
 * Binds the clear-data screen: a header image, a header layout, a clear button and an included
 * collapsing app bar whose binding is includedToolbar. The constructor maps the root into a
 * five-slot array, passes the typed entries to ActionButtonBinding, tags the root and schedules a
 * first bind. Each change to mDirtyFlags happens under the binding's lock, and invalidation,
 * pending checks, rebinds and the lifecycle owner are all passed on to the included binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bitbaan.antimalware.R;
import com.google.android.material.button.MaterialButton;

public class ClearDataBinding extends ActionButtonBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView1;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the view at slot 0, and its binding fills slot 1, which the
        // constructor casts to ActionBarBinding.
        includedLayouts.setIncludes(0
                , new String[]{"appbar_toolbar_collapsing"}
                , new int[]{1}
                , new int[]{R.layout.appbar_toolbar_collapsing});
        viewIds = new SparseIntArray();
        // Each id picks a slot in the array that mapBindings fills. For example, btn_clear_data
        // goes to slot 4, which becomes the MaterialButton argument.
        viewIds.put(R.id.img_header, 2);
        viewIds.put(R.id.layout_header, 3);
        viewIds.put(R.id.btn_clear_data, 4);
    }

    public ClearDataBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    private ClearDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ActionBarBinding) bindings[1]
                , (MaterialButton) bindings[4]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
        );
        this.mboundView1 = (ConstraintLayout) bindings[0];
        this.mboundView1.setTag(null);

        // Storing this binding under the dataBinding tag lets DataBindingUtil.getBinding on the
        // root return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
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
        switch (localFieldId) {
            case 0: {
                return onChangeToolbarInclude((ActionBarBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeToolbarInclude(ActionBarBinding ToolbarInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // This ORs the bit in rather than assigning it, so a 0x2 already set by
                    // invalidateAll is kept. fieldId 0 is the library's id for all properties of
                    // the include.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the include is rebound, so a change flagged during
            // executeBindingsOn sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedToolbar);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }
}
