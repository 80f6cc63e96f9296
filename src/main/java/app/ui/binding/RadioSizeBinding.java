/*
 * Binds a size chooser: a constraint layout with a curved header, a radio group of small, medium,
 * large and huge buttons, and a close button. It has no variables or observed fields, so the dirty
 * flags only mark a pending rebind.
 */
package app.ui.binding;

import android.view.View;

import com.bitbaan.antimalware.R;

public class RadioSizeBinding extends RadioOptionsBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_curve, 1);
        sViewsWithIds.put(R.id.radio_group, 2);
        sViewsWithIds.put(R.id.radio_button_small, 3);
        sViewsWithIds.put(R.id.radio_button_medium, 4);
        sViewsWithIds.put(R.id.radio_button_large, 5);
        sViewsWithIds.put(R.id.radio_button_huge, 6);
        sViewsWithIds.put(R.id.btn_close, 7);
    }

    public RadioSizeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: root at 0, header at 1, group at 2, the four buttons at 3 to 6 and close at
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private RadioSizeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order: close (7), root (0), header (1), then
        // the buttons from huge to small (6, 5, 4, 3), and last the group (2). Swapping two radio
        // slots would still compile and pass the casts, but would bind the wrong button.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
                , (android.widget.RadioGroup) bindings[2]
                );
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones initial flags with 0x1 and schedules the first rebind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
