/*
 * Binds the fingerprint settings layout: the root and seven mapped views fill eight slots, and all
 * of them are handed to the superclass. The mapped views are a curve layout, a text, a radio group
 * with three radio buttons and a close button. No variables are tracked, so the only state is the
 * dirty word that invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bitbaan.antimalware.R;

/**
 * کلاس بایند کردن اطلاعات ظاهر و محتوای بخش مربوط به تنظیمات اثرانگشت
 */
public class FingerprintOptionsBinding extends RadioTimeBinding {

        @Nullable
        public static final SparseIntArray sViewsWithIds;

        static {
            // Slot numbers are the indexes the constructor reads below; 0 is the root.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.layout_curve, 1);
            sViewsWithIds.put(R.id.txt_can_use_fingerprint, 2);
            sViewsWithIds.put(R.id.radio_group, 3);
            sViewsWithIds.put(R.id.radio_button_pattern, 4);
            sViewsWithIds.put(R.id.radio_button_pin, 5);
            sViewsWithIds.put(R.id.radio_button_password, 6);
            sViewsWithIds.put(R.id.btn_close, 7);
        }

        public FingerprintOptionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
            // Eight slots: the root plus seven mapped views.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
        }
        private FingerprintOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The order follows the superclass parameters: slot 7, the button, comes first and the
            // root from slot 0 second; the radio buttons go in slot order 6, 4, 5.
            super(bindingComponent, root, 0
                    , (com.google.android.material.button.MaterialButton) bindings[7]
                    , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                    , (android.widget.LinearLayout) bindings[1]
                    , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
                    , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
                    , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
                    , (android.widget.RadioGroup) bindings[3]
                    , (android.widget.TextView) bindings[2]
            );
            // container is assigned by the superclass constructor, so its tag can only be cleared
            // after the super call.
            this.container.setTag(null);

            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Replaces the all-ones starting flags so a single bit is pending.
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
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            // Returns true for any id, null value included.
            return variableSet;
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public void executeBindings() {
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
        // dirty flag
        public long mDirtyFlags = 0xffffffffffffffffL;
}
