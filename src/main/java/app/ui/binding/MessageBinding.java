/*
 * Binds a message row made of a linear root and one text view, with no data variables. The
 * constructor maps two slots, passes the text to LabelTextBinding, keeps the root and requests the
 * first rebind. dirtyFlags is set by invalidateAll and cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;

public class MessageBinding extends LabelTextBinding {

    // ==================== Static Fields ====================

    public static final SparseIntArray viewIdMap;

    static {
        // The one id takes slot 1; the root occupies slot 0.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.txt_message, 1);
    }

    // ==================== Fields ====================

    /** Root linear layout */
    public final LinearLayout rootLayout;

    /**
     * -1 leaves the binding pending until it is first executed.
     */
    public long dirtyFlags = -1;

    // ==================== Constructor ====================

    public MessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    // Receives the views collected from the layout so they can be handed to the super constructor
    private MessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be the TextView for this cast.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        // Field initialization
        this.rootLayout = (LinearLayout) bindings[0];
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
            // Only the flags change; the text is not set here.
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
        // Called once the lock is released.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every id is reported as handled, and the value is dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this returns false.
        return false;
    }

}
