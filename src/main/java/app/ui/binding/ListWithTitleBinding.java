/*
 * Binds a list layout whose root LinearLayout includes a collapsing app bar layout, and routes all
 * its binding work to that included binding. The include is local field 0: a change it reports
 * sets bit 0x1, while invalidateAll sets 0x4 and also invalidates the include. executeBindings
 * only clears the flags and runs the include's pending bindings. setLifecycleOwner and
 * hasPendingBindings also forward to the include, so the two bindings stay in step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;

public class ListWithTitleBinding extends ProgressListBinding {
    public static final IncludedLayouts VIEW_INCLUDES;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public final LinearLayout rootLayout;

    /**
     * Starts at -1 from its initializer, but the constructor's invalidateAll replaces it with 0x4
     * before any pass.
     */
    public long dirtyFlags = -1L;

    public ListWithTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps eight slots (0 to 7), including the app bar include, before the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, VIEW_INCLUDES, VIEW_IDS));
    }

    static {
        VIEW_INCLUDES = new IncludedLayouts(8);
        // Declares that view slot 0 holds one include, appbar_toolbar_collapsing, whose binding is
        // placed in slot 1 of the mapped array.
        VIEW_INCLUDES.setIncludes(0, new String[] {"appbar_toolbar_collapsing"}, new int[] {1}, new int[] {com.bitbaan.antimalware.R.layout.appbar_toolbar_collapsing});
        VIEW_IDS.put(R.id.layout_title, 2);
        VIEW_IDS.put(R.id.txt_title, 3);
        VIEW_IDS.put(R.id.recyclerview, 4);
        VIEW_IDS.put(R.id.layout_no_data, 5);
        VIEW_IDS.put(R.id.txt_message_no_data, 6);
        VIEW_IDS.put(R.id.progress_loading, 7);
    }

    private ListWithTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included app bar binding that
        // onFieldChange checks.
        super(bindingComponent, root, 1
                , (ActionBarBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ProgressBar) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so that it observes with this binding's lifecycle.
        super.appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites instead of ORing. Example: after an app bar change the flags are 0x1;
            // this call sets them to 0x4 and then invalidates the include itself.
            this.dirtyFlags = 0x4L;
        }
        super.appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, so callers that flush only when this returns
        // true will flush the app bar as well.
        if (super.appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // The value is accepted and discarded.
            Object viewModel = variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only field 0, the included app bar binding, is watched. Any other id returns false
        // without marking this binding dirty.
        if (localFieldId != 0) {
            return false;
        }
        ActionBarBinding includedBinding = (ActionBarBinding) object;
        // Only a fieldId of 0 sets bit 0x1 and returns true. Any other field id leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        // No view in this layout binds to data, so the only work is flushing the include's pending
        // bindings right away.
        executeBindingsOn(super.appbar);
    }

}
