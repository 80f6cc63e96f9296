/*
 * Binds a media picker toolbar whose root is a Toolbar holding a title, a media count, a
 * select-all layout with a checkbox and count, and a menu image. The public constructor maps seven
 * slots, hands them to DetailsHeaderBinding with the Toolbar from slot 0, clears its tag, tags the
 * root with this binding and calls invalidateAll. There are no variables or observed fields, so
 * mDirtyFlags only marks whether a pass is due.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;

public class MediaPickerToolbarBinding extends DetailsHeaderBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits start set, so the first hasPendingBindings() call reports pending work.
     */
    public long mDirtyFlags = -1L;

    static {
        // Six ids fill slots 1 to 6; slot 0 is the root Toolbar itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_title, 1);
        sViewsWithIds.put(R.id.txt_media_count, 2);
        sViewsWithIds.put(R.id.layout_select_all, 3);
        sViewsWithIds.put(R.id.txt_selected_count, 4);
        sViewsWithIds.put(R.id.checkBox_select_all, 5);
        sViewsWithIds.put(R.id.img_menu, 6);
    }

    public MediaPickerToolbarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Null includes: this layout embeds no other binding, so nothing is forwarded in later
        // passes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the superclass
    private MediaPickerToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is passed as the toolbar argument, fourth in the list, and the other views
        // follow the superclass's parameter order rather than slot order.
        super(bindingComponent, root, 0
                , (AppCompatCheckBox) bindings[5]
                , (ImageView) bindings[6]
                , (ConstraintLayout) bindings[3]
                , (Toolbar) bindings[0]
                , (AppCompatTextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        this.toolbar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a pass only clears the flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 1 so hasPendingBindings reports true until the scheduled pass runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; any id is reported as handled.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
