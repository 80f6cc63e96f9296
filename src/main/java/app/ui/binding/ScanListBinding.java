/*
 * Binds a list screen with a RecyclerView, a no-data message, a loading indicator and an included
 * collapsing toolbar bound as a nested ActionBarBinding; views are found once through mapBindings
 * and passed to ToolbarRecyclerBinding. No value is bound here: executeBindings clears mDirtyFlags
 * and runs the toolbar's pending work, hasPendingBindings checks its own flags and then the
 * toolbar's, and lifecycle owners reach the toolbar too. Variable id 1 accepts a ThreatViewModel.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bitbaan.antimalware.R;

import app.ui.threat.ThreatViewModel;

public class ScanListBinding extends ToolbarRecyclerBinding {

    /**
     * Slot 1 under the root at slot 0 is the included toolbar; 6 is the total slot count.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids take slots 2 to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 (value 1) marks a toolbar change and bit 2 (value 4) a full invalidation; bit 1 is not
     * set anywhere here.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"appbar_toolbar_collapsing"}, new int[]{1}, new int[]{R.layout.appbar_toolbar_collapsing});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 2);
        sViewsWithIds.put(R.id.layout_no_data, 3);
        sViewsWithIds.put(R.id.txt_message_no_data, 4);
        sViewsWithIds.put(R.id.progress_loading, 5);
    }

    public ScanListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ScanListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the toolbar, watched as local field id 0.
        super(bindingComponent, root, 1
                , (ActionBarBinding) bindings[1]
                , (LinearLayout) bindings[3]
                , (ProgressBar) bindings[5]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[4]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing under the lock first means a toolbar change during the pass sets a fresh
            // bit for the next pass.
            this.mDirtyFlags = 0L;
        }
        // Runs the included toolbar's pending work now so the screen is current after one pass.
        executeBindingsOn(this.appbarToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags at 0 defer to the toolbar, so a pending toolbar change still reports true.
        return this.appbarToolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets value 4 and drops any earlier bits; the toolbar is invalidated separately
            // because its flags live in its own binding.
            this.mDirtyFlags = 4L;
        }
        this.appbarToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        // Only local field 0, the toolbar, is handled; other ids return false and schedule
        // nothing.
        switch (localFieldId) {
            case 0:
                result = this.onChangeAppbarToolbar((ActionBarBinding) object, fieldId);
                break;
        }
        return result;
    }

    private boolean onChangeAppbarToolbar(ActionBarBinding appbarToolbar, int fieldId) {
        // Field id 0 sets bit 0 and returns true so a rebind is scheduled; other field ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar is its own ViewDataBinding and needs the same owner to observe LiveData.
        this.appbarToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        // Id 1 returns true and any other id false; the cast throws ClassCastException for a
        // non-null value of another type.
        if (1 == variableId) {
            // The view model variable is accepted but not bound to any view.
            ThreatViewModel viewModel = (ThreatViewModel) variable;
        } else {
            result = false;
        }
        return result;
    }

}
