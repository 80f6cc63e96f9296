/*
 * Binds a loading layout of a title text and a progress view inside a linear container, and passes
 * the located views to LoadingBinding. Nothing in the layout is bound to data: no fields are
 * observed, setVariable stores nothing, and executeBindings only clears the dirty flag. The flag
 * word therefore exists only to answer hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.customView.LoadingProccessView;

public class LoadingProgressBinding 
    extends LoadingBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 0 is kept for the root containerLayout, so the ids start at 1. The total count passed to
        // mapBindings is 3.
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.cache_loading_proccess, 2);
    }

    public long mDirtyFlags = -1L;
    public LoadingProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With null includes, only the root and the two id-mapped views fill the three slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LoadingProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange has nothing to route and
        // returns false.
        super(bindingComponent, root, 0
            , (LoadingProccessView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the tag that mapBindings used to locate the container.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here, because no field or variable can set any other bit.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind; after it, hasPendingBindings returns false until
        // the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

}
