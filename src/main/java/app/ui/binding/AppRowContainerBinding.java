/*
 * Binds a row made of an included base_app_row layout and an img_state view. The constructor maps
 * the inflated tree into three slots, passes them to the superclass and schedules a first rebind.
 * A change reported by the include sets a dirty bit through onFieldChange, and executeBindings
 * clears the bits and runs the include's pending pass. The include keeps separate state, so
 * invalidateAll, hasPendingBindings and setLifecycleOwner all forward to it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bitbaan.antimalware.R;

public class AppRowContainerBinding extends ImageRowBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x2
     * before any pass runs.
     */
    public long mDirtyFlags = -1L;

    static {
        // The root view at index 0 contains base_app_row, whose binding lands in slot 1.
        sIncludes.setIncludes(0, new String[] {"base_app_row"},
            new int[] {1},
            new int[] {R.layout.base_app_row});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_state, 2);
    }

    public AppRowContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the views and the include binding indexed by
        // slot: 0 is the root, 1 the include and 2 img_state.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AppRowContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the imageInclude include; bindings[0] is the root container.
        super(bindingComponent, root, 1, (BaseAppRowBinding) bindings[1], (ImageView) bindings[2],
                (LinearLayout) bindings[0]);
        this.imgWhatsapp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is invalidate-all; 0x1 is set when the imageInclude changes.
                mDirtyFlags = 0x2L;
        }
        // The imageInclude include keeps its own flags and needs its own invalidate.
        imageInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include keeps this binding pending even when its own flags are 0.
        if (imageInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to the imageInclude so its LiveData is observed.
        imageInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBody((BaseAppRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBody(BaseAppRowBinding Body, int fieldId) {
        // Only field id 0 sets bit 0x1 and asks for a rebind by returning true; any other id
        // leaves the flags alone.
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
            // The flags are cleared without being read because no expression here depends on them.
            mDirtyFlags = 0;
        }
        // All bound content lives in the imageInclude include.
        executeBindingsOn(imageInclude);
    }
}
