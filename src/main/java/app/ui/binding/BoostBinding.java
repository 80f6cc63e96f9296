/*
 * Binds a screen layout made of an included app-bar toolbar and six views with ids, and declares
 * no data variables. The public constructor lets mapBindings fill an eight-slot array; the private
 * one casts the slots for the parent and then calls invalidateAll to schedule the first pass. The
 * only observed field is the included binding, whose change sets dirty bit 0x1. executeBindings
 * clears the flags and then runs that included binding's pending work.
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

public class BoostBinding extends MainContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the included toolbar, and 2 to 7 the views with ids listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"appbar_toolbar_collapsing"}
            , new int[] {1}
            , new int[] {R.layout.appbar_toolbar_collapsing});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout4, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.linearLayout5, 4);
        sViewsWithIds.put(R.id.txt_no_permission_description, 5);
        sViewsWithIds.put(R.id.btn_boost, 6);
        sViewsWithIds.put(R.id.guideline_header, 7);
    }

    public BoostBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the slot array that the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BoostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included binding is observed as local field 0 and handled in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (app.ui.binding.ActionBarBinding) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (android.widget.FrameLayout) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the tag that mapBindings read, then setRootTag attaches this binding to the root
        // view.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // The field initializer has just set the flags to all ones; this call replaces that with
        // 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed, so any earlier bits are replaced by the single full-rebind
                // bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes the toolbar.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((app.ui.binding.ActionBarBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means that the whole included binding changed
    private boolean onChangeContent(app.ui.binding.ActionBarBinding ContentSource, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id returns false and asks for no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the included binding runs, so a change raised during this pass is
            // kept for the next one rather than lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(content);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding uses the same lifecycle as this one.
        content.setLifecycleOwner(lifecycleOwner);
    }
}
