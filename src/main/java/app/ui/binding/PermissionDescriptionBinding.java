/*
 * Binds an intro layout whose header is an included collapsing app bar, exposed through
 * AppBarBaseBinding's fields. mapBindings fills eight slots. The included layout's binding is at
 * index 1, two views found by id are at indexes 3 and 4, and the rest are tag-found. The included
 * binding is this layout's one observed local field. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to appBarToolbar, so both bindings are
 * invalidated, checked and run together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;

/**
 * Binding for fragment_nosy_detector_intro: the views AppBarBaseBinding holds, and nothing bound to variables.
 */
public class PermissionDescriptionBinding extends AppBarBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 8 to match the bindings array passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the view at index 0 and its binding is stored in slot 1, the
        // slot the constructor casts to CollapsingAppBarBinding.
        sIncludes.setIncludes(0
            , new String[] {"appbar_toolbar_collapsing"}
            , new int[] {1}
            , new int[] {R.layout.appbar_toolbar_collapsing});
        // layout_action lands in slot 3 and guideline_header in slot 4, which the constructor
        // reads as the FrameLayout and the Guideline.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_action, 3);
        sViewsWithIds.put(R.id.guideline_header, 4);
    }

    @NonNull
    public final com.google.android.material.button.MaterialButton mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;

    public long mDirtyFlags = -1L;

    public PermissionDescriptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root at 0, included app bar at 1, button at 2, the two id-found views at 3
        // and 4, and the LinearLayout and two TextViews at 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PermissionDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for the included binding, matching the range
        // check in onFieldChange.
        super(bindingComponent, root, 1
                , (app.ui.binding.CollapsingAppBarBinding) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (android.widget.FrameLayout) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can return it for that
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the included binding too, so its views rebind along with this layout's.
        appBarToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this layout's own
        // flags are clear.
        if (appBarToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is declared, so every id reports as accepted.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        appBarToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each included binding only marks this layout dirty as a whole.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            // Only local field 0 with fieldId 0 gets here: onFieldChange(0, bar, 0) sets bit 0x1
            // and returns true, while (0, bar, 3) and (1, bar, 0) return false.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after this layout's flags are cleared, so one
        // pass covers both.
        executeBindingsOn(appBarToolbar);
    }
}
