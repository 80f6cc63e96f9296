/*
 * Binds a loading view with a progress bar and a message text inside a relative root, without data
 * variables. The constructor maps three slots, passes the bar and the text to ProgressTextBinding,
 * keeps the root itself and requests the first rebind. dirtyFlags alone records pending work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;

public class LoadingBinding2 extends ProgressTextBinding {

    // ==================== Static Fields ====================

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.pb_loading, 1);
        viewIdMap.put(R.id.txt_message, 2);
    }

    // ==================== Fields ====================

    /** Root layout */
    public final RelativeLayout rootLayout;

    /**
     * -1 keeps the binding pending until it is first executed.
     */
    public long dirtyFlags = -1;

    // ==================== Constructor ====================

    public LoadingBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // Receives the views collected from the layout so they can be handed to the super constructor
    private LoadingBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root slot is not passed up; it is stored in rootLayout below.
        super(bindingComponent, root, 0, (ProgressBar) bindings[1], (TextView) bindings[2]);
        // Field initialization
        this.rootLayout = (RelativeLayout) bindings[0];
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
            // Only resets the flags; nothing is bound.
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
        // Issued after the lock is released.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for every id, and the value is ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is reported.
        return false;
    }

}
