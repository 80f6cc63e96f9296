/*
 * Binds a list screen to its parent binding: a recycler, a no-data layout and message, and a
 * loading bar. It keeps the root LinearLayout in a field of its own. mapBindings fills a five-slot
 * array, and the private constructor passes slots 2, 4, 1 and 3 up, then takes slot 0 itself as
 * rootLayout. Its rebind cycle uses bit 0x2 for invalidate-all, and it accepts one variable id.
 */
package app.ui.binding;

import app.clean.CleanViewModel;

public class ListStateBinding extends ListProgressBinding2 {
    public static final android.util.SparseIntArray sViewsWithIds1;

    static {
        sViewsWithIds1 = new android.util.SparseIntArray();
        sViewsWithIds1.put(com.bitbaan.antimalware.R.id.recyclerview, 1);
        sViewsWithIds1.put(com.bitbaan.antimalware.R.id.layout_no_data, 2);
        sViewsWithIds1.put(com.bitbaan.antimalware.R.id.txt_message_no_data, 3);
        sViewsWithIds1.put(com.bitbaan.antimalware.R.id.progress_loading, 4);
    }

    // views
    public final android.widget.LinearLayout rootLayout;

    public ListStateBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view) {
        this(bindingComponent, view, ListStateBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds1));
    }

    private ListStateBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, Object[] fields) {
        super(bindingComponent, view, 0
            , (android.widget.LinearLayout) fields[2]
            , (android.widget.ProgressBar) fields[4]
            , (androidx.recyclerview.widget.RecyclerView) fields[1]
            , (android.widget.TextView) fields[3]);
        this.rootLayout = (android.widget.LinearLayout) fields[0];
        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bit here is 0x2, not 0x1; hasPendingBindings only tests for nonzero, so either
            // bit marks the binding dirty.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 1 is accepted. A non-null value of a type other than CleanViewModel throws
            // ClassCastException, and any other id returns false.
            case 1:
                // the variable is accepted but nothing is bound from it
                CleanViewModel viewModel = (CleanViewModel) variable;
                break;
            default:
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
        synchronized (this) {
            // Clears all bits without writing any view.
            mDirtyFlags = 0x0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
