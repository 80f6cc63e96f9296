/*
 * Binds a search toolbar: the toolbar root in slot 0 and a back image, a search field and an
 * action image in slots 1 to 3 all go to the superclass. No variables are tracked, so the only
 * state is the dirty word that invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bitbaan.antimalware.R;

/**
 * کلاس بایند کردن اطلاعات ظاهر و محتوای بخش مربوط به نوار باز ابتدای صفحه
 */
public class SearchToolbarBinding2 extends SearchToolbarBinding {

        @Nullable
        public static final SparseIntArray sViewsWithIds;

        static {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.img_back, 1);
            sViewsWithIds.put(R.id.ed_search, 2);
            sViewsWithIds.put(R.id.img_action, 3);
        }

        public SearchToolbarBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
            // Four slots: the root plus three mapped views.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
        }
        private SearchToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Order follows the superclass parameters: the search field from slot 2, the action
            // image from slot 3 and the back image from slot 1, then the toolbar root.
            super(bindingComponent, root, 0
                    , (android.widget.EditText) bindings[2]
                    , (android.widget.ImageView) bindings[3]
                    , (android.widget.ImageView) bindings[1]
                    , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
            // toolbar is assigned by the superclass constructor from slot 0; its tag is freed
            // after mapping.
            this.toolbar.setTag(null);

            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Replaces the all-ones starting flags, so hasPendingBindings is true until
                    // executeBindings runs.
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
