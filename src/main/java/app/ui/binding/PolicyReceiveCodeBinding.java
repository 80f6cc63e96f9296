/*
 * Binds a form where the user types a value, accepts a policy with a check box and asks for a
 * code, and keeps the input field in two-way sync with a TermsPresenter. Setting the presenter
 * through setVariable marks bit 0x1, and a full invalidate marks bit 0x2. For either bit,
 * executeBindings copies the presenter's input text into the field. The text watcher is attached
 * only on a full invalidate, and it writes every edit back into the presenter's phoneInput.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.customView.CustomMaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.feature.terms.TermsPresenter;

public class PolicyReceiveCodeBinding 
    extends FormBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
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
    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;
    public PolicyReceiveCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, the input field at 1, and the id-mapped views at 2 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private PolicyReceiveCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The input field at slot 1 has no id in sViewsWithIds and is found by its binding tag,
        // which is cleared here once it is mapped.
        this.editTxt.setTag(null);
        // The root is kept in this class's own field instead of being passed to FormBinding.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset in one locked step, so a bit set after this point
            // triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when no presenter is set, and setText then receives that null.
        String inputTextGet = null;
        if ((dirtyFlags & 0x3L) != 0) {
                if (mViewModel != null) {
                    inputTextGet = mViewModel.getInputText();
                }
        }
        // Mask 0x3 covers both bits, so the text is refreshed after a presenter change as well as
        // after invalidateAll. For example, dirtyFlags of 0x1 updates the text but skips the
        // watcher below.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.editTxt, inputTextGet);
        }
        // Only bit 0x2 attaches the watcher, so it is installed on each full invalidate and not
        // again each time the presenter changes.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editTxt, null, null, null, phoneTextWatcher);
        }
    }
    // writes text typed into the input field back to the view model
    public InverseBindingListener phoneTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a string and pushes it to the presenter; when no
            // presenter is set, the edit is dropped.
            String inputText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTxt);
            TermsPresenter viewModel = PolicyReceiveCodeBinding.this.mViewModel;
            if (viewModel != null) {
                viewModel.phoneInput.setValue(inputText);
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the view model
        if (1 == variableId) {
            this.mViewModel = (TermsPresenter) variable;
            synchronized(this) {
                // Bit 0x1 makes the next executeBindings reload the input text from the new
                // presenter.
                mDirtyFlags |= 0x1L;
            }
            // Notifies observers of property 1 before scheduling the rebind.
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            // Any other id returns false, so the caller learns this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

}
