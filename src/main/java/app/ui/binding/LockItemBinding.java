/*
 * Binds a lock list item: a root ConstraintLayout holding a content LinearLayout, two images and a
 * title text, with no variables, expressions or observed fields. mapBindings resolves five slots
 * once and the private constructor passes them to the superclass. The only state is mDirtyFlags:
 * invalidateAll sets it to 1 and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;

public class LockItemBinding extends ConstraintHeaderBinding {
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    public LockItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Slot 0 is the root ConstraintLayout, 1 content, 2 img_icon, 3 txt_title and 4 img_lock;
        // there are no includes.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    // Receives the views resolved once from the layout.
    private LockItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The superclass takes the slots in the order 1, 2, 4, 0, 3, and a local field count of 0.
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[1], (ImageView) bindings[2], (ImageView) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[3]);
        // Replaced by 1 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1;
        this.rootLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.content, 1);
        viewIds.put(R.id.img_icon, 2);
        viewIds.put(R.id.txt_title, 3);
        viewIds.put(R.id.img_lock, 4);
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
        // With no observed fields, no change ever needs handling.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and nothing is stored.
        return true;
    }
}
