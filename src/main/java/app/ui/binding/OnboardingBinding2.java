/*
 * Binds an onboarding screen: a ViewPager2, and a bottom bar holding skip, next and done buttons
 * and a page indicator, with the root ConstraintLayout kept in this class. mapBindings fills a
 * seven-slot array by id. The private constructor passes slots 6, 5, 3, 4, 2 and 1 to the parent
 * and keeps slot 0 as rootLayout, then tags the root and schedules a first rebind. The rest is a
 * one-bit dirty cycle with nothing bound.
 */
package app.ui.binding;

public class OnboardingBinding2 extends PagerIndicatorBinding {
    /**
     * Slots follow the put calls: viewPager 1, bottom bar 2, skip 3, indicator 4, next 5, done 6;
     * slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds1;

    static {
        sViewsWithIds1 = new android.util.SparseIntArray();
        sViewsWithIds1.put(com.bitbaan.antimalware.R.id.viewPager, 1);
        sViewsWithIds1.put(com.bitbaan.antimalware.R.id.intro_bottom_bar, 2);
        sViewsWithIds1.put(com.bitbaan.antimalware.R.id.btn_skip, 3);
        sViewsWithIds1.put(com.bitbaan.antimalware.R.id.indicator_view, 4);
        sViewsWithIds1.put(com.bitbaan.antimalware.R.id.btn_next, 5);
        sViewsWithIds1.put(com.bitbaan.antimalware.R.id.btn_done, 6);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OnboardingBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view) {
        this(bindingComponent, view, OnboardingBinding2.mapBindings(bindingComponent, view, 7, null, sViewsWithIds1));
    }

    private OnboardingBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, Object[] fields) {
        super(bindingComponent, view, 0
            , (com.google.android.material.button.MaterialButton) fields[6]
            , (com.google.android.material.button.MaterialButton) fields[5]
            , (com.google.android.material.button.MaterialButton) fields[3]
            , (com.rd.PageIndicatorView) fields[4]
            , (android.widget.LinearLayout) fields[2]
            , (androidx.viewpager2.widget.ViewPager2) fields[1]);
        // The root is not among the parent's arguments, so it is cast and stored here before its
        // tag is cleared.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) fields[0];
        this.rootLayout.setTag(null);

        setRootTag(view);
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
        boolean variableSet = true;
        // Any id is reported as set, and nothing is kept.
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
