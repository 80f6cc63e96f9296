/*
 * Binds a layout whose root constraint layout holds one included collapsing app-bar layout and six
 * id-mapped views, and hands all of them to the ButtonContentBinding superclass. Binding state is
 * a dirty bit mask guarded by the object's monitor. invalidateAll and changes reported by the
 * include set bits in it, hasPendingBindings reads it, and executeBindings clears it and then lets
 * the include bind itself. No variable feeds any view, so forwarding to the include is the only
 * binding work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bitbaan.antimalware.R;
import com.google.android.material.button.MaterialButton;

public class ActivationBinding extends ButtonContentBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    /**
     * Set to -1 only until the constructor body calls invalidateAll. After that, value 1 marks an
     * include change and value 2 a full invalidation.
     */
    public long dirtyFlags = -1L;

    static {
        // The mapped array has 8 slots. Index 0 is the root, the include sits inside view 0 and
        // fills slot 1, and the ids in viewIds fill slots 2 to 7.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(0, new String[]{"appbar_toolbar_collapsing"}, new int[]{1}, new int[]{R.layout.appbar_toolbar_collapsing});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.frameLayout4, 2);
        viewIds.put(R.id.textView2, 3);
        viewIds.put(R.id.linearLayout5, 4);
        viewIds.put(R.id.txt_no_permission_description, 5);
        viewIds.put(R.id.btn_activation, 6);
        viewIds.put(R.id.guideline_header, 7);
    }

    public ActivationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
    }

    private ActivationBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Local field count 1 reserves field id 0 for the included app bar, which onFieldChange
        // depends on. Each cast must match the slot number set in viewIds.
        super(bindingComponent, root, 1, (CollapsingAppBarBinding) objects[1], (MaterialButton) objects[6], (FrameLayout) objects[2], (Guideline) objects[7], (ConstraintLayout) objects[0], (LinearLayout) objects[4], (TextView) objects[3], (TextView) objects[5]);
        // Clears the root's mapping tag, then registers this binding on the root view so it can be
        // looked up from the view.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first frame runs a binding pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs after the mask is cleared, so a change the include reports during this pass sets a
        // fresh bit.
        executeBindingsOn(includedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the include counts as pending work here too.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // The include is invalidated together with the parent so both take part in the next pass.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only id 0, the included app bar, is observed. Any other id returns false and
                // requests no rebind.
                return onChangeIncludedBinding((CollapsingAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBinding(ActionBarBinding binding, int fieldId) {
        // field id 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                // The OR keeps a pending full invalidation while adding the include bit, so 2
                // becomes 3.
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes with the same lifecycle owner.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

}
