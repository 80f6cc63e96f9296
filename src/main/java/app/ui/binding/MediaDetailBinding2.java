/*
 * Concrete binding for a media detail screen. mapBindings fills a ten-slot array from the root:
 * slot 0 is the root ConstraintLayout, slot 1 holds the included toolbar_media_detail binding
 * (kept as rowBinding), and slots 2 to 9 hold the views with ids. The base class receives the cast
 * slots. No variables are declared, so all the binding does is keep rowBinding current, using bit
 * 1 of mDirtyFlags for a change inside it and bit 2 for a full invalidation. Both bits are cleared
 * before rowBinding's own bindings run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bitbaan.antimalware.R;

public class MediaDetailBinding2 extends BaseStatusCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size matches the ten slots mapBindings will return for this layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include is a direct child of the view in slot 0, and its binding is stored in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_media_detail"},
            new int[] {1},
            new int[] {R.layout.toolbar_media_detail});
        // Each id listed here fills its slot; for example the media image goes to slot 2 and the
        // share layout to slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_media, 2);
        sViewsWithIds.put(R.id.img_icon, 3);
        sViewsWithIds.put(R.id.linearLayout20, 4);
        sViewsWithIds.put(R.id.txt_title, 5);
        sViewsWithIds.put(R.id.txt_date, 6);
        sViewsWithIds.put(R.id.linearLayout17, 7);
        sViewsWithIds.put(R.id.layout_delete, 8);
        sViewsWithIds.put(R.id.layout_share, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // variables
    public long mDirtyFlags = -1L;

    public MediaDetailBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MediaDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the order the base constructor expects, not in slot order, so a
        // cast mismatch here fails at construction time with a ClassCastException.
        super(bindingComponent, root, 1

                , (ImageView) bindings[3]

                , (ImageView) bindings[2]

                , (LinearLayout) bindings[8]

                , (LinearLayout) bindings[9]

                , (LinearLayout) bindings[7]

                , (LinearLayout) bindings[4]

                , (ToolbarTitleBinding) bindings[1]

                , (TextView) bindings[6]

                , (TextView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);

        // Lets code that only has the root view recover this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts with everything dirty so the first frame is bound.
        invalidateAll();
    }

    @SuppressWarnings("RestrictTo")
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 is the full-invalidation bit; it replaces any pending bit 1 because one
            // full pass covers that work.
            mDirtyFlags = 2L;
        }
        
        // rowBinding is invalidated as well, so the included toolbar is rebound in the same pass.
        this.rowBinding.invalidateAll();
        requestRebind();
	}

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding's flags are non-zero or rowBinding has pending work of its
        // own.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rowBinding.hasPendingBindings()) { return true; }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so the value is not stored and true is returned for every
        // id.
        boolean variableSet = true;
        
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // After the flags are reset, the only bound content is inside rowBinding, which is run
            // next.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(this.rowBinding);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included rowBinding, is tracked; every other id returns false.
        switch (localFieldId) {

            case 0 :
                return onChangeRowBinding((ToolbarTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRowBinding(ToolbarTitleBinding object, int fieldId
) {
        // Field id 0 covers any property of rowBinding. It sets bit 1 and returns true to trigger
        // a rebind.
        switch (fieldId) {
            // any property changed
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // rowBinding is given the same owner so its observers share this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        rowBinding.setLifecycleOwner(lifecycleOwner);
    }
    
}
