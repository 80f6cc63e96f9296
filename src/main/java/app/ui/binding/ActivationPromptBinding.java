/*
 * Maps an inflated activation prompt view tree onto the views its abstract parent holds, and runs
 * a rebind cycle with no bound expressions. The public constructor has mapBindings fill a
 * seven-slot array, and the private one casts each slot to its view type and hands them up, then
 * tags the root and schedules the first rebind. The only state the methods share is mDirtyFlags:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * instance lock.
 */
package app.ui.binding;

public class ActivationPromptBinding extends CollapsingContentBinding2 {
    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is kept for the root,
     * so the ids take slots 1 to 6, and btn_activation at 5 is the fields[5] passed first.
     */
    public static final android.util.SparseIntArray sViewsWithIds1;

    static {
        sViewsWithIds1 = new android.util.SparseIntArray();
        sViewsWithIds1.put(com.bitbaan.antimalware.R.id.frameLayout4, 1);
        sViewsWithIds1.put(com.bitbaan.antimalware.R.id.textView2, 2);
        sViewsWithIds1.put(com.bitbaan.antimalware.R.id.linearLayout5, 3);
        sViewsWithIds1.put(com.bitbaan.antimalware.R.id.txt_no_permission_description, 4);
        sViewsWithIds1.put(com.bitbaan.antimalware.R.id.btn_activation, 5);
        sViewsWithIds1.put(com.bitbaan.antimalware.R.id.guideline_header, 6);
    }

    public ActivationPromptBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view) {
        this(bindingComponent, view, ActivationPromptBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds1));
    }

    private ActivationPromptBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, Object[] fields) {
        super(bindingComponent, view, 0
            , (com.google.android.material.button.MaterialButton) fields[5]
            , (android.widget.FrameLayout) fields[1]
            , (androidx.constraintlayout.widget.Guideline) fields[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) fields[0]
            , (android.widget.LinearLayout) fields[3]
            , (android.widget.TextView) fields[2]
            , (android.widget.TextView) fields[4]);
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on the
        // view so it can be looked up from it.
        this.rootLayout.setTag(null);

        setRootTag(view);
        // Field initializers run after super returns, so mDirtyFlags is all ones at this point;
        // invalidateAll replaces that with 0x1.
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
