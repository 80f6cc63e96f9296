/*
 * Binds a fingerprint lock screen: a linear root, an included collapsing app bar, a label image,
 * the app name, a fingerprint area, a lock container and a timer with its message. mapBindings
 * fills nine slots and builds the app bar binding in slot 1. The private constructor hands the
 * slots to BaseLockScreenBinding, with the app bar as local field 0. dirtyFlags holds 0x2 for
 * invalidateAll and 0x1 for an app bar change, and every binding method also calls toolbarBinding,
 * so the included bar is executed, checked, invalidated and given the lifecycle owner along with
 * this binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;

public class FingerprintLockBinding extends BaseLockScreenBinding {

    // ==================== Static Fields ====================

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // There are nine slots: the root at 0, the appbar_toolbar_collapsing include in slot 1,
        // and the seven ids below in slots 2 to 8.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(
            0,
            new String[]{"appbar_toolbar_collapsing"},
            new int[]{1},
            new int[]{R.layout.appbar_toolbar_collapsing}
        );
        viewIdMap = new SparseIntArray();
        // Slots 4 and 5 are cast to FrameLayout and slot 6 to LinearLayout, so the constructor
        // casts rely on these numbers.
        viewIdMap.put(R.id.img_label, 2);
        viewIdMap.put(R.id.txt_app_name, 3);
        viewIdMap.put(R.id.layout_fingerprint, 4);
        viewIdMap.put(R.id.lock_container_view, 5);
        viewIdMap.put(R.id.layout_timer, 6);
        viewIdMap.put(R.id.txt_timer, 7);
        viewIdMap.put(R.id.txt_timer_message, 8);
    }

    // ==================== Fields ====================

    /** Root layout */
    public final LinearLayout rootLayout;

    /**
     * -1 marks both flag bits dirty before the first execution.
     */
    public long dirtyFlags = -1;

    // ==================== Constructor ====================

    public FingerprintLockBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    // Receives the views collected from the layout so they can be handed to the super constructor
    private FingerprintLockBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass parameters, for example 4, 6, 5 rather than 4, 5, 6, and one
        // argument is passed as null instead of a slot.
        super(bindingComponent, root, 1, (CollapsingAppBarBinding) bindings[1], (ImageView) bindings[2], (FrameLayout) bindings[4], (LinearLayout) bindings[6], (FrameLayout) bindings[5], null, (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[8]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Resets the tag that mapBindings used to find the root view.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This runs last because h() uses toolbarBinding, which is only assigned by the super
        // constructor.
        invalidateAll();
    }

    // ==================== ViewDataBinding Implementation ====================

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The own flags are cleared before the app bar runs its pending bindings.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; a pending app bar alone makes this binding report pending
        // work.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Example: an app bar change after this call ORs in 0x1, giving 0x3.
            dirtyFlags = 0x2L;
        }
        // Invalidating the child as well lets one full rebind refresh the included bar.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the app bar binding; no other id is handled.
        switch (localFieldId) {
            case 0:
                return onChangeAppBar((CollapsingAppBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAppBar(CollapsingAppBarBinding appBar, int fieldId) {
        // field id 0 stands for a change of the whole observed object
        if (fieldId == 0) {
            synchronized (this) {
                // The OR keeps any 0x2 bit already set by invalidateAll.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to one specific property of the app bar does not dirty this binding.
        return false;
    }

    // ==================== Binding Methods ====================

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included bar, so its LiveData observation follows this
        // screen.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

}
