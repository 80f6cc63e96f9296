/*
 * Binds a layout that is a constraint root around one RecyclerView, with no data variables. The
 * constructor maps two slots, passes the list to RecyclerBinding3, keeps the root and requests the
 * first rebind. dirtyFlags is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bitbaan.antimalware.R;

public class RecyclerBinding4 extends RecyclerBinding3 {

    // ==================== Static Fields ====================

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The list takes slot 1 and slot 0 is the root, so mapBindings gets the size 2.
        viewIdMap.put(R.id.recyclerview, 1);
    }

    // ==================== Fields ====================

    /** Root constraint layout */
    public final ConstraintLayout rootLayout;

    /**
     * -1 reports pending bindings until the first execution.
     */
    public long dirtyFlags = -1;

    // ==================== Constructor ====================

    public RecyclerBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    // Receives the views collected from the layout so they can be handed to the super constructor
    private RecyclerBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a RecyclerView for this cast.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        // Field initialization
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Resets the tag that mapBindings read from the root.
        this.rootLayout.setTag(null);

        // Setup binding
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Invalidate all to trigger initial data population
        invalidateAll();
    }

    // ==================== ViewDataBinding Implementation ====================

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data; only the flags are reset.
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
            dirtyFlags = 0x1L;
        }
        // Requested after the lock is released.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every id is accepted, and the value is ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever reported.
        return false;
    }

}
