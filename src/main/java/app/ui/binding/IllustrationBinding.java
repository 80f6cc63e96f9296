/*
 * Binds an illustration screen: a linear layout root that includes a collapsing app bar layout.
 * The root also holds a motion layout with an illustration, a pattern image, a content layout,
 * three texts and a back button. The public constructor collects ten slots and the private one
 * passes them to the parent. The included app bar is the one observed field: its changes set bit
 * 0x1 and invalidation sets 0x2. Pending checks, the lifecycle owner and execution are all
 * forwarded to it.
 */
package app.ui.binding;

import android.view.View;

import com.bitbaan.antimalware.R;

public class IllustrationBinding extends ToolbarActionBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: root at 0, the included app bar at 1 and ids 2 to 9. setIncludes says the
        // view at slot 0 holds the include, whose binding goes in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"appbar_toolbar_collapsing"}, new int[]{1}, new int[] {R.layout.appbar_toolbar_collapsing});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 2);
        sViewsWithIds.put(R.id.img_illustration, 3);
        sViewsWithIds.put(R.id.pattern, 4);
        sViewsWithIds.put(R.id.layout_content, 5);
        sViewsWithIds.put(R.id.txt_clean_size, 6);
        sViewsWithIds.put(R.id.txt_title, 7);
        sViewsWithIds.put(R.id.textView4, 8);
        sViewsWithIds.put(R.id.btn_back, 9);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public IllustrationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IllustrationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order. For example, the back button (slot 9)
        // comes second, and the three texts go in as slots 8, 6 and 7.
        super(bindingComponent, root, 1
                , (ActionBarBinding) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding too means a full rebind also refreshes the app bar.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the included binding is dirty, even with this binding's
        // flags at 0.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the included app bar; any other slot is not observed and returns
                // false.
                return onChangeIncludedBinding((ActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBinding(ActionBarBinding IncludedBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Runs the included binding's pending work after this binding's flags have been cleared.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
