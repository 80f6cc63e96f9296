/*
 * Binds a layout of a close button, a radio group holding two radio buttons and a linear layout
 * under a constraint-layout root, passing all of them to SelectionDialogBinding. It has no
 * include, no observed field and no bound variable. Its binding pass therefore only clears a
 * one-bit dirty mask that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;
import com.google.android.material.button.MaterialButton;

public class LanguageBinding extends SelectionDialogBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layout_curve, 1);
        viewIds.put(R.id.radio_group, 2);
        viewIds.put(R.id.radio_button_persian, 3);
        viewIds.put(R.id.radio_button_english, 4);
        viewIds.put(R.id.btn_close, 5);
    }

    public LanguageBinding(DataBindingComponent bindingComponent, View root) {
        // No includes are passed. The 6 slots hold the root at 0 and the five mapped ids at 1 to
        // 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    private LanguageBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0, (MaterialButton) objects[5], (ConstraintLayout) objects[0], (LinearLayout) objects[1], (AppCompatRadioButton) objects[4], (AppCompatRadioButton) objects[3], (RadioGroup) objects[2]);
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
            // Value 1 is the only bit this binding uses. hasPendingBindings reports true until
            // executeBindings clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id returns true, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

}
