/*
 * Maps a permission list item's label image, danger badge, name text view and slug text view by id
 * and passes them, with the root LinearLayout, to the superclass. No values are bound by
 * expression, so the lone dirty flag only signals that a pass is due, and executeBindings clears
 * it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;

public class PermissionItemBinding2 extends PermissionInfoBinding2 {

    /**
     * Ids for slots 1 to 4; the badge at slot 2 is cast only to View.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.img_label, 1);
        sViewsWithIds.put(R.id.badge_is_danger, 2);
        sViewsWithIds.put(R.id.txt_permission_name, 3);
        sViewsWithIds.put(R.id.txt_slug, 4);
    }

    public PermissionItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root linearLayout8 at 0 and the four mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PermissionItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[2], (ImageView) bindings[1], (LinearLayout) bindings[0],
                (TextView) bindings[3], (TextView) bindings[4]);
        // The root is held by the superclass as linearLayout8, so its tag is cleared through that
        // field.
        this.linearLayout8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the invalidate-all flag.
                mDirtyFlags = 0x1L;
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
        // No observed fields, so the result is always false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True for any id; no value is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
