/*
 * Binds a device list item. Slot 0 is the root, and slots 1 to 5 hold an image view, a linear
 * layout and three text views; all six are handed to the superclass, which keeps them as fields.
 * Nothing is bound from data, so invalidateAll and executeBindings only set and clear the dirty
 * word.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bitbaan.antimalware.R;

public class DeviceItemBinding extends HeaderLayoutBinding {

        @Nullable
        public static final SparseIntArray sViewsWithIds;

        static {
            // Slots run 1 to 5; slot 0 is the tagged root found by mapping.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.view_online_statue, 1);
            sViewsWithIds.put(R.id.img_device_icon, 2);
            sViewsWithIds.put(R.id.txt_title, 3);
            sViewsWithIds.put(R.id.txt_brand, 4);
            sViewsWithIds.put(R.id.txt_detected_time, 5);
        }

        public DeviceItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
            // Six slots: the root plus five mapped views.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
        }
        private DeviceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Arguments follow the superclass's parameter order, not slot order: the root from
            // slot 0 is the second argument and the ImageView from slot 1 is the last.
            super(bindingComponent, root, 0
                    , (android.widget.LinearLayout) bindings[2]
                    , (android.widget.LinearLayout) bindings[0]
                    , (android.widget.TextView) bindings[4]
                    , (android.widget.TextView) bindings[5]
                    , (android.widget.TextView) bindings[3]
                    , (android.widget.ImageView) bindings[1]
            );
            // headerLayout is set by the superclass from slot 2 (the icon box), so its tag is cleared here.
            this.headerLayout.setTag(null);

            setRootTag(root);
            // Called last so every superclass field is set before a rebind is scheduled.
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
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Any id and value, null included, is reported as set.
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
                // Clears the word under the lock that hasPendingBindings reads it with.
                mDirtyFlags = 0;
            }
        }
        // dirty flag
        public long mDirtyFlags = 0xffffffffffffffffL;
}
