/*
 * Binds a row that wraps the app row layout together with a button. The included row's binding
 * comes from mapBindings. This binding forwards invalidation, pending checks, the lifecycle owner
 * and execution to it, so the two stay in step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;

/**
 * Binding for suspicious_app_list_row: the views ButtonLinearLayoutBinding holds, and nothing bound to variables.
 */
public class AppRowDeleteBinding extends ButtonLinearLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root, in slot 0, includes base_app_row, whose binding lands in slot 1; the four
        // slots cover the root, the include, the button and the content view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"base_app_row"}
            , new int[] {1}
            , new int[] {R.layout.base_app_row});
        sViewsWithIds = new SparseIntArray();
        // Only the content view is looked up by id here; the button in slot 2 has no entry in this
        // map.
        sViewsWithIds.put(R.id.content, 3);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.google.android.material.button.MaterialButton mboundView2;

    public long mDirtyFlags = -1L;

    public AppRowDeleteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AppRowDeleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single local field, the included row binding that onFieldChange watches.
        super(bindingComponent, root, 1
                , (InfoRowBinding) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (android.widget.LinearLayout) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        // Clears the tag that mapBindings used to find the button.
        this.mboundView2.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the include as well makes a full rebind refresh the app row too.
        infoRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included row counts as pending here.
        if (infoRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is declared, so every id reports as accepted.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included row observes the same lifecycle.
        infoRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each included binding only marks this layout dirty as a whole.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the included row's bindings after this binding's own flags are cleared.
        executeBindingsOn(infoRow);
    }
}
