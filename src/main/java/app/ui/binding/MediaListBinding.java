/*
 * Binds a media list screen whose ConstraintLayout root holds an AppBarLayout that includes a
 * toolbar layout, exposed as cardHeader. All binding work goes to that header binding. It is local
 * field 0, and a change it reports sets bit 0x1; invalidateAll sets 0x2 and also invalidates the
 * header. executeBindings clears the flags and flushes the header's pending bindings, and
 * setLifecycleOwner and hasPendingBindings also forward to it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;

public class MediaListBinding extends CollapsingListBinding {
    public static final IncludedLayouts VIEW_INCLUDES;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    public MediaListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps eleven slots (0 to 10), including the header include, before the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, VIEW_INCLUDES, VIEW_IDS));
    }

    static {
        VIEW_INCLUDES = new IncludedLayouts(11);
        // The include sits inside view slot 1, the app bar, not inside the root. Its binding is
        // stored at slot 2.
        VIEW_INCLUDES.setIncludes(1, new String[] { "toolbar_media_list" }, new int[] { 2 }, new int[] { R.layout.toolbar_media_list });
        VIEW_IDS.put(R.id.layout_content, 3);
        VIEW_IDS.put(R.id.recyclerview, 4);
        VIEW_IDS.put(R.id.layout_no_data, 5);
        VIEW_IDS.put(R.id.img_not_content, 6);
        VIEW_IDS.put(R.id.txt_message_no_data, 7);
        VIEW_IDS.put(R.id.progress, 8);
        VIEW_IDS.put(R.id.layout_action, 9);
        VIEW_IDS.put(R.id.btn_transfer, 10);
    }

    private MediaListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the header binding. Slot 0, the
        // ConstraintLayout root, is passed as the container.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[10]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ProgressBar) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (DetailsHeaderBinding) bindings[2]
                , (android.widget.TextView) bindings[7]
        );
        // Both the app bar and the root container carry mapping tags, so both are cleared once
        // mapBindings has found them.
        super.appbar.setTag(null);
        super.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding gets the same lifecycle owner as this binding.
        super.cardHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Example: a header change leaves the flags at 0x1. This call overwrites them with 0x2
            // and then invalidates the header itself.
            this.dirtyFlags = 0x2L;
        }
        super.cardHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the header keeps this binding reported as pending, even when its
        // own flags are 0.
        if (super.cardHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for every variable id and stores nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the header binding, is observed. Other ids return false.
        if (localFieldId != 0) {
            return false;
        }
        DetailsHeaderBinding headerBinding = (DetailsHeaderBinding) object;
        // Field id 0 sets 0x1 and returns true. Any other field id returns false and leaves the
        // flags as they were.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        // Runs the header's pending bindings now, as part of this pass.
        executeBindingsOn(super.cardHeader);
    }

}
