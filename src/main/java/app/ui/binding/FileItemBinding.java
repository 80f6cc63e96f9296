/*
 * Binds a checkable file row: an icon, a title, a meta line, a size and a check box inside a root
 * LinearLayout. mapBindings fills a six-slot array by the ids in sViewsWithIds1. The private
 * constructor casts each slot and hands the views to the parent in that parent's argument order,
 * not in slot order. The dirty-flag methods keep one bit that invalidateAll sets and
 * executeBindings clears, with nothing bound in between.
 */
package app.ui.binding;

public class FileItemBinding extends CheckableItemBinding2 {
    public static final android.util.SparseIntArray sViewsWithIds1;

    static {
        sViewsWithIds1 = new android.util.SparseIntArray();
        sViewsWithIds1.put(com.bitbaan.antimalware.R.id.img_icon, 1);
        sViewsWithIds1.put(com.bitbaan.antimalware.R.id.txt_title, 2);
        sViewsWithIds1.put(com.bitbaan.antimalware.R.id.txt_meta_info, 3);
        sViewsWithIds1.put(com.bitbaan.antimalware.R.id.txt_size, 4);
        sViewsWithIds1.put(com.bitbaan.antimalware.R.id.checkBox, 5);
    }

    public FileItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view) {
        this(bindingComponent, view, FileItemBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds1));
    }

    private FileItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, Object[] fields) {
        // The views are reordered here: checkBox sits in slot 5 but is passed first, and txt_title
        // in slot 2 is passed last, after meta info (slot 3) and size (slot 4).
        super(bindingComponent, view, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) fields[5]
            , (android.widget.ImageView) fields[1]
            , (android.widget.LinearLayout) fields[0]
            , (android.widget.TextView) fields[3]
            , (android.widget.TextView) fields[4]
            , (android.widget.TextView) fields[2]);
        this.layout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Any variable id is reported as accepted, and none is kept.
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
            mDirtyFlags = 0x0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
