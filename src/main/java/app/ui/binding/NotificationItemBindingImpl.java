/*
 * Connects a notification card layout to the CardProgressBinding fields. mapBindings collects the
 * root and ten id-bearing views (images, layouts, text views, a progress bar and a button) into
 * eleven slots, and the private constructor casts each one and passes it to the superclass by
 * position. Nothing is written to the views, so the dirty flag only records a pending rebind until
 * executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;
import com.google.android.material.button.MaterialButton;

public class NotificationItemBindingImpl extends CardProgressBinding {

    /**
     * Slot numbers for the id-bearing views; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.cardView2, 1);
        VIEWS_WITH_IDS.put(R.id.img_header, 2);
        VIEWS_WITH_IDS.put(R.id.layout_header, 3);
        VIEWS_WITH_IDS.put(R.id.linearLayout18, 4);
        VIEWS_WITH_IDS.put(R.id.txt_sender, 5);
        VIEWS_WITH_IDS.put(R.id.txt_created_date, 6);
        VIEWS_WITH_IDS.put(R.id.txd_message_body, 7);
        VIEWS_WITH_IDS.put(R.id.progress, 8);
        VIEWS_WITH_IDS.put(R.id.btn_realized, 9);
        VIEWS_WITH_IDS.put(R.id.img_logo, 10);
    }

    public NotificationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, VIEWS_WITH_IDS));
    }

    private NotificationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in superclass parameter order: bindings[9], the btn_realized button, comes
        // first, and the three TextViews are passed as slots 7, 6 and 5, the reverse of their slot
        // order.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[9]
                , (CardView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[10]
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (ProgressBar) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        // layoutContent is an inherited field; its tag is cleared after mapBindings has found the
        // views.
        layoutContent.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so every call returns false and asks
        // for no rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // this layout has no variables; every id is reported as set
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
