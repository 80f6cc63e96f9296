/*
 * Binds a stepper screen with an included collapsing toolbar, a stepper view and a ViewPager2
 * pager. The views go to StepperPagerBinding2, and the constraint root is kept in this class.
 * Nothing is bound to data. The flag word records a full invalidate with 0x2 and a toolbar binding
 * change with 0x1, and all rebinding, pending checks and lifecycle owner changes go on to the
 * toolbar binding through actionLayout.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.customView.StepperView;

public class StepperLayoutBinding 
    extends StepperPagerBinding2  {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // Four slots: the root at 0, the toolbar binding at 1, the stepper at 2 and the pager at
        // 3.
        includes = new IncludedLayouts(4);
        includes.setIncludes(0, 
            new String[] {"appbar_toolbar_collapsing"},
            new int[] {1},
            new int[] {R.layout.appbar_toolbar_collapsing});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.stepperLayout, 2);
        viewIds.put(R.id.view_pager, 3);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;
    public StepperLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private StepperLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar binding, which onFieldChange receives as local
        // field 0.
        super(bindingComponent, root, 1
            , (ActionBarBinding) bindings[1]
            , (StepperView) bindings[2]
            
            , (ViewPager2) bindings[3]
            );
        // The root is read from slot 0 after the parent constructor, and its mapping tag is
        // cleared.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        // The toolbar binding is invalidated together with this one, so a single rebind pass
        // covers both.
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
        // A clean flag word alone is not enough; the toolbar binding must have nothing pending as
        // well.
        if (actionLayout.hasPendingBindings()) {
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
    private boolean onChangeIncludedBinding(ActionBarBinding actionLayout, int fieldId) {
        // Only field id 0, a change of the whole toolbar binding, marks bit 0x1 and is reported as
        // handled.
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
            // The flags are cleared before the toolbar rebinds, so a change raised during that
            // pass is kept as pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the toolbar binding observes with the same owner as the screen.
        actionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every variable id by returning true, without storing anything.
            return variableSet;
    }

}
