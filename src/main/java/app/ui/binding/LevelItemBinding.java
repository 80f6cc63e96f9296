/*
 * Binds a level row, which has a level image and a title text inside a LinearLayout root, through
 * IconRowBinding. The constructor maps the root into a three-slot array, passes null as the last
 * superclass argument, tags the root and schedules a first bind. executeBindings only clears
 * mDirtyFlags, so no view changes on a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.bitbaan.antimalware.R;

public class LevelItemBinding extends IconRowBinding {
    public static final SparseIntArray viewIds;
    public long mDirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        // img_level at slot 1 becomes the ImageView argument and txt_title at slot 2 becomes the
        // TextView. Slot 0 holds the LinearLayout passed as the container.
        viewIds.put(R.id.img_level, 1);
        viewIds.put(R.id.txt_title, 2);
    }

    public LevelItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private LevelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
                , null
        );
        container.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no included layout and no bound variable, 0x1 is the only flag this binding
            // sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
