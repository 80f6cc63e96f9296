/*
 * Binds a confirmation dialog layout: a card holding a header image, title, message, two buttons,
 * a divider view and four guidelines. The public constructor collects thirteen slots through
 * mapBindings, casts them into the ButtonsCardBinding superclass, tags the root with this binding
 * and requests the first rebind. There are no data variables, so dirtyFlags is the only state, and
 * the binding methods only set, test or clear it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class ConfirmDialogBinding extends ButtonsCardBinding {

    // ==================== Static Fields ====================

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.cardView, 1);
        viewIdMap.put(R.id.layout_curve, 2);
        viewIdMap.put(R.id.img_header, 3);
        viewIdMap.put(R.id.txt_title, 4);
        viewIdMap.put(R.id.txt_message, 5);
        viewIdMap.put(R.id.btn_negative, 6);
        viewIdMap.put(R.id.divider_buttons, 7);
        viewIdMap.put(R.id.btn_positive, 8);
        viewIdMap.put(R.id.guideline_header, 9);
        viewIdMap.put(R.id.guideline_footer, 10);
        viewIdMap.put(R.id.guideline_right, 11);
        viewIdMap.put(R.id.guideline_left, 12);
    }

    // ==================== Fields ====================

    public long dirtyFlags = -1;

    // ==================== Constructor ====================

    public ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    // Receives the views collected from the layout so they can be handed to the super constructor
    private ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order, not slot order: buttons 6 and 8, card 1,
        // divider 7 as a plain View, then guidelines 10, 9, 12 and 11. Any change to viewIdMap
        // must be mirrored here, or a cast fails with ClassCastException.
        super(bindingComponent, root, 0, (MaterialButton) bindings[6], (MaterialButton) bindings[8], (MaterialCardView) bindings[1], (View) bindings[7], (Guideline) bindings[10], (Guideline) bindings[9], (Guideline) bindings[12], (Guideline) bindings[11], (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[0], (LinearLayout) bindings[2], (TextView) bindings[5], (TextView) bindings[4]);
        // Field initialization
        this.contentLayout.setTag(null);

        // Setup binding
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Invalidate all to trigger initial data population
        invalidateAll();
    }

    // ==================== ViewDataBinding Implementation ====================

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags; nothing in the dialog is written from data here.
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
        // Requested after the lock is released; the scheduled pass runs executeBindings only while
        // hasPendingBindings is true.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every id is answered with true, and the value is dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count is 0), so this always reports no change.
        return false;
    }

}
