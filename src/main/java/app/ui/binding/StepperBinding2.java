/*
 * Binds a layout with a constraint-layout root, one included collapsing app-bar layout, a
 * StepperView and a ViewPager2, passing them to StepperBinding. The include is local field 0, and
 * a change it reports sets bit 1 of the dirty mask. invalidateAll sets value 2, and
 * executeBindings clears the mask and hands the pass to the include. No variable is bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.customView.StepperView;

public class StepperBinding2 extends StepperBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        // There are 4 slots: the root at 0, the include inside the root at 1, the stepper at 2 and
        // the pager at 3.
        includedLayouts.setIncludes(0, new String[]{"appbar_toolbar_collapsing"}, new int[]{1}, new int[]{R.layout.appbar_toolbar_collapsing});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.stepperLayout, 2);
        viewIds.put(R.id.view_pager, 3);
    }

    public StepperBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    private StepperBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Local field count 1 reserves field id 0 for the toolbar include that onFieldChange
        // checks.
        super(bindingComponent, root, 1, (ActionBarBinding) objects[1], (StepperView) objects[2], (ViewPager2) objects[3]);
        // The root at slot 0 is stored here and its mapping tag cleared.
        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The include binds after the mask is cleared, so a change it reports during the pass sets
        // a fresh bit.
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // A pending include keeps this binding pending.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is separate from the include bit 1, so after an include change the mask
            // reads 3.
            dirtyFlags = 2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Any id other than 0 returns false without marking anything dirty.
                return onChangeToolbarInclude((ActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(ActionBarBinding binding, int fieldId) {
        // field id 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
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
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

}
