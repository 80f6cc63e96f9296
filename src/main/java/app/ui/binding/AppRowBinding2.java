/*
 * Binds a row layout whose root LinearLayout holds an included base_app_row layout and an
 * img_state image. There are no variables or expressions, so the class only tracks whether it or
 * the included row binding needs a rebind. mapBindings fills a three-slot array once, the private
 * constructor passes those views to the superclass, and invalidateAll then marks everything dirty.
 * mDirtyFlags is read and written under the object lock: bit 1 means the included binding reported
 * a change and bit 2 means a full invalidation. executeBindings clears the flags and then runs the
 * included binding's pending work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bitbaan.antimalware.R;

public class AppRowBinding2 extends IncludedToolbarLinearBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    public AppRowBinding2(DataBindingComponent dataBindingComponent, View view) {
        // The array has three slots: 0 is the root LinearLayout, 1 the binding of the included
        // base_app_row layout and 2 the img_state image, as the static block sets up.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, includedLayouts, viewIds));
    }

    // Receives the views resolved once from the layout.
    private AppRowBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 1, (BaseAppRowBinding) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[0]);
        // -1 sets every bit, but invalidateAll at the end of the constructor overwrites it with 2
        // before any binding pass.
        this.mDirtyFlags = -1;
        // contentLayout is assigned by the superclass from bindings[0], so it is already set when
        // this line runs.
        this.contentLayout.setTag((Object) null);
        // Storing this binding under R.id.dataBinding on the root lets the data binding library
        // find it again from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts = includedLayouts2;
        // The include sits inside the view in slot 0, and its binding is stored in slot 1.
        includedLayouts2.setIncludes(0, new String[]{"base_app_row"}, new int[]{1}, new int[]{R.layout.base_app_row});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.img_state, 2);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.itemToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.itemToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidation bit; the included binding is invalidated as well, so both
            // rebind on the next pass.
            this.mDirtyFlags = 2;
        }
        this.itemToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Local field 0 is the included row binding and is the only observed field, so any other
        // id is ignored.
        return onChangeLayout((BaseAppRowBinding) object, fieldId);
    }

    private boolean onChangeLayout(BaseAppRowBinding object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.itemToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared: every id is accepted and nothing is stored.
        return true;
    }
}
