/*
 * Binds an activation screen layout that embeds a collapsing toolbar layout, and hands the views
 * found in the inflated tree to the ButtonFrameBinding2 constructor. The static tables tell
 * mapBindings which slot each view lands in. The instance keeps one dirty-flag word: a full
 * invalidate sets bit 0x2, and a change reported by the included toolbar binding sets bit 0x1.
 * Rebinding, pending checks and lifecycle owner changes are all passed on to the included toolbar
 * binding, because this layout binds no values of its own.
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
import androidx.lifecycle.LifecycleOwner;

import com.bitbaan.antimalware.R;
import com.google.android.material.button.MaterialButton;

public class ActivationBinding2 
    extends ButtonFrameBinding2  {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // Eight slots in all: index 0 is the root, index 1 is the included toolbar binding, and
        // indexes 2 to 7 are the views listed in viewIds.
        includes = new IncludedLayouts(8);
        // The include sits under the root at slot 0 and its binding is stored at slot 1, which is
        // why the constructor casts bindings[1] to ActionBarBinding.
        includes.setIncludes(0, 
            new String[] {"appbar_toolbar_collapsing"},
            new int[] {1},
            new int[] {R.layout.appbar_toolbar_collapsing});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.frameLayout4, 2);
        viewIds.put(R.id.textView2, 3);
        viewIds.put(R.id.linearLayout5, 4);
        viewIds.put(R.id.txt_no_permission_description, 5);
        viewIds.put(R.id.btn_activation, 6);
        viewIds.put(R.id.guideline_header, 7);
    }

    /**
     * Starts with every bit set, so the binding reads as pending until executeBindings first
     * clears it.
     */
    public long mDirtyFlags = -1L;
    public ActivationBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the eight-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    private ActivationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the included toolbar binding, and it arrives in
        // onFieldChange as local field 0.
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
        // Clears the tag that mapBindings used to find the root layout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 marks a full rebind; the included binding is invalidated as well, so both rebind
        // in the same pass.
        synchronized(this) {
                mDirtyFlags = 2L;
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
        // A clean parent still reports pending work while the toolbar binding has unbound changes.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeIncludedBinding((ActionBarBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole included binding
    private boolean onChangeIncludedBinding(ActionBarBinding includedBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are reset under the lock before the included binding runs, so a change
            // that arrives during that pass sets a fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the toolbar binding observes with the same owner as this one.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

}
