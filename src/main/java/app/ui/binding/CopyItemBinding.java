/*
 * Binds an item layout of five text views to an AppInfoViewModel, each text taken from one
 * LiveData<String> of the view model: fileSize, targetSdk, installerSource, installDate and
 * versionName. Setting the view model marks every text dirty, while a LiveData change marks only
 * its own bit. executeBindings takes the dirty bits under the lock and re-registers each affected
 * LiveData, so later changes come back through onFieldChange. It then writes the current values
 * into the matching text views. Bits 0 to 4 stand for the five LiveData, bit 5 for the view model
 * and bit 6 for a full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.appinfo.AppInfoViewModel;

import com.bitbaan.antimalware.R;

public class CopyItemBinding extends ItemDetailTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the copy icon needs an id lookup; the root and text views in slots 0 to 5 carry
        // binding tags instead, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_copy, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public CopyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the text views at 1 to 5 and the copy icon at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CopyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per LiveData; the index passed to updateLiveDataRegistration
        // matches the case number in onFieldChange.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These are the views executeBindings writes to; their binding tags are cleared once
        // mapped.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.footerText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit. It falls inside every mask in executeBindings, so
                // each LiveData is re-read and each text is rewritten.
                mDirtyFlags = 0x40L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // The old view model's LiveData stay registered until executeBindings re-registers
            // each slot.
            this.mViewModel = (AppInfoViewModel) variable;
            synchronized(this) {
                // Bit 0x20 is in all five masks, so a new view model re-reads every LiveData.
                mDirtyFlags |= 0x20L;
            }
            // Tells observers of this binding that variable 1 changed, before a rebind is
            // scheduled.
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            // Any other id is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registrations in executeBindings: 0 targetSdk, 1 versionName,
        // 2 installerSource, 3 fileSize, 4 installDate.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTargetSdk((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelVersionName((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelInstallerSource((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelFileSize((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelInstallDate((LiveData<String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means that the whole value changed
    private boolean onChangeViewModelTargetSdk(LiveData<String> ViewModelTargetSdk, int fieldId) {
        // Each handler sets only its own bit, so one LiveData change rewrites one text view; a
        // field id other than 0 is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersionName(LiveData<String> ViewModelVersionName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInstallerSource(LiveData<String> ViewModelInstallerSource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileSize(LiveData<String> ViewModelFileSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInstallDate(LiveData<String> ViewModelInstallDate, int fieldId) {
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
        synchronized(this) {
            // Copied and cleared under the lock, so this pass works from one snapshot and later
            // changes set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<String> ViewModelTargetSdk = null;
        java.lang.String viewModelVersionNameGetValue = null;
        java.lang.String viewModelInstallerSourceGetValue = null;
        androidx.lifecycle.LiveData<String> ViewModelVersionName = null;
        app.appinfo.AppInfoViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<String> ViewModelInstallerSource = null;
        java.lang.String viewModelInstallDateGetValue = null;
        androidx.lifecycle.LiveData<String> ViewModelFileSize = null;
        java.lang.String viewModelFileSizeGetValue = null;
        java.lang.String viewModelTargetSdkGetValue = null;
        androidx.lifecycle.LiveData<String> ViewModelInstallDate = null;

        // 0x7f covers all seven bits; nothing is read when none of them is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40 | 0x20 | 0x1: a full rebind, a new view model or a targetSdk change.
            // For example, if only versionName changed, dirty is 0x2, and 0x2 & 0x61 is 0, so this
            // block is skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.targetSdk
                        ViewModelTargetSdk = viewModel.targetSdk;
                    }
                    // Observes this LiveData as local field 0 and replaces any earlier
                    // registration; with null, the old one is dropped. LiveData is only observed
                    // while a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, ViewModelTargetSdk);


                    // A null view model or LiveData leaves the value null, and the text view is
                    // then set to empty.
                    if (ViewModelTargetSdk != null) {
                        // read viewModel.targetSdk.getValue()
                        viewModelTargetSdkGetValue = ViewModelTargetSdk.getValue();
                    }
            }
            // 0x62 adds the versionName bit 0x2 to the full-rebind and view-model bits; the next
            // three blocks follow the same pattern with 0x4, 0x8 and 0x10.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.versionName
                        ViewModelVersionName = viewModel.versionName;
                    }
                    updateLiveDataRegistration(1, ViewModelVersionName);


                    if (ViewModelVersionName != null) {
                        // read viewModel.versionName.getValue()
                        viewModelVersionNameGetValue = ViewModelVersionName.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.installerSource
                        ViewModelInstallerSource = viewModel.installerSource;
                    }
                    updateLiveDataRegistration(2, ViewModelInstallerSource);


                    if (ViewModelInstallerSource != null) {
                        // read viewModel.installerSource.getValue()
                        viewModelInstallerSourceGetValue = ViewModelInstallerSource.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fileSize
                        ViewModelFileSize = viewModel.fileSize;
                    }
                    updateLiveDataRegistration(3, ViewModelFileSize);


                    if (ViewModelFileSize != null) {
                        // read viewModel.fileSize.getValue()
                        viewModelFileSizeGetValue = ViewModelFileSize.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.installDate
                        ViewModelInstallDate = viewModel.installDate;
                    }
                    updateLiveDataRegistration(4, ViewModelInstallDate);


                    if (ViewModelInstallDate != null) {
                        // read viewModel.installDate.getValue()
                        viewModelInstallDateGetValue = ViewModelInstallDate.getValue();
                    }
            }
        }
        // Writes use the same masks as the reads, so a text view is only set when its value was
        // read in this pass; fileSize goes to titleText.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelFileSizeGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelTargetSdkGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelInstallerSourceGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModelInstallDateGetValue);
        }
        // versionName goes to statusText, which is not the field name it might suggest.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelVersionNameGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.targetSdk
        flag 1 (0x2L): viewModel.versionName
        flag 2 (0x4L): viewModel.installerSource
        flag 3 (0x8L): viewModel.fileSize
        flag 4 (0x10L): viewModel.installDate
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
