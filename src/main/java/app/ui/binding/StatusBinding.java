/*
 * Binds a status layout with title and link text, a back button, an animation view, a status image
 * and an included collapsing toolbar bound as a nested ActionBarBinding. Views are found once
 * through mapBindings and passed to LottieButtonBinding. Nothing is bound here, so executeBindings
 * only clears mDirtyFlags and runs the toolbar's pending work. hasPendingBindings checks its own
 * flags and then the toolbar's, and lifecycle owners reach the toolbar too.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bitbaan.antimalware.R;
import com.google.android.material.button.MaterialButton;

public class StatusBinding extends LottieButtonBinding {

    /**
     * Slot 1 under the root at slot 0 is the included toolbar; 7 is the total slot count.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids take slots 2 to 6.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 (value 1) marks a toolbar change and bit 1 (value 2) a full invalidation.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"appbar_toolbar_collapsing"}, new int[]{1}, new int[]{R.layout.appbar_toolbar_collapsing});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.txt_target_link, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.lottieAnimationView, 5);
        sViewsWithIds.put(R.id.img_status, 6);
    }

    public StatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private StatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the toolbar at local field id 0; views follow
        // superclass order, e.g. the back button from slot 4 comes before the image from slot 6.
        super(bindingComponent, root, 1
                , (ActionBarBinding) bindings[1]
                , (MaterialButton) bindings[4]
                , (ImageView) bindings[6]
                , (LottieAnimationView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock first means a toolbar change during the pass sets a fresh bit
        // for the next pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the included toolbar's pending work so the screen is current after one pass.
        executeBindingsOn(this.appbarToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With its own flags at 0, the answer comes from the toolbar.
        return this.appbarToolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites earlier bits with value 2; the toolbar is invalidated separately because
            // its flags live in its own binding.
            this.mDirtyFlags = 2L;
        }
        this.appbarToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        // Only local field 0, the toolbar, is handled; other ids return false.
        switch (localFieldId) {
            case 0:
                result = this.onChangeAppbarToolbar((ActionBarBinding) object, fieldId);
                break;
        }
        return result;
    }

    private boolean onChangeAppbarToolbar(ActionBarBinding appbarToolbar, int fieldId) {
        // Field id 0 sets bit 0 and returns true to schedule a rebind; other field ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar needs the same owner to observe LiveData in its own binding.
        this.appbarToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing the value.
        return true;
    }

}
