/*
 * Binds a scan progress layout whose root LinearLayout includes the collapsing app bar and holds a
 * Lottie animation, an app icon and three TextViews. Seven slots are mapped: 0 is the root, kept
 * in progressLayout; 1 is the included ActionBarBinding; 2 to 6 come from sViewsWithIds.
 * mDirtyFlags is guarded by the object's lock, taking 0x2 from invalidateAll and 0x1 when the
 * included binding reports a whole change; executeBindings clears it and passes the rebind to the
 * included binding. The lifecycle owner and the pending state are shared with the included binding
 * too.
 */
package app.ui.binding;

import android.view.View;

public class ScanProgressBinding extends app.ui.binding.LottieCardBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"appbar_toolbar_collapsing"},
            new int[] {1},
            new int[] {com.bitbaan.antimalware.R.layout.appbar_toolbar_collapsing});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bitbaan.antimalware.R.id.lottieAnimationView, 2);
        sViewsWithIds.put(com.bitbaan.antimalware.R.id.img_app_icon, 3);
        sViewsWithIds.put(com.bitbaan.antimalware.R.id.txt_app_name, 4);
        sViewsWithIds.put(com.bitbaan.antimalware.R.id.txt_progress, 5);
        sViewsWithIds.put(com.bitbaan.antimalware.R.id.txt_description, 6);
    }
    // views
    public final android.widget.LinearLayout progressLayout;

    public ScanProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ScanProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the included binding field id 0. The superclass order
        // places the icon from slot 3 before the animation from slot 2, and the description from
        // slot 6 before the progress text from slot 5.
        super(bindingComponent, root, 1
            , (app.ui.binding.ActionBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.progressLayout = (android.widget.LinearLayout) bindings[0];
        this.progressLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding together with this one keeps the app bar in step with
        // a full rebind.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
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
        // The included binding gets the same lifecycle owner, so both follow one owner.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((app.ui.binding.ActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBinding(app.ui.binding.ActionBarBinding IncludedBinding, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of the whole included binding
            case 0: {
                synchronized(this) {
                        // ORing keeps any other pending bit, such as 0x2 from invalidateAll, while
                        // marking the app bar change.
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
