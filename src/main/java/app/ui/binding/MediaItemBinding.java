/*
 * Binds a selectable media item. The public constructor maps the root ConstraintLayout and five
 * child views into six slots, and the private constructor casts them into the superclass fields in
 * that class's own argument order. invalidateAll sets the one dirty bit 0x1 and requests a rebind;
 * executeBindings only clears it and sets no view values.
 */
package app.ui.binding;

import android.view.View;

/**
 * Binds the media item layout: slot 0 is the root rootLayout and slots 1 to 5 are the views listed
 * in sViewsWithIds.
 */
public class MediaItemBinding extends app.ui.binding.CheckableItemBinding {

    /**
     * Maps each view id to its slot in the array returned by mapBindings; a view absent from the
     * layout leaves its slot null, and the cast passes that null through.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bitbaan.antimalware.R.id.img_pic, 1);
        sViewsWithIds.put(com.bitbaan.antimalware.R.id.layout_shadow, 2);
        sViewsWithIds.put(com.bitbaan.antimalware.R.id.checkBox, 3);
        sViewsWithIds.put(com.bitbaan.antimalware.R.id.img_video_type, 4);
        sViewsWithIds.put(com.bitbaan.antimalware.R.id.layout_open_media, 5);
    }

    public MediaItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private MediaItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, with the checkbox from slot 3 first and the root
        // from slot 0 fourth; reordering them would put views in the wrong fields or throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (android.view.View) bindings[2]
            );
        // The rootLayout's tag is cleared after mapping so it does not keep the layout's binding
        // tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
