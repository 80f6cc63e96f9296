/*
 * Binds a product card layout with icon, title, description, price texts, an arrow and
 * recommendation text, finding ten views once through mapBindings. Nine of them go to
 * CardItemBinding2 and the root ConstraintLayout is kept here. With no variables or observed
 * fields, the only state is a one-bit pending flag that invalidateAll sets and executeBindings
 * clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;
import com.google.android.material.card.MaterialCardView;

public class ProductCardBinding extends CardItemBinding2 {

    /**
     * Ids take slots 1 to 9; slot 0 is the root, giving the 10 slots passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    /**
     * Root view from slot 0, held in this class rather than passed to the superclass.
     */
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.img_icon, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.txt_description, 4);
        sViewsWithIds.put(R.id.txt_effective_price, 5);
        sViewsWithIds.put(R.id.layout_old_price, 6);
        sViewsWithIds.put(R.id.txt_price, 7);
        sViewsWithIds.put(R.id.img_arrow, 8);
        sViewsWithIds.put(R.id.txt_recommendation, 9);
    }

    public ProductCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ProductCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 8 (img_arrow)
        // comes second and slot 2 (img_icon) third, so reordering either side must be matched on
        // the other.
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[1]
                , (ImageView) bindings[8]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag, which mapBindings reads to find bound views.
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
            // Sets the single pending bit; requestRebind then schedules executeBindings, which
            // resets it to 0.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        // No observed fields exist (count 0 in the constructor), so this returns false.
        return result;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored.
        boolean result = true;
        return result;
    }

}
