/*
 * Concrete binding for a code-verification screen with a pin entry, a timer, a resend layout, a
 * verify button and an included collapsing app bar. The public constructor maps the view tree into
 * a 13-slot array, and the private one hands the slots to the base class in its parameter order,
 * keeping slot 0 as rootLayout. dirtyFlags and the included toolbar's pending state together
 * decide whether a rebind is due. invalidateAll and the toolbar field-change callback set bits,
 * and executeBindings clears them and then runs the toolbar's own bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.customView.CustomMaterialButton;
import com.chaos.view.PinView;

public class VerifyCodeBinding2 extends PinCodeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include sits directly under the root in slot 0, and its binding is stored in slot 1;
        // ids 2 to 12 fill the remaining slots.
        sIncludes.setIncludes(0, new String[] {"appbar_toolbar_collapsing"},
                new int[] {1}, new int[] {R.layout.appbar_toolbar_collapsing});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 2);
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.linearLayout2, 4);
        sViewsWithIds.put(R.id.txt_message_code_send, 5);
        sViewsWithIds.put(R.id.txt_recovery_email, 6);
        sViewsWithIds.put(R.id.pinview, 7);
        sViewsWithIds.put(R.id.frameLayout3, 8);
        sViewsWithIds.put(R.id.txt_timer, 9);
        sViewsWithIds.put(R.id.layout_resend, 10);
        sViewsWithIds.put(R.id.btn_verify, 11);
        sViewsWithIds.put(R.id.guideline_header, 12);
    }
    public final LinearLayout rootLayout;
    /**
     * Starts at -1L, with all bits set, until the constructor's call to invalidateAll overwrites
     * it with 0x2.
     */
    public long dirtyFlags = -1L;

    public VerifyCodeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VerifyCodeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the superclass constructor parameters; slot 1 is cast to
        // CollapsingAppBarBinding though the layout included is appbar_toolbar_collapsing.
        super(bindingComponent, root, 1
                , (CollapsingAppBarBinding) bindings[1], (CustomMaterialButton) bindings[11]
                , (FrameLayout) bindings[8], (Guideline) bindings[12]
                , (ImageView) bindings[2], (LinearLayout) bindings[10]
                , (LinearLayout) bindings[4], (PinView) bindings[7]
                , (TextView) bindings[3], (TextView) bindings[5]
                , (TextView) bindings[6], (TextView) bindings[9]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // The included toolbar is invalidated as well, so its own rebind is requested along with
        // this one.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This check runs after the lock is released, so the included binding's check does not run
        // while this binding's lock is held.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as handled
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included toolbar observes the same lifecycle as this
        // binding.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((CollapsingAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(CollapsingAppBarBinding toolbar, int fieldId) {
        // Field id 0 on the toolbar sets bit 0x1 and reports the change; any other field id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(includedToolbar);
    }
}
