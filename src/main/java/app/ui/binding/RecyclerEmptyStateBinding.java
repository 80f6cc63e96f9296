/*
 * Binds a list screen's two count labels to a BrowserListViewModel while passing a recycler view,
 * no-data layout, message text and progress bar to the superclass. setVariable stores the view
 * model and raises a dirty bit; executeBindings then reads its activeCount and inactiveCount
 * LiveData, observes them and writes their current strings into mboundView1 and mboundView2. When
 * either LiveData emits, onFieldChange sets that count's bit and the next rebind updates only the
 * affected label. Every flag read and write goes through this object's lock.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bitbaan.antimalware.R;

public class RecyclerEmptyStateBinding extends EmptyListBinding  {
    /**
     * Set only through setVariable; executeBindings reads it once into a local, so a change made
     * during a rebind takes effect on the next one.
     */
    @Nullable
    public app.antiphishing.browser.list.BrowserListViewModel mViewModel;


    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are the unnamed bound text views and slot 0 the root; ids fill slots 3 to
        // 6, for seven slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 3);
        sViewsWithIds.put(R.id.layout_no_data, 4);
        sViewsWithIds.put(R.id.txt_message_no_data, 5);
        sViewsWithIds.put(R.id.progress, 6);
    }
    @NonNull
    public final android.widget.LinearLayout layoutRoot;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    /* flag mapping
        flag 0 (0x1L): viewModel.activeCount
        flag 1 (0x2L): viewModel.inactiveCount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): all bindings invalidated
    flag mapping end*/
    public long dirtyFlags = -1L;
    public RecyclerEmptyStateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private RecyclerEmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 for activeCount and id 1 for
        // inactiveCount.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ProgressBar) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8 is flag 3, so both masks used in executeBindings (0xd and 0xe) match and both
                // labels are reread.
                dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelInactiveCountGetValue = null;
        java.lang.String viewModelActiveCountGetValue = null;
        app.antiphishing.browser.list.BrowserListViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInactiveCount = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelActiveCount = null;

        // 0xd covers activeCount (0x1), viewModel (0x4) and all (0x8); 0xe puts inactiveCount
        // (0x2) in place of 0x1. For example, if only the inactiveCount LiveData emitted,
        // dirtyFlags is 0x2: 0x2 & 0xd is 0 and 0x2 & 0xe is 2, so only mboundView2 is refreshed.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.activeCount
                        viewModelActiveCount = viewModel.activeCount;
                    }
                    // Replaces whatever LiveData was observed under id 0 with the current one, or
                    // drops the observer when it is null, so an old view model's count stops
                    // triggering rebinds.
                    updateLiveDataRegistration(0, viewModelActiveCount);
                    if (viewModelActiveCount != null) {
                        // read viewModel.activeCount.getValue()
                        viewModelActiveCountGetValue = viewModelActiveCount.getValue();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.inactiveCount
                        viewModelInactiveCount = viewModel.inactiveCount;
                    }
                    updateLiveDataRegistration(1, viewModelInactiveCount);
                    if (viewModelInactiveCount != null) {
                        // read viewModel.inactiveCount.getValue()
                        viewModelInactiveCountGetValue = viewModelInactiveCount.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null view model or null LiveData value leaves the local null, so null is passed as
            // the label text.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelActiveCountGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelInactiveCountGetValue);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the view model
        if (1 == variableId) {
            this.mViewModel = (app.antiphishing.browser.list.BrowserListViewModel) variable;
            synchronized(this) {
                // 0x4 marks the view model as replaced, and both masks include it, so both counts
                // are reread; notifyPropertyChanged then tells observers of property id 1.
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActiveCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInactiveCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActiveCount(androidx.lifecycle.LiveData<java.lang.String> ViewModelActiveCount, int fieldId) {
        // LiveData value changes arrive with fieldId 0; returning true tells the caller a rebind
        // is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInactiveCount(androidx.lifecycle.LiveData<java.lang.String> ViewModelInactiveCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
