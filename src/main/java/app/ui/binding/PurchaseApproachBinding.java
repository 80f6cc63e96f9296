/*
 * Binds a layout holding a card with title, description and price text, a RecyclerView and a close
 * button. Views are found once through mapBindings and passed to CardRecyclerBinding, including
 * the root ConstraintLayout from slot 0, which the superclass exposes as rootLayout. With no
 * variables or observed fields, the binding only tracks a pending flag set by invalidateAll and
 * cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bitbaan.antimalware.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class PurchaseApproachBinding extends CardRecyclerBinding {

    /**
     * Ids take slots 1 to 7; slot 0 is the root, giving the 8 slots passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_curve, 1);
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.txt_description, 4);
        sViewsWithIds.put(R.id.txt_effective_price, 5);
        sViewsWithIds.put(R.id.recyclerview_approach, 6);
        sViewsWithIds.put(R.id.btn_close, 7);
    }

    public PurchaseApproachBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private PurchaseApproachBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order, not slot order: the close button from slot 7 comes first, then the
        // card from slot 2, then the root from slot 0.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[7]
                , (MaterialCardView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        // Clears the root's tag through the superclass field; mapBindings reads that tag to find
        // bound views.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole pass, since no view here takes a bound value.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 is the only bit used; hasPendingBindings reports true until the scheduled
            // pass resets it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields (count 0), so this always returns false.
        boolean result = false;
        return result;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing it.
        boolean result = true;
        return result;
    }

}
