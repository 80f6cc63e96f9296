/*
 * Looks up a filter badge panel's three layouts and three counter text views by id and hands them
 * to the superclass; no expressions are bound, so the dirty flag only records that a first pass is
 * due and executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;

public class FilterBadgesBinding extends SummaryPanelBinding {

    /**
     * Slot numbers for the mapped ids; slot 0 is taken by the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.layout_suspicious, 1);
        sViewsWithIds.put(R.id.txt_badge_suspicious, 2);
        sViewsWithIds.put(R.id.layout_ignores, 3);
        sViewsWithIds.put(R.id.txt_badge_ignores, 4);
        sViewsWithIds.put(R.id.layout_need_apks, 5);
        sViewsWithIds.put(R.id.txt_badge_need_apks, 6);
    }

    public FilterBadgesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FilterBadgesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. Each cast must match the view actually
        // stored in its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[5],
                (LinearLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1, invalidate-all, is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, there is nothing to mark dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
