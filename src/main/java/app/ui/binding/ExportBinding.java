/*
 * Binds an export form so that its key text field and the presenter's masterKey string move both
 * ways. mapBindings fills eleven slots; the text field is at slot 1 and the rest are found by id.
 * Setting the presenter (variable 1) sets bit 0x1, and the next pass writes masterKey into the
 * field. The first pass (bit 0x2) also installs mTextWatcher, which copies each edit back into
 * masterKey. masterKey is a plain field and is not observed, so a change made to it in code
 * reaches the field only after setVariable or invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.passwords.transfer.export.ExportPasswordsPresenter;

import com.bitbaan.antimalware.R;

public class ExportBinding extends RadioFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_curve, 2);
        sViewsWithIds.put(R.id.radio_group, 3);
        sViewsWithIds.put(R.id.radio_button_csv, 4);
        sViewsWithIds.put(R.id.radio_button_json, 5);
        sViewsWithIds.put(R.id.radio_button_encrypted_csv, 6);
        sViewsWithIds.put(R.id.radio_button_encrypted_json, 7);
        sViewsWithIds.put(R.id.ed_encrypt_key_input, 8);
        sViewsWithIds.put(R.id.btn_close, 9);
        sViewsWithIds.put(R.id.btn_confirm, 10);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener mTextWatcher = new InverseBindingListener() {
            // Runs on each text change once setTextWatcher has installed it. It sets no dirty bit,
            // so typing does not schedule a rebind.
            @Override
    public void onChange() {
        // copies the edited text back into viewModel.masterKey
        java.lang.String textSeviceUUID = TextViewBindingAdapter.getTextString(inputText);
        app.passwords.transfer.export.ExportPasswordsPresenter viewModel = ExportBinding.this.mViewModel;

        // With no presenter set, the edited text is not stored anywhere.
        if (viewModel != null) {
            viewModel.masterKey = textSeviceUUID;
        }
    }
    };

    public ExportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, the text field at 1 and the views with ids at 2 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ExportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange returns false.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (com.google.android.material.button.MaterialButton) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.RadioButton) bindings[7]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioGroup) bindings[3]
        );
        // The input field and the root carry binding tags, which are cleared here now that they
        // are mapped.
        this.inputText.setTag(null);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it also gates the watcher setup in executeBindings.
                mDirtyFlags = 0x2L;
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
            this.mViewModel = (app.passwords.transfer.export.ExportPasswordsPresenter) variable;
            synchronized(this) {
                // Bit 0x1 makes the next pass rewrite the text field from the new presenter's
                // masterKey.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMasterKey = null;
        ExportPasswordsPresenter viewModel = mViewModel;

        // 0x3 covers both bits, a new presenter or a full rebind. A null presenter leaves the
        // value null, which clears the field.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.masterKey
                    viewModelMasterKey = viewModel.masterKey;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.inputText, viewModelMasterKey);
        }
        // Only the full-rebind bit installs the watcher; a later setVariable sets only 0x1 and
        // leaves the installed watcher in place.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the inverse listener is passed; the three callback slots are null.
            TextViewBindingAdapter.setTextWatcher(this.inputText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mTextWatcher);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
