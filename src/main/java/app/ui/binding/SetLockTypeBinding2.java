/*
 * Binds a recovery-question setup screen: a constraint root holding a LinearLayout that includes a
 * layout_header_set_lock_type header, followed by a NestedScrollView, a question drop-down, level
 * text, answer and repeat-answer inputs and a next button. setVariable accepts id 1 as a
 * RecoveryViewModel and reports any other id as not set. Invalidation, pending checks, binding
 * execution and the lifecycle owner are applied here and then forwarded to includedToolbar;
 * observed field 0 is a TwoColumnBinding, the header include.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.lock.setup.recovery.RecoveryViewModel;
import com.bitbaan.antimalware.R;

public class SetLockTypeBinding2 extends SearchFormBinding2  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This include sits inside the view at slot 1 (the content LinearLayout) rather than the
        // root, and fills slot 2; ids fill slots 3 to 8, nine slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1
            , new java.lang.String[] {"layout_header_set_lock_type"}
            , new int[] {2}
            , new int[] {com.bitbaan.antimalware.R.layout.layout_header_set_lock_type});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 3);
        sViewsWithIds.put(R.id.ed_questions, 4);
        sViewsWithIds.put(R.id.txt_question_level, 5);
        sViewsWithIds.put(R.id.ed_answer, 6);
        sViewsWithIds.put(R.id.ed_repeat_answer, 7);
        sViewsWithIds.put(R.id.btn_next, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    public long dirtyFlags = -1L;
        public SetLockTypeBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        }
        private SetLockTypeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Slots are passed as 8, 6, 4, 7, 3, 2, 5: next button, answer, question list, repeat
            // answer, scroll view, header binding, level text. Slots 0 and 1 stay in this class as
            // rootLayout and contentLayout, which is why both tags are cleared below.
            super(bindingComponent, root, 1
                    , (com.bitbaan.antimalware.ui.customView.CustomMaterialButton) bindings[8]
                    , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                    , (android.widget.AutoCompleteTextView) bindings[4]
                    , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                    , (androidx.core.widget.NestedScrollView) bindings[3]
                    , (app.ui.binding.TwoColumnBinding) bindings[2]
                    , (android.widget.TextView) bindings[5]
            );
            this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
            this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4 is flag 2, the catch-all bit; bit 0x1 comes from the header binding through
                // onFieldChange.
                dirtyFlags = 4;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(includedToolbar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the view model; it is accepted but not bound
        if (1 == variableId) {
            // A value of another type fails this cast with ClassCastException; null passes.
            RecoveryViewModel viewModel = (RecoveryViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header binding; its fieldId 0 change sets 0x1 and asks for
                // a rebind by returning true.
                return onChangeIncludedToolbar((app.ui.binding.TwoColumnBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(app.ui.binding.TwoColumnBinding IncludedToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): includedToolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
