/*
 * Binds a scan dashboard: an included toolbar_my_security layout, several layouts, a scan button,
 * a history list and four text views filled from a ScanStatsPresenter. setVariable stores the
 * presenter and marks it dirty. executeBindings then reads whichever of the presenter's four
 * LiveData text fields are affected, registers each as an observed local field and writes the
 * current values into their text views. When one of those values later changes, onFieldChange sets
 * only that field's bit, so the next pass updates just one text view. mDirtyFlags is read and
 * changed only under the binding's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.customView.CustomMaterialButton;

import app.stats.presenter.ScanStatsPresenter;

public class SecurityScanBinding extends DashboardBinding {
    @Nullable
    public ScanStatsPresenter mViewModel;


    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 0x40.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;

    static {
        // View index 1, mboundView1, contains toolbar_my_security, whose binding fills slot 6.
        sIncludes.setIncludes(1, new String[] {"toolbar_my_security"},
            new int[] {6},
            new int[] {R.layout.toolbar_my_security});
        // Ids for slots 7 to 17. Slots 0 to 5 have no entry here because they hold the root, the
        // include's container and the four expression-bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_header, 7);
        sViewsWithIds.put(R.id.fragmentContainerView, 8);
        sViewsWithIds.put(R.id.linearLayout3, 9);
        sViewsWithIds.put(R.id.layout_clean_apps, 10);
        sViewsWithIds.put(R.id.layout_malware_apps, 11);
        sViewsWithIds.put(R.id.layout_other_apps, 12);
        sViewsWithIds.put(R.id.btn_scan, 13);
        sViewsWithIds.put(R.id.linearLayout7, 14);
        sViewsWithIds.put(R.id.txt_full_report, 15);
        sViewsWithIds.put(R.id.recyclerview_log, 16);
        sViewsWithIds.put(R.id.txt_no_history, 17);
    }

    public SecurityScanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private SecurityScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5: slot 0 is the toolbar include, and slots 1 to 4 are the four
        // LiveData fields registered in executeBindings.
        super(bindingComponent, root, 5, (CustomMaterialButton) bindings[13], (FrameLayout) bindings[8],
                (Guideline) bindings[7], (LinearLayout) bindings[10], (LinearLayout) bindings[11],
                (LinearLayout) bindings[12], (LinearLayout) bindings[9], (LinearLayout) bindings[14],
                (RecyclerView) bindings[16], (ToolbarBinding) bindings[6], (TextView) bindings[15],
                (TextView) bindings[17], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.messageText.setTag(null);
        this.txtFooter.setTag(null);
        this.txtCount.setTag(null);
        this.txtExtra.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 1 is the presenter; any other id returns false. A value that is not a
            // ScanStatsPresenter throws ClassCastException.
            if (1 == variableId) {
                this.mViewModel = (ScanStatsPresenter) variable;
                synchronized(this) {
                    // Bit 0x20 makes every text-field mask in executeBindings match, so all four
                    // LiveData fields are re-read from the new presenter.
                    this.mDirtyFlags |= 0x20L;
                }
                notifyPropertyChanged(1);
                // Schedules the pass rather than running it now; several requests made before it
                // runs lead to one executeBindings.
                super.requestRebind();
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40, the invalidate-all bit, is part of all four text masks, so each field is
                // rebound.
                mDirtyFlags = 0x40L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The LiveData fields registered in executeBindings are observed with this binding's
        // owner, and the include receives it too.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot each observable was registered under: 0 for the toolbar include,
        // 1 to 4 for the text LiveData fields.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelAdwareText((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelVirusText((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelTotalText((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelSpywareText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(ToolbarBinding ToolbarInclude, int fieldId) {
        // Each handler below sets its field's bit only for field id 0 and returns true to request
        // a rebind; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdwareText(MutableLiveData<String> ViewModelAdwareText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVirusText(MutableLiveData<String> ViewModelVirusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalText(MutableLiveData<String> ViewModelTotalText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpywareText(MutableLiveData<String> ViewModelSpywareText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAdwareTextGet = null;
        LiveData<java.lang.String> viewModelAdwareText = null;
        java.lang.String viewModelVirusTextGet = null;
        LiveData<java.lang.String> viewModelVirusText = null;
        java.lang.String viewModelTotalTextGet = null;
        LiveData<java.lang.String> viewModelTotalText = null;
        java.lang.String viewModelSpywareTextGet = null;
        LiveData<java.lang.String> viewModelSpywareText = null;
        // Read once, so every field in this pass comes from the same presenter even if setVariable
        // runs meanwhile.
        ScanStatsPresenter viewModel = mViewModel;

        // 0x7e covers bits 1 to 6: the LiveData fields, the presenter and invalidate-all. A pass
        // caused only by the toolbar (0x1) skips all four reads.
        if ((dirtyFlags & 0x7eL) != 0) {
            // 0x62 is adwareText (0x2), the presenter (0x20) and invalidate-all (0x40). For
            // example, a change to adwareText alone gives flags 0x2, which matches 0x62 but not
            // 0x64, 0x68 or 0x70, so only this field is re-read.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.adwareText
                    viewModelAdwareText = viewModel.adwareText;
                }
                // Registering at slot 1 routes later changes of this LiveData to onFieldChange
                // case 1; with no presenter the LiveData is null and the local text stays null.
                updateLiveDataRegistration(1, viewModelAdwareText);

                if (viewModelAdwareText != null) {
                    // read viewModel.adwareText.getValue()
                    viewModelAdwareTextGet = viewModelAdwareText.getValue();
                }
            }
            // 0x64 pairs virusText (0x4) with the presenter and invalidate-all bits; its LiveData
            // is registered at slot 2.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.virusText
                    viewModelVirusText = viewModel.virusText;
                }
                updateLiveDataRegistration(2, viewModelVirusText);

                if (viewModelVirusText != null) {
                    // read viewModel.virusText.getValue()
                    viewModelVirusTextGet = viewModelVirusText.getValue();
                }
            }
            // 0x68 pairs totalText (0x8) with the presenter and invalidate-all bits; its LiveData
            // is registered at slot 3.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.totalText
                    viewModelTotalText = viewModel.totalText;
                }
                updateLiveDataRegistration(3, viewModelTotalText);

                if (viewModelTotalText != null) {
                    // read viewModel.totalText.getValue()
                    viewModelTotalTextGet = viewModelTotalText.getValue();
                }
            }
            // 0x70 pairs spywareText (0x10) with the presenter and invalidate-all bits; its
            // LiveData is registered at slot 4.
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.spywareText
                    viewModelSpywareText = viewModel.spywareText;
                }
                updateLiveDataRegistration(4, viewModelSpywareText);

                if (viewModelSpywareText != null) {
                    // read viewModel.spywareText.getValue()
                    viewModelSpywareTextGet = viewModelSpywareText.getValue();
                }
            }
        }
        // The text fields do not match their names: totalText goes to messageText, virusText to
        // txtFooter, spywareText to txtCount, and adwareText to txtExtra.
        if ((dirtyFlags & 0x68L) != 0) {
            // Uses the same 0x68 mask as the read above, so a text view is written only in passes
            // where its value was just read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelTotalTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFooter, viewModelVirusTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCount, viewModelSpywareTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtExtra, viewModelAdwareTextGet);
        }
        // Lets the toolbar include run its own pending pass; when only bit 0x1 was set, this is
        // all the pass does.
        executeBindingsOn(toolbarInclude);
    }
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
        flag 1 (0x2L): viewModel.adwareText
        flag 2 (0x4L): viewModel.virusText
        flag 3 (0x8L): viewModel.totalText
        flag 4 (0x10L): viewModel.spywareText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
