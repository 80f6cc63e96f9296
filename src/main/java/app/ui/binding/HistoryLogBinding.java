/*
 * Binds an activity history list: a nested scroll root holding a RecyclerView and a no-history
 * text. The constructor maps three slots into RecyclerTextBinding, tags the root and requests the
 * first rebind. One variable, id 1, is accepted as an ActivityLogPresenter but nothing is bound
 * from it, so executeBindings only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bitbaan.antimalware.R;

import app.activitylog.ActivityLogPresenter;

public class HistoryLogBinding extends RecyclerTextBinding {

    // ==================== Static Fields ====================

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.recyclerview_log, 1);
        viewIdMap.put(R.id.txt_no_history, 2);
    }

    // ==================== Fields ====================

    /** Root layout */
    public final NestedScrollView scrollView;

    /**
     * -1 keeps hasPendingBindings true until the first execution.
     */
    public long dirtyFlags = -1;

    // ==================== Constructor ====================

    public HistoryLogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // Receives the views collected from the layout so they can be handed to the super constructor
    private HistoryLogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be the RecyclerView and slot 2 the TextView for these casts to succeed.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TextView) bindings[2]);
        // Field initialization
        this.scrollView = (NestedScrollView) bindings[0];
        // Resets the tag that mapBindings read from the scroll root.
        this.scrollView.setTag(null);

        // Setup binding
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Invalidate all to trigger initial data population
        invalidateAll();
    }

    // ==================== ViewDataBinding Implementation ====================

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 serves as the invalidate-all bit here; any nonzero value makes
            // hasPendingBindings true.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Example: setVariable(1, presenter) returns true and setVariable(2, x) returns false. For
        // id 1, a non-null value of another type throws ClassCastException, while null passes the
        // cast.
        if (1 == variableId) {
            // The value is only type-checked; nothing is bound from it
            ActivityLogPresenter viewModel = (ActivityLogPresenter) value;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never flags a change.
        return false;
    }

}
