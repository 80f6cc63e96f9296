/*
 * Binds a row with three slots: the linear layout root in slot 0, an included base app row layout
 * bound by BaseAppRowBinding in slot 1 and a switch in slot 2. Invalidation, pending checks, the
 * lifecycle owner and execution are each forwarded to the included binding. Changes reported by
 * the include set bit 0x1 of the dirty word, and a full invalidation sets 0x2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bitbaan.antimalware.R;

public class SwitchRowBinding2 extends HeaderSwitchBinding {

        @Nullable
        public static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        public static final SparseIntArray sViewsWithIds;

        static {
            // Sized to the three slots that mapping fills.
            sIncludes = new ViewDataBinding.IncludedLayouts(3);
            // The include sits inside the view in slot 0, the root, and its binding goes to slot
            // 1.
            sIncludes.setIncludes(0, new String[] {"base_app_row"}, new int[] {1}, new int[] {R.layout.base_app_row});
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.switch_lock, 2);
        }

        public SwitchRowBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        }
        private SwitchRowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // One local field, index 0, is kept for observing the included row binding.
            super(bindingComponent, root, 1
                    , (app.ui.binding.BaseAppRowBinding) bindings[1]
                    , (android.widget.LinearLayout) bindings[0]
                    , (com.rm.rmswitch.RMSwitch) bindings[2]
            );
            // linearLayout is filled by the superclass from slot 0; its tag is freed after
            // mapping.
            this.linearLayout.setTag(null);

            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 0x2L;
            }
            // Invalidating the include too makes a full refresh reach the nested row.
            headerBinding.invalidateAll();
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            // The include's pending work makes the row pending even with a zero dirty word.
            if (headerBinding.hasPendingBindings()) {
                return true;
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            return variableSet;
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Any local field id other than 0 is ignored and reports no change.
            switch (localFieldId) {
                case 0 :
                    return onChangeHeaderBinding((app.ui.binding.BaseAppRowBinding) object, fieldId);
            }
            return false;
        }
        private boolean onChangeHeaderBinding(app.ui.binding.BaseAppRowBinding HeaderBinding, int fieldId) {
            // field id 0 means every field of the included row
            if (fieldId == 0) {
                synchronized(this) {
                        // Sets the include's bit and leaves 0x2 alone; executeBindings clears
                        // both.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }

        @Override
        public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
            super.setLifecycleOwner(lifecycleOwner);
            // The include shares the owner so its LiveData observers follow the same lifecycle.
            headerBinding.setLifecycleOwner(lifecycleOwner);
        }

        @Override
        public void executeBindings() {
            synchronized(this) {
                mDirtyFlags = 0;
            }
            // Own flags are cleared first, then the nested row executes its pending bindings.
            executeBindingsOn(headerBinding);
        }
        // dirty flag
        public long mDirtyFlags = 0xffffffffffffffffL;
}
