/*
 * Concrete binding for a search screen with recent, app and permission result lists, a loading
 * indicator, a no-data layout and an included search toolbar. The public constructor maps the view
 * tree into a 14-slot array using the include and id tables, and the private one passes the slots
 * to the base class in its parameter order. Bits in dirtyFlags, together with the included
 * binding's own state, decide whether a rebind is pending. invalidateAll and field-change
 * callbacks set those bits, and executeBindings clears them and then forwards to the included
 * binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.search.SearchViewModel;

import com.bitbaan.antimalware.R;
import com.google.android.material.appbar.AppBarLayout;

public class SearchActivityBinding extends AppListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized for 14 slots. The toolbar_search_permission layout sits
        // inside the view in slot 1, and its binding lands in slot 2; slot 0 is the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[] {"toolbar_search_permission"},
                new int[] {2}, new int[] {R.layout.toolbar_search_permission});
        // Ids 3 to 13 fill the remaining slots, and each slot number is the index used in the
        // casts of the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_recent, 3);
        sViewsWithIds.put(R.id.recyclerview_recent, 4);
        sViewsWithIds.put(R.id.layout_item, 5);
        sViewsWithIds.put(R.id.layout_apps_item, 6);
        sViewsWithIds.put(R.id.txt_title_app_search, 7);
        sViewsWithIds.put(R.id.recyclerview_app, 8);
        sViewsWithIds.put(R.id.layout_permissions_item, 9);
        sViewsWithIds.put(R.id.txt_title_permission_search, 10);
        sViewsWithIds.put(R.id.recyclerview_permission, 11);
        sViewsWithIds.put(R.id.progress_loading, 12);
        sViewsWithIds.put(R.id.layout_no_data, 13);
    }
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public SearchActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SearchActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which here is the included header, watched
        // as local field 0.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[1], (LinearLayout) bindings[6]
                , (LinearLayout) bindings[5], (LinearLayout) bindings[13]
                , (LinearLayout) bindings[9], (LinearLayout) bindings[3]
                , (ProgressBar) bindings[12], (RecyclerView) bindings[8]
                , (RecyclerView) bindings[11], (RecyclerView) bindings[4]
                , (EditToolbarBinding) bindings[2], (TextView) bindings[7]
                , (TextView) bindings[10]);

        // Clears the tags on the app bar and the root once both are held in fields.
        appBar.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind and replaces any earlier bits rather than OR-ing
                // with them. The header is invalidated too, so its own rebind is requested
                // alongside this one.
                dirtyFlags = 0x4L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 takes the view model, which no view is bound to
        if (1 == variableId) {
            SearchViewModel viewModel = (SearchViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHeader((EditToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHeader(EditToolbarBinding includeHeader, int fieldId) {
        // Only field id 0 from the header sets bit 0x1 and reports a change; any other id returns
        // false, so no rebind follows from it.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(includedHeader);
    }
}
