/*
 * Binds a card list item that shows a date, title, price, status icon and status text, and has no
 * data variables. The constructor maps six slots into CardItemBinding3 with the card itself at
 * slot 0, tags the root and requests the first rebind. After that, dirtyFlags is only set by
 * invalidateAll and cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;
import com.google.android.material.card.MaterialCardView;

public class ItemCardBinding2 extends CardItemBinding3 {

    // ==================== Static Fields ====================

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.txt_date, 1);
        viewIdMap.put(R.id.txt_title, 2);
        viewIdMap.put(R.id.txt_price, 3);
        viewIdMap.put(R.id.img_status, 4);
        viewIdMap.put(R.id.txt_status, 5);
    }

    // ==================== Fields ====================

    public long dirtyFlags = -1;

    // ==================== Constructor ====================

    public ItemCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // Receives the views collected from the layout so they can be handed to the super constructor
    private ItemCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the superclass parameters: card 0, image 4, then the texts 1, 3,
        // 5 and 2.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[0], (ImageView) bindings[4], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[2]);
        // Field initialization
        this.cardView.setTag(null);

        // Setup binding
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Invalidate all to trigger initial data population
        invalidateAll();
    }

    // ==================== ViewDataBinding Implementation ====================

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags; no view is written from data.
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
        // Scheduled after the lock is released; the later pass skips executeBindings if nothing is
        // pending.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any variable id is answered with true, and its value is discarded.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

}
