/*
 * Binds a header layout: the root goes in slot 0, and a frame, a linear layout, two texts and a
 * guideline fill slots 1 to 5 for the superclass. Only variable id 1 is accepted, and a rebind
 * only clears the dirty word that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bitbaan.antimalware.R;

public class FrameHeaderBinding extends GuidelineBinding {

        @Nullable
        public static final SparseIntArray sViewsWithIds;

        static {
            // The slot numbers match the indexes read in the constructor; 0 is kept for the root.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.frame_header, 1);
            sViewsWithIds.put(R.id.linearLayout4, 2);
            sViewsWithIds.put(R.id.txt_title, 3);
            sViewsWithIds.put(R.id.txt_description, 4);
            sViewsWithIds.put(R.id.guideline_header, 5);
        }

        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

        public FrameHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
            // Six slots: the root plus the five mapped views, with no included layouts.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
        }
        private FrameHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Order follows the superclass parameters: the guideline from slot 5 is second, and
            // the text from slot 4 comes before the one from slot 3.
            super(bindingComponent, root, 0
                    , (android.widget.FrameLayout) bindings[1]
                    , (androidx.constraintlayout.widget.Guideline) bindings[5]
                    , (android.widget.LinearLayout) bindings[2]
                    , (android.widget.TextView) bindings[4]
                    , (android.widget.TextView) bindings[3]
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
                    // Reached at the end of construction, so the all-ones start is replaced by
                    // 0x2L and hasPendingBindings is true until the first executeBindings.
                    mDirtyFlags = 0x2L;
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
                // variable id 1 holds the view model
                if (1 == variableId) {
                    // A value of another type under id 1 throws ClassCastException; null passes.
                    app.home.firstscan.NeedFirstScanViewModel viewModel = (app.home.firstscan.NeedFirstScanViewModel) variable;
                }
                else {
                    // Other ids report false so the caller knows this layout declares no such
                    // variable.
                    variableSet = false;
                }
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
