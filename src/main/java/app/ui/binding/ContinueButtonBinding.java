/*
 * Binds a layout with a curved container and a continue button to the views its parent binding
 * holds. mapBindings fills a three-slot array: slot 0 is the root ConstraintLayout, slot 1 the
 * curve LinearLayout and slot 2 the button. The private constructor passes them up as button,
 * root, curve. Only one dirty bit is used, since no expression writes to any view.
 */
package app.ui.binding;

public class ContinueButtonBinding extends ButtonConstraintBinding {
    /**
     * layout_curve maps to 1 and btn_continue to 2, which is why fields[2] is cast to
     * MaterialButton and fields[1] to LinearLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds1;

    static {
        sViewsWithIds1 = new android.util.SparseIntArray();
        sViewsWithIds1.put(com.bitbaan.antimalware.R.id.layout_curve, 1);
        sViewsWithIds1.put(com.bitbaan.antimalware.R.id.btn_continue, 2);
    }

    public ContinueButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view) {
        this(bindingComponent, view, ContinueButtonBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds1));
    }

    private ContinueButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, Object[] fields) {
        super(bindingComponent, view, 0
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
            // Assigns 0x1 rather than ORing it in, since 0x1 is the only bit this binding uses.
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
