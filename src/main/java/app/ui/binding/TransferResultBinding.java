/*
 * Binds a transfer layout made of a root ConstraintLayout, a MotionLayout, two LinearLayouts, two
 * Lottie animations, two TextViews and a cancel button. mapBindings fills nine slots and the
 * private constructor casts them into the superclass fields. The single dirty bit 0x1 set by
 * invalidateAll is cleared by executeBindings, which sets no view values.
 */
package app.ui.binding;

import android.view.View;

public class TransferResultBinding extends app.ui.binding.MotionButtonBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bitbaan.antimalware.R.id.layout_curve, 1);
        sViewsWithIds.put(com.bitbaan.antimalware.R.id.layout_progress, 2);
        sViewsWithIds.put(com.bitbaan.antimalware.R.id.transfer_lottie, 3);
        sViewsWithIds.put(com.bitbaan.antimalware.R.id.txt_progress, 4);
        sViewsWithIds.put(com.bitbaan.antimalware.R.id.btn_cancel, 5);
        sViewsWithIds.put(com.bitbaan.antimalware.R.id.layout_result, 6);
        sViewsWithIds.put(com.bitbaan.antimalware.R.id.result_lottie, 7);
        sViewsWithIds.put(com.bitbaan.antimalware.R.id.txt_result, 8);
    }

    public TransferResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 and the eight ids from sViewsWithIds at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private TransferResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order: the button from slot 5, the root from slot 0, the MotionLayout from
        // slot 1, the LinearLayouts from slots 2 and 6, the result animation from slot 7 before
        // the transfer animation from slot 3, then the TextViews from slots 4 and 8.
        super(bindingComponent, root, 0
            , (com.bitbaan.antimalware.ui.customView.CustomMaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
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
        // Every id is reported as set and the value is ignored.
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
