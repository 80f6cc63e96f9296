/*
 * Binds a settings screen whose coordinator root holds an included collapsing app bar, a settings
 * content layout and a fragment container. Four views are mapped: three go to the fragment host
 * superclass, which exposes the app bar as appbarBinding, and the root is kept here. Invalidation,
 * execution, the pending check and the lifecycle owner are each passed on to appbarBinding after
 * this binding handles its own dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.bitbaan.antimalware.R;

public class SettingsBinding9 extends FragmentHostBinding3 {

    // region binding
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    public final CoordinatorLayout rootLayout;

    static {
        // The include is declared on root index 0 and fills slot 1 with the
        // appbar_toolbar_collapsing binding. Slots 2 and 3 come from viewIdMap.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]{"appbar_toolbar_collapsing"},
                new int[]{1},
                new int[]{R.layout.appbar_toolbar_collapsing});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_settings_content, 2);
        viewIdMap.put(R.id.fragment_container_view, 3);
    }

    public SettingsBinding9(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includedLayouts, viewIdMap));
    }

    // The layout's views are mapped once and handed to the superclass
    private SettingsBinding9(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One local field is reserved so that the app bar binding is observed as localFieldId 0.
        super(bindingComponent, view, 1
                , (CollapsingAppBarBinding) bindings[1]
                , (FragmentContainerView) bindings[3]
                , (LinearLayout) bindings[2]);
        rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(appbarBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // The app bar is invalidated before requestRebind, so its bindings are also pending when
        // the rebind runs.
        appbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        // Reports true when the app bar still has pending work, even if this binding's own flags
        // are 0.
        if (appbarBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAppbar((CollapsingAppBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAppbar(ActionBarBinding toolbarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // An all-properties change from the app bar sets bit 0x1 and returns true, which makes
            // the framework schedule a rebind.
            dirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    //endregion
}
