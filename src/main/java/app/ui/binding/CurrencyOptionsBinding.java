/*
 * Binds the currency choice layout: a card root in slot 0 holds a radio group and two radio
 * buttons in slots 1 to 3, which go to the superclass. No variable or observable is tracked, so a
 * rebind only clears the dirty word.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bitbaan.antimalware.R;

/**
 * کلاس بایند کردن اطلاعات ظاهر و محتوای بخش انتخاب واحد پول
 */
public class CurrencyOptionsBinding extends RadioGroupBinding {

        @Nullable
        public static final SparseIntArray sViewsWithIds;

        static {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.radio_group, 1);
            sViewsWithIds.put(R.id.radio_button_rial, 2);
            sViewsWithIds.put(R.id.radio_button_dollar, 3);
        }

        @NonNull
        public final com.google.android.material.card.MaterialCardView cardView;

        public CurrencyOptionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
            // Four slots: the root plus the three mapped views.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
        }
        private CurrencyOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The superclass takes slot 3 before slot 2, so argument order, not slot order,
            // decides which button field gets which view.
            super(bindingComponent, root, 0
                    , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
                    , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
                    , (android.widget.RadioGroup) bindings[1]
            );
            this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
            // Frees the card's tag after mapping.
            this.cardView.setTag(null);

            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Replaces the all-ones starting value; hasPendingBindings stays true until
                    // executeBindings clears it.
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
            // Returns true for every id and value, null included.
            return variableSet;
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public void executeBindings() {
            synchronized(this) {
                // The write is made under the same lock that invalidateAll and hasPendingBindings
                // use.
                mDirtyFlags = 0;
            }
        }
        // dirty flag
        public long mDirtyFlags = 0xffffffffffffffffL;
}
