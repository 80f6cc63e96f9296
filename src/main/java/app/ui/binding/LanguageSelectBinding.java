/*
 * Gathers a language-choice screen's views by id: an image, the Persian and English rows with
 * their check boxes, their container and a next button, and passes them to the superclass. No
 * expression or observed field exists, so the one dirty flag only marks that a pass is due, and
 * executeBindings resets it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;
import com.google.android.material.button.MaterialButton;

public class LanguageSelectBinding extends CheckboxPanelBinding {

    /**
     * Slots 1 to 7 for the ids below; slot 0 is the root ConstraintLayout kept in mboundView0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.imageView4, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.layout_persian, 3);
        sViewsWithIds.put(R.id.check_box_persian, 4);
        sViewsWithIds.put(R.id.layout_english, 5);
        sViewsWithIds.put(R.id.check_box_english, 6);
        sViewsWithIds.put(R.id.btn_next, 7);
    }

    public LanguageSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LanguageSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows slot contents; for example, slot 7 holds btn_next as a
        // MaterialButton, and slots 6 and 4 hold the two check boxes.
        super(bindingComponent, root, 0, (MaterialButton) bindings[7], (AppCompatCheckBox) bindings[6],
                (AppCompatCheckBox) bindings[4], (ImageView) bindings[1], (LinearLayout) bindings[5],
                (LinearLayout) bindings[3], (LinearLayout) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag stands for invalidate-all.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so there is nothing to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
