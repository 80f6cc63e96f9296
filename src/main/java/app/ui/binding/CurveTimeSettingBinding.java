/*
 * Binds a settings form with three parts: a curve section holding a radio group of three options,
 * a time section with a seek bar and progress text, and a save button. There are no variables or
 * observed fields, so the binding cycle only sets and clears a pending flag. The public
 * constructor maps the view tree into a ten-slot array, and the private one casts each slot to the
 * superclass field it fills.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.customView.bubleSeekBar.BubbleSeekBar;
import com.google.android.material.button.MaterialButton;

public class CurveTimeSettingBinding extends SeekBarSettingBinding {
    public long dirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a slot in the bindings array, and the constructor's casts depend on
        // these numbers, so changing one means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_curve, 1);
        sViewsWithIds.put(R.id.radio_group, 2);
        sViewsWithIds.put(R.id.radio_button_open_close, 3);
        sViewsWithIds.put(R.id.radio_button_screen_on_off, 4);
        sViewsWithIds.put(R.id.radio_button_time, 5);
        sViewsWithIds.put(R.id.layout_time, 6);
        sViewsWithIds.put(R.id.seekbar, 7);
        sViewsWithIds.put(R.id.txt_progress, 8);
        sViewsWithIds.put(R.id.btn_save, 9);
    }

    public CurveTimeSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root rootLayout at 0 and nine id-mapped views at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private CurveTimeSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass arguments go by position and don't follow slot order. The save button from
        // slot 9 comes first, then the root from 0, the sections from 1 and 6, the radio buttons
        // from 3 to 5, the group from 2, the seek bar from 7 and the text from 8.
        super(bindingComponent, root, 0, (MaterialButton) bindings[9], (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[1], (LinearLayout) bindings[6], (RadioButton) bindings[3],
                (RadioButton) bindings[4], (RadioButton) bindings[5], (RadioGroup) bindings[2],
                (BubbleSeekBar) bindings[7], (TextView) bindings[8]);
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, as only pending or not is tracked.
            dirtyFlags = 1;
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
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
