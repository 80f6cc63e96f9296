/*
 * Binds a security options screen with an included collapsing toolbar and three linear sections.
 * The sections go to ThreeSectionBinding, and the root layout is kept in this class. No values are
 * bound. The dirty-flag word only records a full invalidate (0x2) or a change reported by the
 * toolbar binding (0x1). Every rebind, pending check and lifecycle owner change is passed on to
 * that toolbar binding through actionLayout.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.bitbaan.antimalware.R;

public class SecurityOptionsBinding 
    extends ThreeSectionBinding  {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // Five slots: the root at 0, the included toolbar binding at 1, and the three sections at
        // 2 to 4.
        includes = new IncludedLayouts(5);
        includes.setIncludes(0, 
            new String[] {"appbar_toolbar_collapsing"},
            new int[] {1},
            new int[] {R.layout.appbar_toolbar_collapsing});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layout_security_question, 2);
        viewIds.put(R.id.layout_recovery_email, 3);
        viewIds.put(R.id.layout_contact_us, 4);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;
    public SecurityOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private SecurityOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The sections are passed in reverse slot order, so slot 4 (layout_contact_us) is the
        // first section argument and slot 2 (layout_security_question) the last.
        super(bindingComponent, root, 1
            , (ActionBarBinding) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            );
        // The root is held here and not in the parent class.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        // Invalidating the toolbar binding too keeps both in the same rebind pass.
        actionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen still counts as pending while the toolbar binding has unbound changes.
        if (actionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            // A change on local field 0, the toolbar binding, is the only kind this class handles.
            return onChangeIncludedBinding((ActionBarBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole included binding
    private boolean onChangeIncludedBinding(ActionBarBinding actionLayout, int fieldId) {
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
            // Reset before the toolbar rebinds, so a change reported during that pass sets a new
            // bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the toolbar binding observes with the same owner.
        actionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

}
