/*
 * Binds a layout of one text view under a constraint-layout root, passing both to
 * LayoutToastBinding. There is no include, observed field or bound variable, so binding only sets
 * and clears a one-bit dirty mask.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;

public class TextItemBinding extends LayoutToastBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.txt_text, 1);
    }

    public TextItemBinding(DataBindingComponent bindingComponent, View root) {
        // There are 2 slots: the root at 0 and the text at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    private TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Local field count 0 means nothing is observed.
        super(bindingComponent, root, 0, (ConstraintLayout) objects[0], (TextView) objects[1]);
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // From here until executeBindings, hasPendingBindings returns true.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every call returns false and requests no rebind.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // All variable ids return true, and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

}
