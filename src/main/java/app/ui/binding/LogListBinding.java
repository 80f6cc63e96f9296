/*
 * Binds a list screen built from a progress bar, a recycler view, a no-data layout and an included
 * collapsing app bar. The app bar is a nested binding, so invalidation, pending checks, execution
 * and lifecycle ownership are each passed on to it. A change signalled by the app bar arrives
 * through onFieldChange slot 0 and sets bit 0x1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.log.model.LogViewModel;

import com.bitbaan.antimalware.R;

public class LogListBinding extends ProgressListBinding2 {

    /**
     * Sized to the 5-slot bindings array. The include set on slot 0, the coordinator, places the
     * included app bar's binding in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts includes =
            new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray viewIdMap;

    static {
        includes.setIncludes(0, new String[]{"appbar_toolbar_collapsing"},
                new int[]{1}, new int[]{R.layout.appbar_toolbar_collapsing});
        viewIdMap = new SparseIntArray();
        // Slots 2 to 4 are plain views found by id. Slots 0 and 1 are the root and the include.
        viewIdMap.put(R.id.progress, 2);
        viewIdMap.put(R.id.recyclerview_log, 3);
        viewIdMap.put(R.id.layout_no_data, 4);
    }

    /**
     * Overwritten by invalidateAll in the constructor before any pass runs.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final CoordinatorLayout coordinator;

    public LogListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 covers slots 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private LogListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, which onFieldChange handles as the toolbar.
        super(bindingComponent, root, 1, (ActionBarBinding) bindings[1], (LinearLayout) bindings[4],
                (ProgressBar) bindings[2], (RecyclerView) bindings[3]);
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags before the nested pass, so a change flagged during that pass is
            // kept for the next one.
            mDirtyFlags = 0;
        }
        // Runs any pass the included toolbar has pending, so the nested layout stays in step with
        // this one.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while its nested toolbar is pending, even when its own
        // flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full refresh; bit 0x1 is set separately by onChangeToolbar.
            mDirtyFlags = 0x4L;
        }
        // Invalidates the child before the rebind request so that both are refreshed in the same
        // pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same lifecycle owner, so anything it observes follows this
        // screen's lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // the view model is accepted but nothing in this layout is bound to it
            LogViewModel mLogViewModel = (LogViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeToolbar((ActionBarBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeToolbar(ActionBarBinding toolbar, int fieldId) {
        // Field id 0 signals a change to the whole object; any other field id is ignored and
        // reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
