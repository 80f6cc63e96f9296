/*
 * Binds a form with a text input, a policy checkbox and a receive-code button, and links the input
 * both ways to a TermsPresenter view model. setVariable with id 1 stores the view model and sets
 * bit 0 of mDirtyFlags. executeBindings then copies getInputText() into the input, and on a full
 * invalidation it also attaches textWatcher, whose onChange writes typed text into the view
 * model's phoneInput. Flags are read and reset under the object's lock, and the view work runs
 * later through requestRebind.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.customView.CustomMaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ui.feature.terms.TermsPresenter;

public class ReceiveCodeBinding extends FormBinding {
    /**
     * Null until setVariable(1, ...) is called; both reads below check for null before use.
     */
    @Nullable
    public TermsPresenter viewModel;


    /**
     * Ids take slots 2 to 10; slot 0 is the root and slot 1 the text input, which has no entry
     * here and is found through its binding tag, for 11 slots in all.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout8, 2);
        sViewsWithIds.put(R.id.imageView2, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.txt_title, 5);
        sViewsWithIds.put(R.id.custom_end_icon, 6);
        sViewsWithIds.put(R.id.layout_policy, 7);
        sViewsWithIds.put(R.id.checkbox_accept_policy, 8);
        sViewsWithIds.put(R.id.txt_policy, 9);
        sViewsWithIds.put(R.id.btn_receive_code, 10);
    }

    public ReceiveCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ReceiveCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the text input, is the fourth argument and becomes editTxt in the superclass.
        super(bindingComponent, root, 0
                , (CustomMaterialButton) bindings[10]
                , (AppCompatCheckBox) bindings[8]
                , (TextInputLayout) bindings[6]
                , (TextInputEditText) bindings[1]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
        );
        // Clears the tags that mapBindings read on the input and, next, on the root.
        this.editTxt.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a setVariable during the pass
            // sets a fresh bit and gets another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TermsPresenter viewModel = this.viewModel;
        // Bit 0 marks a new view model, bit 1 the first binding pass.
        long viewModelPhoneInput = (dirtyFlags & 3L);
        // Stays null without a view model, so setText then receives null. Example: flags 2 after
        // invalidateAll give 2 & 3 = 2, nonzero, so the text is pushed; flags 0 give 0 and the
        // input is left as is.
        String viewModelPhoneInputGet = null;
        if (viewModelPhoneInput != 0) {
            if (viewModel != null) {
                viewModelPhoneInputGet = viewModel.getInputText();
            }
        }
        if (viewModelPhoneInput != 0) {
            // The adapter returns early when the text is unchanged, so pushing the same string
            // does not call setText on the view or fire the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTxt, viewModelPhoneInputGet);
        }
        // Only bit 1 attaches the watcher: after a later setVariable, flags 1 give 1 & 2 = 0, so
        // the text is refreshed but the listener is not attached again.
        if ((dirtyFlags & 2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTxt, null, null, null, this.textWatcher);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is bit 1, so the next pass both reloads the text and attaches the watcher; a
            // dropped bit 0 loses nothing because the text check masks both bits.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        return result;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        // Id 1 is the view model variable; any other id returns false to tell the caller it was
        // not used.
        if (1 == variableId) {
            this.viewModel = (TermsPresenter) variable;
            synchronized (this) {
                // Sets bit 0 so the next pass re-reads the text from the new view model.
                this.mDirtyFlags |= 1L;
            }
            // Tells property observers registered on this binding that variable 1 changed, before
            // the rebind is scheduled.
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            result = false;
        }
        return result;
    }

    // Writes the edited text back into the view model's phone input.
    public androidx.databinding.InverseBindingListener textWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ReceiveCodeBinding.this.editTxt);
            TermsPresenter viewModel = ReceiveCodeBinding.this.viewModel;

            // Without a view model the typed text is dropped and nothing is stored.
            boolean viewModelIsNotNull = viewModel != null;

            if (viewModelIsNotNull) {
                viewModel.phoneInput.setValue(newValue);
            }
        }
    };

}
