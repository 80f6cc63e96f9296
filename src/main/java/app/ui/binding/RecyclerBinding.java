/*
 * Binds a list layout: a recycler view, a no-data layout with its message text and a progress bar
 * fill slots 1 to 4 for the superclass, and the frame root in slot 0 is kept here. Nothing is
 * bound from data, so the dirty word that invalidateAll sets is the only state executeBindings
 * touches.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bitbaan.antimalware.R;

/**
 * ساختار ظاهر لیست های قابل لود آیتم با ظاهر خالی(شامل پیام) و درحال لود
 */
public class RecyclerBinding extends ListProgressBinding {

        @Nullable
        public static final SparseIntArray sViewsWithIds;

        static {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.recyclerview, 1);
            sViewsWithIds.put(R.id.layout_no_data, 2);
            sViewsWithIds.put(R.id.txt_message_no_data, 3);
            sViewsWithIds.put(R.id.progress, 4);
        }

        @NonNull
        public final android.widget.FrameLayout rootFrame;

        public RecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
            // Five slots: the root plus four mapped views.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
        }
        private RecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Order follows the superclass parameters: the no-data layout in slot 2 first and the
            // progress bar in slot 4 second, then the recycler view and the message text.
            super(bindingComponent, root, 0
                    , (android.widget.LinearLayout) bindings[2]
                    , (android.widget.ProgressBar) bindings[4]
                    , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                    , (android.widget.TextView) bindings[3]
            );
            this.rootFrame = (android.widget.FrameLayout) bindings[0];
            // Frees the frame's tag after mapping.
            this.rootFrame.setTag(null);

            setRootTag(root);
            // Runs after every field is assigned; the all-ones start becomes 0x1L, so a rebind is
            // pending.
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
            boolean variableSet = true;
            // Returns true for any id and value.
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
