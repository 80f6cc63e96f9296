/*
 * Binds the allow-button layout. mapBindings fills a two-slot array with the root LinearLayout at
 * slot 0 and the allow button at slot 1, and the private constructor passes both up to its parent
 * binding. The rebind cycle tracks one dirty bit, since no expression writes to a view.
 */
package app.ui.binding;

public class AllowButtonBinding2 extends ActionButtonBinding2 {
    public static final android.util.SparseIntArray sViewsWithIds1;

    static {
        sViewsWithIds1 = new android.util.SparseIntArray();
        sViewsWithIds1.put(com.bitbaan.antimalware.R.id.btn_allow, 1);
    }

    public AllowButtonBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view) {
        this(bindingComponent, view, AllowButtonBinding2.mapBindings(bindingComponent, view, 2, null, sViewsWithIds1));
    }

    private AllowButtonBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, Object[] fields) {
        super(bindingComponent, view, 0
            , (com.google.android.material.button.MaterialButton) fields[1]
            , (android.widget.LinearLayout) fields[0]);
        this.layout.setTag(null);

        setRootTag(view);
        // Sets the single bit 0x1 and schedules a rebind; executeBindings later clears it to 0, so
        // hasPendingBindings goes from true to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
