/*
 * Binds a password search list made of a progress indicator, a recycler view, a no-data message
 * and an included search toolbar inside an app bar. The constructor maps seven views and passes
 * five to the list superclass, from which toolbarBinding is inherited; this class keeps the
 * no-data layout and the app bar. Dirty state is one long under the instance lock. invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner each forward to the toolbar binding so
 * the included layout refreshes with this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bitbaan.antimalware.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public class SearchPasswordListBinding extends ProgressListBinding4 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    public final LinearLayout layoutNoData;
    public final AppBarLayout appBar;
    public long dirtyFlags = -1L;

    static {
        // Seven slots in all. The include sits inside the app bar at slot 1 and places the
        // toolbar_search_password binding in slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(1, new String[]{"toolbar_search_password"}, new int[]{2}, new int[]{R.layout.toolbar_search_password});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.progress_loading, 3);
        viewIdMap.put(R.id.recyclerview, 4);
        viewIdMap.put(R.id.layout_no_data, 5);
        viewIdMap.put(R.id.txt_message_no_data, 6);
    }

    public SearchPasswordListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includedLayouts, viewIdMap));
    }

    // The layout's views are mapped once and handed to the superclass
    private SearchPasswordListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 1 gives the toolbar observer index 0, which the case 0 in
        // onFieldChange matches.
        super(bindingComponent, view, 1,
                (LinearLayout) bindings[5],
                (LinearProgressIndicator) bindings[3],
                (RecyclerView) bindings[4],
                (SearchToolbarBinding) bindings[2],
                (TextView) bindings[6]);
        // Slot 5 is passed to the superclass and is also kept here as layoutNoData.
        layoutNoData = (LinearLayout) bindings[5];
        ((View) bindings[0]).setTag(null);
        appBar = (AppBarLayout) bindings[1];
        appBar.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        // The included toolbar may still have work after this binding is clean, so it is asked as
        // well.
        if (toolbarBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 overwrites any pending bits, including 0x1 from a toolbar change.
            dirtyFlags = 2;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((SearchToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(SearchToolbarBinding ProgressLoadingBinding, int fieldId) {
        // Only fieldId 0, the all-properties signal, marks the parent dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
            return true;
        }
    }


    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
}
