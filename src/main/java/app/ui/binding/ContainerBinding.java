/*
 * Binds a layout whose CoordinatorLayout root holds an included app-bar toolbar and a FrameLayout
 * container. mapBindings fills a three-slot array: the root at 0, the toolbar at 1 and the
 * container at 2. Variable id 1 takes a CyberReportBasePresenter without setting any dirty bit, so
 * the only dirty sources are the included toolbar binding (bit 0x1) and the full-rebind bit 0x4.
 * executeBindings clears both bits and runs the toolbar's pending work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.cyberreport.send.presenter.CyberReportBasePresenter;

import com.bitbaan.antimalware.R;

public class ContainerBinding extends FrameContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"appbar_toolbar_collapsing"}
            , new int[] {1}
            , new int[] {R.layout.appbar_toolbar_collapsing});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public ContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding, observed as local field 0.
        super(bindingComponent, root, 1
                , (app.ui.binding.ActionBarBinding) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
        );
        // The root is held in a field of this class, not the parent, and is typed as a
        // CoordinatorLayout.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings read before setRootTag attaches this binding to the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit here is 0x4, not 0x2; bit 0x2 is not used in the mapping
                // below.
                mDirtyFlags = 0x4L;
        }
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted. A non-null object of another type throws ClassCastException, null
        // passes, and any other id returns false.
        if (1 == variableId) {
            // the value is only type-checked, nothing is bound to it
            CyberReportBasePresenter viewModel = (CyberReportBasePresenter) variable;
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
                return onChangeContent((app.ui.binding.ActionBarBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means that the whole included binding changed
    private boolean onChangeContent(app.ui.binding.ActionBarBinding ContentSource, int fieldId) {
        // Only field id 0 marks the toolbar dirty; other ids return false.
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
            // Cleared before the included binding runs, so a change raised during the pass is kept
            // for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(content);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding works with the same lifecycle.
        content.setLifecycleOwner(lifecycleOwner);
    }
}
