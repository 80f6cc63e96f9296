/*
 * Binds the top status header. It includes a secondary toolbar layout, bound by its own
 * ToolbarBinding3 in slot 1, and six mapped views sit in slots 2 to 7 beside the root in slot 0.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to
 * contentBinding, so each step reaches the included layout. The included binding is the one
 * observed local field: its changes set bit 0x1 of the dirty word, while a full invalidation sets
 * 0x2.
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

/**
 * ساختار ظاهر بخش هدر ابتدای صفحه
 */
public class HeaderStatusBinding extends LottieBinding {

        @Nullable
        public static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        public static final SparseIntArray sViewsWithIds;
        static {
            // Sized to the eight slots that mapBindings fills below.
            sIncludes = new ViewDataBinding.IncludedLayouts(8);
            // The toolbar include sits in slot 1 and is bound through its own
            // ToolbarBinding3.
            sIncludes.setIncludes(0, new String[] {"toolbar_secondary"}, new int[] {1}, new int[] {R.layout.toolbar_secondary});
            // Slots 2 to 7 follow the include in slot 1.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.img_header, 2);
            sViewsWithIds.put(R.id.lottieAnimationView, 3);
            sViewsWithIds.put(R.id.txt_status, 4);
            sViewsWithIds.put(R.id.txt_timer, 5);
            sViewsWithIds.put(R.id.layout_button, 6);
            sViewsWithIds.put(R.id.img_action, 7);
        }

        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

        public HeaderStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
            // Passing sIncludes makes mapping create the toolbar's binding and put it in slot 1,
            // so the cast below receives a binding, not a view.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        }
        private HeaderStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // A local field count of 1 makes room for observing the included binding as field 0.
            super(bindingComponent, root, 1
                    , (android.widget.ImageView) bindings[7]
                    , (android.widget.ImageView) bindings[2]
                    , (android.widget.FrameLayout) bindings[6]
                    , (com.airbnb.lottie.LottieAnimationView) bindings[3]
                    , (app.ui.binding.ToolbarBinding3) bindings[1]
                    , (android.widget.TextView) bindings[4]
                    , (android.widget.TextView) bindings[5]
            );
            this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            // Frees the root's tag after mapping.
            this.rootLayout.setTag(null);

            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 0x2L;
            }
            // The include is invalidated too, so a full refresh reaches both layouts.
            contentBinding.invalidateAll();
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            // Pending work in the include counts as pending here, even when this binding's own
            // word is zero.
            if (contentBinding.hasPendingBindings()) {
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
            boolean changed = false;
            // Only local field 0, the included toolbar, is observed.
            if (localFieldId != 0) {
                return false;
            }
            app.ui.binding.ToolbarBinding3 changedBinding = (app.ui.binding.ToolbarBinding3) object;
            // field id 0 means every field of the included toolbar
            if (fieldId == 0) {
                synchronized(this) {
                    // Marks the toolbar bit without touching 0x2, so a later executeBindings
                    // clears both.
                    mDirtyFlags |= 0x1L;
                    changed = true;
                }
            }
            return changed;
        }

        @Override
        public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
            super.setLifecycleOwner(lifecycleOwner);
            // The include gets the same owner so its LiveData observers follow the same lifecycle.
            contentBinding.setLifecycleOwner(lifecycleOwner);
        }

        @Override
        public void executeBindings() {
            synchronized(this) {
                mDirtyFlags = 0;
            }
            // Own flags are cleared first, then the include runs its pending bindings.
            executeBindingsOn(contentBinding);
        }
        // dirty flag
        public long mDirtyFlags = 0xffffffffffffffffL;
}
