/*
 * Connects a scan dialog layout to ScanDialogBinding. mapBindings collects the root and nine
 * id-bearing views into ten slots, and the private constructor casts each slot and passes it by
 * position. setVariable accepts id 1 as a RescanPresenter and executeBindings writes nothing to
 * the views, so the dirty flag only records a pending rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;
import com.google.android.material.button.MaterialButton;

import app.rescan.dialog.RescanPresenter;

public class ScanDialogBindingImpl extends ScanDialogBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.layout_curve, 1);
        VIEWS_WITH_IDS.put(R.id.txt_title, 2);
        VIEWS_WITH_IDS.put(R.id.txt_message, 3);
        VIEWS_WITH_IDS.put(R.id.btn_close, 4);
        VIEWS_WITH_IDS.put(R.id.btn_do_scan, 5);
        VIEWS_WITH_IDS.put(R.id.guideline_header, 6);
        VIEWS_WITH_IDS.put(R.id.guideline_footer, 7);
        VIEWS_WITH_IDS.put(R.id.guideline_right, 8);
        VIEWS_WITH_IDS.put(R.id.guideline_left, 9);
    }

    public ScanDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root at 0 and the nine ids in VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEWS_WITH_IDS));
    }

    private ScanDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot reaches the parameter of its own view; the guidelines, for example, go as
        // slots 7, 6, 9 and 8 because the superclass lists footer, header, left and right.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[4]
                , (MaterialButton) bindings[5]
                , (Guideline) bindings[7]
                , (Guideline) bindings[6]
                , (Guideline) bindings[9]
                , (Guideline) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the bit invalidateAll sets; any non-zero value keeps hasPendingBindings true
            // until executeBindings zeroes it.
            dirtyFlags = 0x2L;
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
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 1:
                // the value is only type-checked, not stored
                RescanPresenter viewModel = (RescanPresenter) variable;
                break;
            default:
                // Any other id returns false, telling the caller this layout has no such variable.
                variableSet = false;
        }
        return variableSet;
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
