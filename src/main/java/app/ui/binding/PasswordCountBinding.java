/*
 * Binds a password-import dialog whose ConstraintLayout root holds several layouts, a count text,
 * close and confirm buttons, and an input two-way bound to the masterKey field of an
 * ImportPasswordsPresenter. The public constructor maps eight slots, hands them to
 * ConstraintFormBinding and calls invalidateAll. mDirtyFlags uses bit 0x1 for a new view model and
 * 0x2 for full invalidation. executeBindings writes masterKey into inputField when either bit is
 * set and installs inputListener only on 0x2; the listener copies typed text back into masterKey.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.passwords.transfer.importing.ImportPasswordsPresenter;

public class PasswordCountBinding extends ConstraintFormBinding {
    /**
     * Set only by setVariable with id 1; while null, the input is shown empty and typed text is
     * not stored.
     */
    @Nullable
    public ImportPasswordsPresenter mViewModel;


    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_curve, 2);
        sViewsWithIds.put(R.id.layout_encrypted, 3);
        sViewsWithIds.put(R.id.layout_password_count, 4);
        sViewsWithIds.put(R.id.txt_passwords_count, 5);
        sViewsWithIds.put(R.id.btn_close, 6);
        sViewsWithIds.put(R.id.btn_confirm, 7);
    }

    public PasswordCountBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, inputField at 1 because it has a binding expression but no
        // id entry, and the six ids at 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the superclass
    private PasswordCountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: masterKey is read as a plain field, so no observable slot is
        // registered for it.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[6]
                , (MaterialButton) bindings[7]
                , (TextInputEditText) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[5]
        );
        this.inputField.setTag(null);
        this.constraintContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the bit that both rewrites the text and installs the text watcher on the next
            // pass.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.mViewModel = (ImportPasswordsPresenter) variable;
            synchronized(this) {
                // Bit 0x1 rereads masterKey from the new model without reinstalling the watcher.
                mDirtyFlags |= 0x1L;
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
    public void executeBindings() {
        // Copying and clearing under the lock lets changes made during the pass set new bits for a
        // later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImportPasswordsPresenter viewModel = mViewModel;
        java.lang.String masterKey = null;
        // 0x3 covers a new model or full invalidation; for example after setVariable the flags are
        // 0x1 and 0x1 and 0x3 is nonzero, so the text is written.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    masterKey = viewModel.masterKey;
                }
        }
        // A later change to masterKey made elsewhere reaches the input only after setVariable or
        // invalidateAll, since no observer triggers a rebind for it.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, masterKey);
        }
        // Only on full invalidation, such as the constructor's first pass, is the watcher set, so
        // it is not added again on each model change.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, inputListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Two-way path from view to model: each text change in inputField is read as a string and
     * assigned to masterKey.
     */
    @NonNull
    public androidx.databinding.InverseBindingListener inputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.masterKey
            //         is viewModel.masterKey = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            ImportPasswordsPresenter viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model the typed text is dropped.
            if (viewModelJavaLangObjectNull) {
                viewModel.masterKey = callbackArg_0;
            }
        }
    };
}
