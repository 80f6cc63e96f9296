/*
 * Binds a layout with a linear-layout root, one included toolbar layout and ten id-mapped views (a
 * scroll view, two lists, two expandable sections, a retry button and texts), passing them to
 * ExpandableCardBinding. The include is local field 0, and a change it reports sets bit 1 of the
 * dirty mask. invalidateAll sets value 4, and executeBindings clears the mask and forwards the
 * pass to the include. Variable id 1 accepts a PaymentPresenter, but nothing reads it, so the
 * include is the only binding work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.payment.actions.PaymentPresenter;

import com.bitbaan.antimalware.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.skydoves.expandablelayout.ExpandableLayout;

public class LicencesBinding extends ExpandableCardBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    static {
        // There are 12 slots: the root at 0, the toolbar include inside the root at slot 1, and
        // the ids at slots 2 to 11.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts.setIncludes(0, new String[]{"toolbar_licences"}, new int[]{1}, new int[]{R.layout.toolbar_licences});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.nested_scroll_view, 2);
        viewIds.put(R.id.txt_description, 3);
        viewIds.put(R.id.txt_title_licences, 4);
        viewIds.put(R.id.layout_licences_list, 5);
        viewIds.put(R.id.recyclerview_licences, 6);
        viewIds.put(R.id.layout_no_data, 7);
        viewIds.put(R.id.btn_retry_get_licences, 8);
        viewIds.put(R.id.expandable_discount_code, 9);
        viewIds.put(R.id.expandable_activation_code, 10);
        viewIds.put(R.id.recyclerview_features, 11);
    }

    public LicencesBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the slot array that the private
        // constructor casts apart.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIds));
    }

    private LicencesBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Local field count 1 reserves id 0 for the include. Each cast follows the slot numbers
        // set in viewIds, for example the retry button at 8.
        super(bindingComponent, root, 1, (MaterialButton) objects[8], (ExpandableLayout) objects[10], (ExpandableLayout) objects[9], (FrameLayout) objects[5], (MaterialCardView) objects[7], (NestedScrollView) objects[2], (RecyclerView) objects[11], (RecyclerView) objects[6], (ToolbarBinding7) objects[1], (TextView) objects[3], (TextView) objects[4]);
        // The root view comes from slot 0 and is assigned only after the superclass constructor
        // returns.
        rootLayout = (LinearLayout) objects[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs after the mask is cleared, so only the include's own pending work is done here.
        executeBindingsOn(contentInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // A pending include keeps this binding pending as well.
        if (contentInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 is separate from the include bit 1, so an include change afterwards gives 5
            // and the full invalidation is not lost.
            dirtyFlags = 4L;
        }
        contentInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Any id other than 0 is not observed and yields false.
                return onChangeContentInclude((ToolbarBinding7) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentInclude(ToolbarBinding7 binding, int fieldId) {
        // field id 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                // The OR adds the include bit without clearing a pending full invalidation.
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
        contentInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 must hold a PaymentPresenter or null, and a value of another type throws
        // ClassCastException here. Other ids return false.
        if (1 == variableId) {
            // the variable is only type-checked, nothing is bound from it
            PaymentPresenter presenter = (PaymentPresenter) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
