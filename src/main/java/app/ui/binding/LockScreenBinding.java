/*
 * Concrete binding for a lock screen layout. mapBindings scans the root once into a ten-slot
 * array; each slot is cast and handed to the base class, and the collapsing app bar layout
 * included at slot 1 is kept as toolbarBinding. The binding declares no variables, so its only
 * work is keeping that included binding in step. mDirtyFlags records pending work: bit 1 marks a
 * change reported by the included binding and bit 2 a full invalidation. executeBindings clears
 * both bits and then runs the included binding's own bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.bitbaan.antimalware.R;

public class LockScreenBinding extends BaseLockScreenBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root LinearLayout, 1 the included layout's binding, and 2 to 9 the
        // views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits directly inside the view in slot 0, and its binding is stored in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"appbar_toolbar_collapsing"},
            new int[] {1},
            new int[] {R.layout.appbar_toolbar_collapsing});
        // Maps each view id to the array slot that mapBindings fills with that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_label, 2);
        sViewsWithIds.put(R.id.txt_app_name, 3);
        sViewsWithIds.put(R.id.layout_fingerprint, 4);
        sViewsWithIds.put(R.id.lock_container_view, 5);
        sViewsWithIds.put(R.id.take_photo_animation, 6);
        sViewsWithIds.put(R.id.layout_timer, 7);
        sViewsWithIds.put(R.id.txt_timer, 8);
        sViewsWithIds.put(R.id.txt_timer_message, 9);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // variables
    public long mDirtyFlags = -1L;

    public LockScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LockScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 declares a single observed local field; onFieldChange treats local field 0
        // as the included toolbar binding.
        super(bindingComponent, root, 1

                , (ActionBarBinding) bindings[1]

                , (ImageView) bindings[2]

                , (FrameLayout) bindings[4]

                , (LinearLayout) bindings[7]

                , (FrameLayout) bindings[5]

                , (LottieAnimationView) bindings[6]

                , (TextView) bindings[3]

                , (TextView) bindings[8]

                , (TextView) bindings[9]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root view.
        this.rootLayout.setTag(null);

        // Attaching the binding to its root lets it be looked up from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @SuppressWarnings("RestrictTo")
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: bit 2 asks for a full rebind, and a pending bit 1 can
            // be dropped because executeBindings clears every bit anyway.
            mDirtyFlags = 2L;
        }
        
        // The included binding is invalidated as well, so both rebind in the same pass.
        this.toolbarBinding.invalidateAll();
        requestRebind();
	}

    /**
     * True if this binding's flags are non-zero or the included binding still has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) { return true; }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Only the included binding has expressions, so once the flags are cleared the remaining
        // work is to run its bindings.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included toolbar binding, is tracked; any other id yields false.
        switch (localFieldId) {

            case 0 :
                return onChangeToolbarBinding((ActionBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarBinding(ActionBarBinding object, int fieldId
) {
        // Field id 0 means some property of the included binding changed. The method sets bit 1
        // and returns true so the base schedules a rebind; any other field id is ignored.
        switch (fieldId) {
            // any property changed
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner, so anything it observes follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    
}
