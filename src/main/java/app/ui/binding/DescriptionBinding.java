/*
 * Binds a description layout, a root LinearLayout holding one text view, to its parent binding's
 * fields, with a rebind cycle that only sets and clears one dirty bit. The public constructor maps
 * a two-slot array, with the root at 0 and txt_description at 1. The private constructor casts the
 * slots and passes them up, then tags the root and schedules the first rebind.
 */
package app.ui.binding;

public class DescriptionBinding extends LinearContainerBinding {
    public static final android.util.SparseIntArray sViewsWithIds1;

    static {
        sViewsWithIds1 = new android.util.SparseIntArray();
        sViewsWithIds1.put(com.bitbaan.antimalware.R.id.txt_description, 1);
    }

    public DescriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view) {
        this(bindingComponent, view, DescriptionBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds1));
    }

    private DescriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, Object[] fields) {
        super(bindingComponent, view, 0
            , (android.widget.LinearLayout) fields[0]
            , (android.widget.TextView) fields[1]);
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
        boolean variableSet = true;
        // Returns true for any variable id and keeps nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is the whole rebind, as no view here has a bound expression;
            // hasPendingBindings then returns false.
            mDirtyFlags = 0x0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
