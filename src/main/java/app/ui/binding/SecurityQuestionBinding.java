/*
 * Binds a security-question form: a LinearLayout root that includes a collapsing app bar layout,
 * plus title and level texts, old-question, answer and repeat-answer inputs, a question drop-down
 * and a next button. There are no variables, and the only observed field is the included
 * CollapsingAppBarBinding. Invalidation, pending checks, binding execution and the lifecycle owner
 * are each applied to this binding and then forwarded to includedToolbar.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.bitbaan.antimalware.R;

public class SecurityQuestionBinding extends LoginFormBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots, matching mapBindings: the appbar_toolbar_collapsing include lies inside the
        // root at slot 0 and fills slot 1; ids fill slots 2 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new java.lang.String[] {"appbar_toolbar_collapsing"}
            , new int[] {1}
            , new int[] {com.bitbaan.antimalware.R.layout.appbar_toolbar_collapsing});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.ed_old_question, 3);
        sViewsWithIds.put(R.id.ed_questions, 4);
        sViewsWithIds.put(R.id.txt_question_level, 5);
        sViewsWithIds.put(R.id.ed_answer, 6);
        sViewsWithIds.put(R.id.ed_repeat_answer, 7);
        sViewsWithIds.put(R.id.btn_next, 8);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public long dirtyFlags = -1L;
    public SecurityQuestionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SecurityQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field, id 0, used by onFieldChange. Slots are passed as 1,
        // 8, 6, 3, 4, 7, 5, 2, that is app bar, next button, answer, old question, question list,
        // repeat answer, level text, title; each cast must fit the inflated view.
        super(bindingComponent, root, 1
                , (app.ui.binding.CollapsingAppBarBinding) bindings[1]
                , (com.bitbaan.antimalware.ui.customView.CustomMaterialButton) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (android.widget.AutoCompleteTextView) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        // The root is kept in this class rather than passed on, so its tag is cleared here before
        // setRootTag stores this binding on root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit, listed as null in the flag mapping; 0x1 is set only
                // when the included toolbar reports a change.
                dirtyFlags = 2;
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
        // A pending child counts as pending here, so a caller waiting on this binding also waits
        // for the app bar.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((app.ui.binding.CollapsingAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(app.ui.binding.CollapsingAppBarBinding IncludedToolbar, int fieldId) {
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
        flag 1 (0x2L): null
    flag mapping end*/
}
