/*
 * Binds a history list screen: an included collapsing toolbar, a RecyclerView, an empty-state
 * layout with text and a retry button, and a progress bar under a CoordinatorLayout root. The
 * public constructor maps seven slots, hands slots 1 to 6 to ButtonListBinding, keeps slot 0 as
 * rootLayout, tags the root and calls invalidateAll. The included toolbar is exposed as appbar;
 * its changes set bit 0x1 and invalidateAll sets 0x2. executeBindings clears the bits and runs
 * appbar's pending bindings, and lifecycle owners are forwarded to it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bitbaan.antimalware.R;
import com.google.android.material.button.MaterialButton;

public class HistoryBinding extends ButtonListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CoordinatorLayout rootLayout;
    public long mDirtyFlags = -1;

    static {
        // The include's binding fills slot 1 inside the root at slot 0; the five ids use slots 2
        // to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
                , new String[]{"appbar_toolbar_collapsing"}
                , new int[]{1}
                , new int[]{R.layout.appbar_toolbar_collapsing});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 2);
        sViewsWithIds.put(R.id.layout_no_data, 3);
        sViewsWithIds.put(R.id.txt_no_history, 4);
        sViewsWithIds.put(R.id.btn_retry, 5);
        sViewsWithIds.put(R.id.progress, 6);
    }

    public HistoryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 here must match the one given to IncludedLayouts, or the indices in the private
        // constructor stop lining up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and then handed to the superclass
    private HistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ButtonListBinding's parameter order, so the slots appear out of
        // sequence, for example the retry button from slot 5 comes second.
        super(bindingComponent, root, 1
                , (ActionBarBinding) bindings[1]
                , (MaterialButton) bindings[5]
                , (LinearLayout) bindings[3]
                , (ProgressBar) bindings[6]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[4]
        );
        // The root is held here as a CoordinatorLayout; its mapping tag is cleared before the
        // keyed binding tag is set.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Local views have no expressions, so the pass only clears flags and then drives the
        // included appbar.
        executeBindingsOn(appbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in appbar alone is enough to report true.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x2, then invalidates appbar so both are rebound on the
            // scheduled pass.
            mDirtyFlags = 2;
        }
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included appbar gets the same lifecycle owner as this binding.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only observed slot and belongs to appbar.
                return onChangeIncludedLayout((ActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(ActionBarBinding IncludedLayout, int fieldId) {
        // fieldId 0 sets 0x1 and returns true; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
