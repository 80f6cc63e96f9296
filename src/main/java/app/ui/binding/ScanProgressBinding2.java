/*
 * Binds a progress screen with an animation view, file-size and path texts, a RecyclerView, a
 * cancel button and an included collapsing toolbar bound as a nested ActionBarBinding. Views are
 * found once through mapBindings and passed to LottieRecyclerBinding. Nothing is bound here, so
 * executeBindings only clears mDirtyFlags and runs the toolbar's pending work, while
 * hasPendingBindings checks its own flags and then the toolbar's. Lifecycle owners are forwarded
 * to the toolbar.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.customView.CustomMaterialButton;

public class ScanProgressBinding2 extends LottieRecyclerBinding {

    /**
     * Slot 1 under the root at slot 0 is the included toolbar; 8 is the total slot count.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids take slots 2 to 7.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 (value 1) marks a toolbar change and bit 1 (value 2) a full invalidation.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"appbar_toolbar_collapsing"}, new int[]{1}, new int[]{R.layout.appbar_toolbar_collapsing});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottie_progress, 2);
        sViewsWithIds.put(R.id.txt_file_size, 3);
        sViewsWithIds.put(R.id.txt_path_log, 4);
        sViewsWithIds.put(R.id.recyclerview_scan_junks, 5);
        sViewsWithIds.put(R.id.linearLayout14, 6);
        sViewsWithIds.put(R.id.btn_cancel, 7);
    }

    public ScanProgressBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ScanProgressBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the toolbar at local field id 0; the views follow
        // superclass order, e.g. the cancel button from slot 7 comes before slot 6.
        super(bindingComponent, root, 1
                , (ActionBarBinding) bindings[1]
                , (CustomMaterialButton) bindings[7]
                , (LinearLayout) bindings[6]
                , (LottieAnimationView) bindings[2]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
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
        // Runs the included toolbar's pending work so the screen is current after one pass.
        executeBindingsOn(this.appbarToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With its own flags at 0, the answer comes from the toolbar.
        return this.appbarToolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites earlier bits with value 2, and the toolbar is invalidated separately
            // because its flags live in its own binding.
            this.mDirtyFlags = 2L;
        }
        this.appbarToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        // Only local field 0, the toolbar, is handled; other ids return false.
        switch (localFieldId) {
            case 0:
                result = this.onChangeAppbarToolbar((ActionBarBinding) object, fieldId);
                break;
        }
        return result;
    }

    private boolean onChangeAppbarToolbar(ActionBarBinding appbarToolbar, int fieldId) {
        // Field id 0 sets bit 0 and returns true to schedule a rebind; other field ids return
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
        // The toolbar needs the same owner to observe LiveData in its own binding.
        this.appbarToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing the value.
        return true;
    }

}
