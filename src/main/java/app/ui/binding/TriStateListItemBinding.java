/*
 * Binds a layout of two texts, two images, a tri-state check box and a divider view under a
 * linear-layout root, and hands them to CleanerGroupRowBinding. No include, observed field or
 * variable exists, so the dirty mask holds a single bit that invalidateAll sets and
 * executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.customView.triStateCheckBox.TriStateCheckBox;

public class TriStateListItemBinding extends CleanerGroupRowBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.txt_title, 1);
        viewIds.put(R.id.img_arrow, 2);
        viewIds.put(R.id.txt_size, 3);
        viewIds.put(R.id.tri_state_check_box, 4);
        viewIds.put(R.id.img_lock, 5);
        viewIds.put(R.id.divider, 6);
    }

    public TriStateListItemBinding(DataBindingComponent bindingComponent, View root) {
        // There are 7 slots: the root at 0 and the six ids at 1 to 6, as set in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    private TriStateListItemBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The argument order differs from the slot order: the divider (slot 6) comes first and the
        // title (slot 1) last. A cast that does not match its slot throws ClassCastException.
        super(bindingComponent, root, 0, (View) objects[6], (ImageView) objects[2], (ImageView) objects[5], (LinearLayout) objects[0], (TriStateCheckBox) objects[4], (TextView) objects[3], (TextView) objects[1]);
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
            // Value 1 is the only bit used, and hasPendingBindings reports it until the next pass.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false and never requests a rebind.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

}
