/*
 * Binds a list screen inside a nested scroll view, holding a recycler view, a no-data layout with
 * its message and a loading progress bar. It maps five views, passes four to the list superclass
 * and keeps the scroll root itself. The one variable it recognises, id 1, is only cast and not
 * kept, so no expression changes the views and executeBindings just clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bitbaan.antimalware.R;

import app.malware.MalwareViewModel;

public class RecyclerListBinding2 extends ProgressListBinding5 {

    // region data binding
    public static final SparseIntArray viewIdMap;

    static {
        // Slots 1 to 4 hold the recycler, the no-data layout, its message and the progress bar.
        // Slot 0 is reserved for the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recyclerview, 1);
        viewIdMap.put(R.id.layout_no_data, 2);
        viewIdMap.put(R.id.txt_message_no_data, 3);
        viewIdMap.put(R.id.progress_loading, 4);
    }

    public long dirtyFlags = -1L;
    public final NestedScrollView rootLayout;

    public RecyclerListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    // The layout's views are mapped once and handed to the superclass
    private RecyclerListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (LinearLayout) bindings[2]
                , (ProgressBar) bindings[4]
                , (RecyclerView) bindings[1]
                , (TextView) bindings[3]);
        rootLayout = (NestedScrollView) bindings[0];
        // Clearing the root's tag removes the marker that mapBindings used to locate it.
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A non-null value of another type under id 1 throws ClassCastException here. Any other id
        // returns false, so callers learn the variable is unknown.
        if (1 == variableId) {
            // The value is only type-checked; this layout keeps no reference to it
            MalwareViewModel viewModel = (MalwareViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    //endregion
}
