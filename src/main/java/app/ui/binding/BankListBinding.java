/*
 * Binds the bank list layout: its views are collected into a nine-slot array, slots 1 to 8 go to
 * the superclass and slot 0 is kept as the root layout. invalidateAll sets the dirty word,
 * hasPendingBindings reads it and executeBindings clears it; only variable id 1 is accepted.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bitbaan.antimalware.R;

public class BankListBinding extends OnboardingBinding {

    /**
     * Maps each view id to its slot; slot 0 is kept for the tagged root, so these run 1 to 8.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout2, 1);
        sViewsWithIds.put(R.id.textView5, 2);
        sViewsWithIds.put(R.id.frame_banks, 3);
        sViewsWithIds.put(R.id.layout_data, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.indicator_view, 6);
        sViewsWithIds.put(R.id.layout_no_data, 7);
        sViewsWithIds.put(R.id.btn_disable, 8);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BankListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must exceed the highest slot, 8; no included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private BankListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[1]
                , (com.rd.PageIndicatorView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Frees the root's tag once mapping has used it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Runs last so the first scheduled rebind sees every field assigned, and it replaces the
        // all-ones starting flags with 0x2L.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this is true from construction until executeBindings first
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 holds the presenter
        if (1 == variableId) {
            // A value of another type under id 1 throws ClassCastException; null passes the cast.
            app.otp.active.BankPagesPresenter presenter = (app.otp.active.BankPagesPresenter) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No bit is read; clearing the word under the lock is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
