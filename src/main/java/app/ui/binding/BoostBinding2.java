/*
 * Binds a screen whose root LinearLayout holds an included appbar_toolbar_collapsing, a
 * MotionLayout, images, text views and a back button, and forwards binding work to the included
 * toolbar. The public constructor maps the tree once into nine slots, hands slots 1 to 8 to
 * MotionBinding, keeps slot 0 as rootLayout, tags the root with this binding and schedules the
 * first pass through invalidateAll. mDirtyFlags holds 0x1 when the toolbar reports a change and
 * 0x2 after invalidateAll; executeBindings clears them and runs the toolbar's pending bindings.
 * Lifecycle owner changes are passed on to the toolbar as well.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;
import com.google.android.material.button.MaterialButton;

public class BoostBinding2 extends MotionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        // The include sits inside slot 0 and its ActionBarBinding goes to slot 1; the seven ids
        // below fill slots 2 to 8, so the array needs nine entries.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
                , new String[]{"appbar_toolbar_collapsing"}
                , new int[]{1}
                , new int[]{R.layout.appbar_toolbar_collapsing});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 2);
        sViewsWithIds.put(R.id.img_illustration, 3);
        sViewsWithIds.put(R.id.pattern, 4);
        sViewsWithIds.put(R.id.layout_content, 5);
        sViewsWithIds.put(R.id.txt_boost_size, 6);
        sViewsWithIds.put(R.id.textView4, 7);
        sViewsWithIds.put(R.id.btn_back, 8);
    }

    public BoostBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must equal the IncludedLayouts size, or the casts below read the wrong slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and then handed to the superclass
    private BoostBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here follows MotionBinding's parameters, not slot order: for example the back
        // button comes from slot 8 but is passed second, right after the toolbar.
        super(bindingComponent, root, 1
                , (ActionBarBinding) bindings[1]
                , (MaterialButton) bindings[8]
                , (MotionLayout) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
        );
        // The root is kept here rather than in the superclass, and its plain tag is cleared once
        // mapping no longer needs it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Nothing is bound locally, so the only work after clearing the flags is running the
        // toolbar's own pending bindings.
        executeBindingsOn(includedToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the included toolbar still counts as pending for this binding.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly 0x2, discarding any pending 0x1, then invalidates the toolbar so both
            // sides are redrawn on the scheduled pass.
            mDirtyFlags = 2;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included toolbar observe with the same lifecycle as this
        // binding.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedToolbar((ActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(ActionBarBinding IncludedToolbar, int fieldId) {
        // fieldId 0 marks bit 0x1 and returns true; other field ids return false without touching
        // the flags.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
