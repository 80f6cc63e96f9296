/*
 * Binds a layout with skip and allow buttons in a curved container to its parent binding's fields.
 * mapBindings fills a four-slot array: the root ConstraintLayout at 0, the curve LinearLayout at
 * 1, skip at 2 and allow at 3. The private constructor passes them up as allow, skip, root, curve.
 * A single dirty bit is set by invalidateAll and cleared by executeBindings, and no view is
 * written.
 */
package app.ui.binding;

public class SkipAllowBinding extends DualButtonBinding2 {
    public static final android.util.SparseIntArray sViewsWithIds1;

    static {
        sViewsWithIds1 = new android.util.SparseIntArray();
        sViewsWithIds1.put(com.bitbaan.antimalware.R.id.layout_curve, 1);
        sViewsWithIds1.put(com.bitbaan.antimalware.R.id.btn_skip, 2);
        sViewsWithIds1.put(com.bitbaan.antimalware.R.id.btn_allow, 3);
    }

    public SkipAllowBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view) {
        this(bindingComponent, view, SkipAllowBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds1));
    }

    private SkipAllowBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, Object[] fields) {
        // Allow is passed before skip even though skip has the lower slot; swapping fields[3] and
        // fields[2] would swap the two buttons in the parent's fields.
        super(bindingComponent, view, 0
            , (com.google.android.material.button.MaterialButton) fields[3]
            , (com.google.android.material.button.MaterialButton) fields[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) fields[0]
            , (android.widget.LinearLayout) fields[1]);
        this.layout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Each call resets the flags to exactly 0x1; executeBindings later sets them to 0.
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
            mDirtyFlags = 0x0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
