/*
 * Drives one text field of a form from a TermsPresenter. setVariable stores the presenter and sets
 * bit 0x1, invalidateAll sets 0x2, and executeBindings uses those bits to decide whether to push
 * text into the field and whether to attach the edit listener. No fields are observed, so dirty
 * bits come only from setVariable and invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.customView.CustomMaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ui.feature.terms.TermsPresenter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Text input form bound to a TermsPresenter; the field's text is kept in sync both ways with
 * viewModel.phoneInput.
 */
public class PasswordInputBinding extends FormBinding {
    /**
     * Null until setVariable is called with id 1; while it is null, edits typed into the field are
     * not written back.
     */
    @Nullable
    public TermsPresenter viewModel;

    public static final SparseIntArray sparseViewIds;
    // views
    @NonNull
    public final LinearLayout root;
    // listeners
    // writes the edited text back into the view model
    public androidx.databinding.InverseBindingListener textWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String; it runs on each edit once setTextWatcher has
            // attached this listener.
            String inputText = TextViewBindingAdapter.getTextString(PasswordInputBinding.this.editTxt);
            TermsPresenter viewModel = PasswordInputBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.phoneInput.setValue(inputText);
            }
        }
    };
    // runtime data
    public long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    // binding initialization
    public PasswordInputBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sparseViewIds));
    }

    private PasswordInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] components) {
        // The base constructor receives the views in its own parameter order, not slot order; for
        // example slot 10, the receive-code button, comes first.
        super(bindingComponent, root, 0, (CustomMaterialButton) components[10], (AppCompatCheckBox) components[8], (TextInputLayout) components[6], (TextInputEditText) components[1], (ImageView) components[3], (LinearLayout) components[7], (LinearLayout) components[2], (TextView) components[4], (TextView) components[9], (TextView) components[5]);
        this.editTxt.setTag(null);
        this.root = (LinearLayout) components[0];
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.linearLayout8, 2);
        sparseViewIds.put(R.id.imageView2, 3);
        sparseViewIds.put(R.id.textView, 4);
        sparseViewIds.put(R.id.txt_title, 5);
        sparseViewIds.put(R.id.custom_end_icon, 6);
        sparseViewIds.put(R.id.layout_policy, 7);
        sparseViewIds.put(R.id.checkbox_accept_policy, 8);
        sparseViewIds.put(R.id.txt_policy, 9);
        sparseViewIds.put(R.id.btn_receive_code, 10);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        if (1 == variableId) {
            this.viewModel = (TermsPresenter) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TermsPresenter viewModel = this.viewModel;
        // 0x3 covers both bits, so the text is pushed when the presenter changes and on a full
        // rebind.
        long inputTextDirty = dirtyFlags & 0x3L;
        // getInputText is called only when a push will happen and a presenter exists; otherwise
        // null is pushed, which the adapter ignores if the field is already empty.
        String viewModelGetInputText = inputTextDirty != 0L && viewModel != null ? viewModel.getInputText() : null;
        if (inputTextDirty != 0L) {
            // The adapter skips unchanged text, so pushing the same value again does not reset the
            // cursor or fire the listener.
            TextViewBindingAdapter.setText(this.editTxt, viewModelGetInputText);
        }
        // The listener is attached only on a full rebind; on the first pass it comes after the
        // initial text, so that text is not echoed back into the presenter.
        if ((dirtyFlags & 0x2L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.editTxt, null, null, null, this.textWatcher);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
