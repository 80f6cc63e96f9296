/*
 * Binds a row whose root holds an included row layout and a cancel button, and keeps the include
 * in step with this binding. The include is the only observed field. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each forward to it, and a change it
 * reports sets a dirty bit here. Bit 2 means full rebind, and bit 1 means the include changed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;
import com.google.android.material.button.MaterialButton;

public class AppRowBinding extends AbstractButtonBarBinding {
    public long dirtyFlags = -1L;

    /**
     * Three slots: the root at 0, the included row's binding at 1 and the cancel button at 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include sits under view index 0, the root, and its binding goes into slot 1.
        sIncludes.setIncludes(0, new String[]{"base_app_row"}, new int[]{1}, new int[]{R.layout.base_app_row});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancel, 2);
    }

    public AppRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AppRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the include, which onFieldChange relies
        // on.
        super(bindingComponent, root, 1, (InfoRowBinding) bindings[1], (MaterialButton) bindings[2],
                (LinearLayout) bindings[0]);
        this.buttonContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // Invalidating the include as well makes both layouts rebind on the next pass.
        appBarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here.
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
            case 0:
                return onChangeAppBarInclude((InfoRowBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAppBarInclude(InfoRowBinding AppBarInclude, int fieldId) {
        // Field id 0 means every property of the include changed; the method sets bit 1, and
        // returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Flags are cleared first, and then the include runs its own pass.
        executeBindingsOn(appBarInclude);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its LiveData observers follow the same lifecycle.
        this.appBarInclude.setLifecycleOwner(lifecycleOwner);
    }
}
