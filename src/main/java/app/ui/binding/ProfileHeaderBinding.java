/*
 * Binds a profile header with a label image, display name, username and two more text views,
 * finding them once through mapBindings. Five views go to ImageTextBinding2 and the root
 * LinearLayout is kept here. With no variables or observed fields, the only state is a pending
 * flag set by invalidateAll and cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;

public class ProfileHeaderBinding extends ImageTextBinding2 {

    /**
     * Ids take slots 1 to 5; slot 0 is the root LinearLayout, giving the 6 slots passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView3, 1);
        sViewsWithIds.put(R.id.img_label, 2);
        sViewsWithIds.put(R.id.txt_display_name, 3);
        sViewsWithIds.put(R.id.txt_username, 4);
        sViewsWithIds.put(R.id.textView7, 5);
    }

    public ProfileHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ProfileHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: the image from slot 2 comes first, then
        // textView3 from slot 1, then textView7 from slot 5.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag, which mapBindings reads to find bound views.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 marks a pass as pending until executeBindings sets the flags to 0.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields (count 0), so nothing is reported.
        boolean result = false;
        return result;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and keeps nothing.
        boolean result = true;
        return result;
    }

}
