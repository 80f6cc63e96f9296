/*
 * Binds a file settings screen made of a coordinator root, an included collapsing app bar and two
 * setting rows. The constructor lets mapBindings build the app bar's child binding into slot 1,
 * passes it and the rows to ReferableSettingsBinding, and observes it as local field 0. dirtyFlags
 * uses two bits, 0x1 for an app bar change and 0x2 for invalidateAll. Each binding call is also
 * forwarded to the child held in the superclass field viewModel, so execution, pending checks,
 * invalidation and the lifecycle owner all cover the included bar.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.customView.settings.ReferableSettingView;

public class FileSettingsBinding extends ReferableSettingsBinding {

    // ==================== Static Fields ====================

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // There are four slots in all: the include sits inside the root at slot 0, and its
        // appbar_toolbar_collapsing layout becomes a binding in slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(
                0,
                new String[]{"appbar_toolbar_collapsing"},
                new int[]{1},
                new int[]{R.layout.appbar_toolbar_collapsing}
        );
        viewIdMap = new SparseIntArray();
        // The rows take slots 2 and 3, after the include's slot 1.
        viewIdMap.put(R.id.row_large_files, 2);
        viewIdMap.put(R.id.row_old_files, 3);
    }

    // ==================== Fields ====================

    /** Root coordinator layout */
    public final CoordinatorLayout rootLayout;

    /**
     * -1 sets both the 0x1 and the 0x2 bit, so the first hasPendingBindings call returns true.
     */
    public long dirtyFlags = -1;

    // ==================== Constructor ====================

    public FileSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    // Receives the views collected from the layout so they can be handed to the super constructor
    private FileSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves local field 0 for the app bar binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1, (CollapsingAppBarBinding) bindings[1], (ReferableSettingView) bindings[2], (ReferableSettingView) bindings[3]);
        // Field initialization
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Resets the tag that mapBindings read from this root view.
        this.rootLayout.setTag(null);

        // Setup binding
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Invalidate all to trigger initial data population
        invalidateAll();
    }

    // ==================== ViewDataBinding Implementation ====================

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The flags are cleared first, then the child binding runs its own pending work.
        executeBindingsOn(viewModel);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: a dirty app bar makes this binding pending even when its own
        // flags are 0.
        if (viewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Example: invalidateAll followed by an app bar change leaves dirtyFlags at 0x2 | 0x1
            // = 0x3.
            dirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the app bar.
        viewModel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the app bar, is observed; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeAppBar((CollapsingAppBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAppBar(CollapsingAppBarBinding appBar, int fieldId) {
        // field id 0 stands for a change of the whole observed object
        if (fieldId == 0) {
            synchronized (this) {
                // The bit is ORed in rather than assigned, so a pending 0x2 bit is kept.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to one property of the app bar leaves this binding clean and returns false.
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included app bar gets the same owner, so it can observe LiveData with it.
        viewModel.setLifecycleOwner(lifecycleOwner);
    }

}
