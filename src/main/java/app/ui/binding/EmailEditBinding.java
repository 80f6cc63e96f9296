/*
 * Binds an email-change form. It has an included collapsing app bar, title and last-email texts,
 * email and repeat inputs, a save button, and an answer field two-way bound to the pinInput
 * LiveData of a lock-change presenter. setVariable stores the presenter and asks for a rebind;
 * executeBindings writes pinInput into the field and then runs the header's pass, and textListener
 * writes edits back. The header is local field 0, and its changes set bit 1. invalidateAll,
 * hasPendingBindings and setLifecycleOwner forward to it, so both layouts move together.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.settings.recovery.LockChangePresenter;
import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.customView.CustomMaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class EmailEditBinding extends CredentialsFormBinding {
    @Nullable
    public LockChangePresenter mViewModel;

    // Bit 1: header changed, bit 2: view model changed, bit 4: full rebind.
    public long dirtyFlags = -1L;
    /**
     * The root LinearLayout from slot 0, kept here because the superclass has no field for it.
     */
    public final LinearLayout mboundView0;

    /**
     * Nine slots: the root at 0, the answer field at 1, the header binding at 2 and the id-mapped
     * views at 3 to 8.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The header include sits under the root, view index 0, and its binding fills slot 2.
        sIncludes.setIncludes(0, new String[]{"appbar_toolbar_collapsing"}, new int[]{2},
                new int[]{R.layout.appbar_toolbar_collapsing});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.txt_last_email, 4);
        sViewsWithIds.put(R.id.input_email, 5);
        sViewsWithIds.put(R.id.input_repeat_email, 6);
        sViewsWithIds.put(R.id.ed_repeat_email, 7);
        sViewsWithIds.put(R.id.btn_save, 8);
    }

    public androidx.databinding.InverseBindingListener textListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the edited text back into the view model.
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(EmailEditBinding.this.edtAnswer);
            LockChangePresenter viewModel = EmailEditBinding.this.mViewModel;
            if (viewModel != null) {
                // pinInput is read without a null check, so the presenter must have it set before
                // the first edit.
                viewModel.pinInput.setValue(text);
            }
        }
    };

    public EmailEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private EmailEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass arguments go by position: the header, the save button, the answer field from
        // slot 1, the repeat field, the two input layouts, then the last-email and title texts.
        super(bindingComponent, root, 1, (CollapsingAppBarBinding) bindings[2], (CustomMaterialButton) bindings[8],
                (TextInputEditText) bindings[1], (TextInputEditText) bindings[7], (TextInputLayout) bindings[5],
                (TextInputLayout) bindings[6], (TextView) bindings[4], (TextView) bindings[3]);
        this.edtAnswer.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        // The header is invalidated too, so its own bindings rerun.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the presenter; other ids return false.
        if (1 == variableId) {
            mViewModel = (LockChangePresenter) variable;
            synchronized (this) {
                // Bit 2 makes the next pass re-read pinInput.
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
                // Local field 0 is the header binding.
                return onChangeHeader((CollapsingAppBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(CollapsingAppBarBinding Header, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps changes that arrive during the pass for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelPinInputGet = null;
        LockChangePresenter viewModel = mViewModel;
        // Mask 6 covers a new presenter (2) or a full rebind (4); a header change alone gives 1 &
        // 6 = 0 and leaves the field alone.
        if ((dirtyFlags & 6) != 0) {
            if (viewModel != null) {
                // pinInput is read once per pass and no observer is registered on it, so later
                // changes to its value reach the field only after another setVariable or
                // invalidateAll.
                viewModelPinInputGet = viewModel.pinInput.getValue();
            }
        }
        if ((dirtyFlags & 6) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAnswer, viewModelPinInputGet);
        }
        if ((dirtyFlags & 4) != 0) {
            // The watcher is attached only on a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAnswer, null, null, null, this.textListener);
        }
        // The header's pass runs after this layout's views are set.
        executeBindingsOn(header);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }
}
