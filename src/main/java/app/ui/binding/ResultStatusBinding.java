/*
 * Binds a result screen: a root LinearLayout with an included collapsing app bar, a Lottie
 * animation, a status image, a title text, a target link text and a back button. There are no
 * variables or expressions, so the class only tracks pending work for itself and the included app
 * bar. mapBindings resolves seven slots once and the private constructor passes six of them to the
 * superclass. mDirtyFlags, guarded by the object lock, uses bit 1 for a change reported by the app
 * bar binding and bit 2 for a full invalidation; each pass clears it and forwards to the app bar.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.bitbaan.antimalware.R;
import com.google.android.material.button.MaterialButton;

public class ResultStatusBinding extends LottieButtonBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;
    public final LinearLayout rootLayout;

    public ResultStatusBinding(DataBindingComponent dataBindingComponent, View view) {
        // Slot 0 is the root, 1 the included app bar binding, 2 lottieAnimationView, 3 img_status,
        // 4 txt_title, 5 txt_target_link and 6 btn_back.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, includedLayouts, viewIds));
    }

    // Receives the views resolved once from the layout.
    private ResultStatusBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The superclass takes slots 1, 6, 3, 2, 5 and 4 in that order, with one local field, the
        // app bar binding.
        super(dataBindingComponent, view, 1, (ActionBarBinding) bindings[1], (MaterialButton) bindings[6], (ImageView) bindings[3], (LottieAnimationView) bindings[2], (TextView) bindings[5], (TextView) bindings[4]);
        // Replaced by 2 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts = includedLayouts2;
        // The app bar include is a child of the root in slot 0, and its binding is stored in slot
        // 1.
        includedLayouts2.setIncludes(0, new String[]{"appbar_toolbar_collapsing"}, new int[]{1}, new int[]{R.layout.appbar_toolbar_collapsing});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.lottieAnimationView, 2);
        viewIds.put(R.id.img_status, 3);
        viewIds.put(R.id.txt_title, 4);
        viewIds.put(R.id.txt_target_link, 5);
        viewIds.put(R.id.btn_back, 6);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // There is nothing local to set, so a pass only clears the flags and runs the app bar
        // binding's pending work.
        ViewDataBinding.executeBindingsOn(this.appbarToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar also counts as pending here.
        if (this.appbarToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidation bit; the app bar is invalidated too, so it refreshes in
            // the same pass.
            this.mDirtyFlags = 2;
        }
        this.appbarToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Local field 0 is the app bar binding; any other id is ignored.
        return onChangeLayout((ActionBarBinding) object, fieldId);
    }

    private boolean onChangeLayout(ActionBarBinding object, int fieldId) {
        // Only fieldId 0 is handled; returning true makes the library request a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included app bar gets the same lifecycle owner as this binding.
        this.appbarToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and ignored.
        return true;
    }
}
