/*
 * Binds a list layout: a root FrameLayout holding a progress bar, a RecyclerView and a
 * layout_no_data LinearLayout, with no variables, expressions or observed fields. mapBindings
 * resolves four slots once, the constructor passes three of them to the superclass and keeps the
 * root itself. mDirtyFlags is the only state: invalidateAll sets it to 1 and executeBindings
 * clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bitbaan.antimalware.R;

public class RecyclerProgressBinding2 extends RecyclerProgressBinding {
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;
    public final FrameLayout rootLayout;

    public RecyclerProgressBinding2(DataBindingComponent dataBindingComponent, View view) {
        // Slot 0 is the root FrameLayout, 1 progress, 2 recyclerview and 3 layout_no_data; there
        // are no includes.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    // Receives the views resolved once from the layout.
    private RecyclerProgressBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The superclass takes slots 3, 1 and 2 in that order, with a local field count of 0.
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[3], (ProgressBar) bindings[1], (RecyclerView) bindings[2]);
        // Overwritten with 1 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.progress, 1);
        viewIds.put(R.id.recyclerview, 2);
        viewIds.put(R.id.layout_no_data, 3);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and nothing is stored.
        return true;
    }
}
