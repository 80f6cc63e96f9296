/*
 * Binds a card layout made of a logo, a title, a description and an arrow. The public constructor
 * maps the inflated tree into a five-slot array, and the private one hands those views to the base
 * class. No data is bound, so executeBindings only clears the dirty state that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bitbaan.antimalware.R;
import com.google.android.material.card.MaterialCardView;

public class LogoTitleCardBinding extends CardBaseBinding {
    /**
     * Maps each child view id to its slot in the array that mapBindings fills; slot 0 holds the
     * card itself and is located by its tag, not by id.
     */
    public static final SparseIntArray sparseViewIds;
    // runtime data
    public long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
            synchronized(this) {
                if (dirtyFlags != 0L) {
                return true;
            }
        }
            return false;
    }

    // binding initialization
    public LogoTitleCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sparseViewIds));
    }
    private LogoTitleCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] components) {
        // Arguments go in the order the base constructor expects rather than by slot; for example
        // slot 4 (img_arrow) is the first ImageView and slot 1 (img_logo) is the second.
        super(bindingComponent, root, 0
            ,(MaterialCardView) components[0]
            ,(ImageView) components[4]
            ,(ImageView) components[1]
            ,(TextView) components[3]
            ,(TextView) components[2]
            );
        this.cardView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.img_logo, 1);
        sparseViewIds.put(R.id.txt_title, 2);
        sparseViewIds.put(R.id.txt_description, 3);
        sparseViewIds.put(R.id.img_arrow, 4);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
    }

    @Override
    public void executeBindings() {
            synchronized(this) {
                this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }
}
