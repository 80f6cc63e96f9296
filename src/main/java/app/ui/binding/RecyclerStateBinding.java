/*
 * Binds a list page through RecyclerPageBinding: a RecyclerView, a no-data layout with its
 * message, a loading ProgressBar and an included collapsing app bar kept as appBarInclude. The
 * constructor maps the root into a six-slot array, clears the tag of the LinearLayout at slot 0,
 * tags the root and requests a first bind. mDirtyFlags changes only under the binding's lock, and
 * each invalidation, pending check, rebind and lifecycle owner is forwarded to appBarInclude.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bitbaan.antimalware.R;

public class RecyclerStateBinding extends RecyclerPageBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the view at slot 0, and its binding fills slot 1, which the
        // constructor casts to ActionBarBinding.
        includedLayouts.setIncludes(0
                , new String[]{"appbar_toolbar_collapsing"}
                , new int[]{1}
                , new int[]{R.layout.appbar_toolbar_collapsing});
        viewIds = new SparseIntArray();
        // Each id picks a slot in the array that mapBindings fills. For example, progress_loading
        // goes to slot 5, which becomes the ProgressBar argument.
        viewIds.put(R.id.recyclerview, 2);
        viewIds.put(R.id.layout_no_data, 3);
        viewIds.put(R.id.txt_message_no_data, 4);
        viewIds.put(R.id.progress_loading, 5);
    }

    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;

    public RecyclerStateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    private RecyclerStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves one observable slot, which onFieldChange treats as
        // localFieldId 0 for the app bar binding.
        super(bindingComponent, root, 1
                , (ActionBarBinding) bindings[1]
                , (LinearLayout) bindings[3]
                , (ProgressBar) bindings[5]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Storing this binding under the dataBinding tag lets DataBindingUtil.getBinding on the
        // root return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        appBarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeAppBarInclude((ActionBarBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeAppBarInclude(ActionBarBinding AppBarInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // This ORs the bit in rather than assigning it, so a 0x2 set by invalidateAll
                    // is kept. fieldId 0 is the library's id for all properties of the include.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the include is rebound, so a change flagged while
            // executeBindingsOn runs sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarInclude);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps any LiveData in the included app bar observed by the same
        // owner as this binding.
        appBarInclude.setLifecycleOwner(lifecycleOwner);
    }
}
