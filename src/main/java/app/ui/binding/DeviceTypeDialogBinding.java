/*
 * Binds a dialog form whose text input is two-way bound to the title LiveData of a device-edit
 * view model; the form also has a device-type dropdown and close and confirm buttons. setVariable
 * stores the view model and asks for a rebind. executeBindings reads the title, registers an
 * observer on it and writes it into the input, while textListener carries user edits back into the
 * same LiveData. The title is local field 0, so its changes arrive through onFieldChange and set
 * bit 1.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.network.deviceedit.NetworkDeviceEditViewModel;
import com.bitbaan.antimalware.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public class DeviceTypeDialogBinding extends DropdownFormBinding {
    @Nullable
    public NetworkDeviceEditViewModel mViewModel;

    // Bit 1: title live data changed, bit 2: view model changed, bit 4: full rebind.
    public long dirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1, the root container and the input, are found without an id entry; slots 2
        // to 5 come from this table.
        sViewsWithIds.put(R.id.layout_curve, 2);
        sViewsWithIds.put(R.id.ed_device_type, 3);
        sViewsWithIds.put(R.id.btn_close, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
    }

    public androidx.databinding.InverseBindingListener textListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the edited text back into the view model.
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(DeviceTypeDialogBinding.this.input);
            NetworkDeviceEditViewModel viewModel = DeviceTypeDialogBinding.this.mViewModel;
            // If there is no view model or its title LiveData is null, the edit is dropped.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> viewModelTitle = viewModel.titleLiveData;
                if (viewModelTitle != null) {
                    viewModelTitle.setValue(text);
                }
            }
        }
    };

    public DeviceTypeDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DeviceTypeDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (MaterialButton) bindings[4], (MaterialButton) bindings[5],
                (AutoCompleteTextView) bindings[3], (TextInputEditText) bindings[1], (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[2]);
        // Clears the mapping tags on the two views that expressions write to.
        this.input.setTag(null);
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the view model; any other id returns false, so the caller knows it was
        // not used.
        if (1 == variableId) {
            mViewModel = (NetworkDeviceEditViewModel) variable;
            synchronized (this) {
                // Bit 2 makes the next pass re-read the title from the new view model.
                dirtyFlags |= 2;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the title LiveData registered in executeBindings.
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so changes that arrive during the pass are
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<String> viewModelTitle = null;
        NetworkDeviceEditViewModel viewModel = mViewModel;
        String viewModelTitleInputLiveDataGet = null;

        // Mask 7 covers bits 1, 2 and 4, so a title change, a new view model and a full rebind
        // each re-read the title. For example, after setVariable the flags are 2: 2 & 7 is 2, so
        // the text is set, while 2 & 4 is 0, so the watcher is left as it is.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                viewModelTitle = viewModel.titleLiveData;
            }
            // Registering under field 0 moves the observer to the current LiveData; with no view
            // model, null is registered and no title is observed.
            updateLiveDataRegistration(0, viewModelTitle);

            if (viewModelTitle != null) {
                viewModelTitleInputLiveDataGet = viewModelTitle.getValue();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            // With no view model or an empty LiveData, the input is given null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, viewModelTitleInputLiveDataGet);
        }
        if ((dirtyFlags & 4) != 0) {
            // The watcher is attached only on a full rebind, that is, after invalidateAll, not on
            // each title change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, this.textListener);
        }
    }
}
