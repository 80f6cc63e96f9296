/*
 * Binds a SendCyberReportPresenter's description to the input field in both directions.
 * executeBindings copies description into the field, and an installed text watcher sends user
 * edits back through textListener. dirtyFlags records what changed: 0x1 when setVariable assigns
 * the presenter and 0x2 from invalidateAll. Construction maps the layout's seven views, tags the
 * root with this binding and calls invalidateAll, so the first executeBindings installs the
 * watcher. A later setVariable schedules a rebind that copies the description.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.ui.cyberreport.send.SendCyberReportPresenter;
import com.bitbaan.antimalware.R;

public class FileSendBinding extends SearchFormBinding {
    @Nullable
    public SendCyberReportPresenter viewModel;

    /**
     * Maps each layout view id to its slot in the array that mapBindings fills. Slots 0 and 1, the
     * scroll view and the input, are not listed here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.ed_category, 2);
        VIEW_IDS.put(R.id.ed_type, 3);
        VIEW_IDS.put(R.id.layout_add_file, 4);
        VIEW_IDS.put(R.id.recyclerview_files, 5);
        VIEW_IDS.put(R.id.btn_send, 6);
    }

    public final NestedScrollView scrollView;

    public androidx.databinding.InverseBindingListener textListener;
    public long dirtyFlags = -1L;

    public FileSendBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fills a seven-slot array (indices 0 to 6) with the layout's views, then passes it to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    {
        // Pushes edits of the input field back into the view model.
        this.textListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the field's current text. When no presenter is set, the edit is not stored
                // anywhere.
                String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FileSendBinding.this.input);
                SendCyberReportPresenter textViewModel = FileSendBinding.this.viewModel;
                if (textViewModel != null) {
                    textViewModel.description.setValue(textValue);
                }
            }
        };
    }

    private FileSendBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (android.widget.AutoCompleteTextView) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (android.widget.AutoCompleteTextView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
        // Clears the tags the layout used to mark these views for mapBindings, now that they have
        // been found.
        super.input.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Lets this binding be recovered from the root view through the dataBinding tag key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the instance initializer, so textListener already exists when the first pass
        // installs it. It also replaces the -1 start value of dirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.viewModel = (SendCyberReportPresenter) variable;
            synchronized (this) {
                // Example: after construction the flags are 0x2. Setting the presenter makes them
                // 0x3, so the next pass both copies the text and installs the watcher. A later
                // setVariable on its own gives 0x1, which only copies the text.
                dirtyFlags |= 0x1;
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
        // The superclass was given zero local fields, so no observable is registered here and this
        // always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        String viewModelDescription = null;
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a change that arrives during binding
            // marks a fresh pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SendCyberReportPresenter viewModel = this.viewModel;

        // If a bit is set but no presenter exists, viewModelDescription stays null and setText
        // receives null.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelDescription = viewModel.description.getValue();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, viewModelDescription);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, textListener);
        }
    }

}
