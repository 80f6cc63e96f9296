package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.ui.cyberreport.send.SendCyberReportPresenter;
import com.bitbaan.antimalware.R;

/**
 * Binding for a layout whose input field is two-way bound to the presenter's description. Dirty
 * bit 0x1 marks a new view model, and bit 0x2 means the text listener still has to be attached.
 */
public class FileSendBinding extends SearchFormBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Each value is the slot that view takes in the bindings array. Slot 0 is the scroll view
        // and slot 1 is the input; neither is listed here, so they are found by tag.
        VIEW_IDS.put(R.id.ed_category, 2);
        VIEW_IDS.put(R.id.ed_type, 3);
        VIEW_IDS.put(R.id.layout_add_file, 4);
        VIEW_IDS.put(R.id.recyclerview_files, 5);
        VIEW_IDS.put(R.id.btn_send, 6);
    }

    public final NestedScrollView scrollView;

    public c.m.g_2 textListener;
    public long dirtyFlags = -1L;

    public FileSendBinding(c.m.e_2 bindingComponent, View root) {
        // The 7 is the bindings array size. It must exceed the highest slot used, which is 6 for
        // the send button.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 7, null, VIEW_IDS));
    }

    {
        // Pushes edits of the input field back into the view model.
        this.textListener = new c.m.g_2() {
            @Override
            public void a() {
                // Runs on every edit. If no view model is set yet, the typed text is dropped.
                String textValue = b.a.a.a.a.b0(FileSendBinding.this.input);
                SendCyberReportPresenter textViewModel = FileSendBinding.this.viewModel;
                if (textViewModel != null) {
                    textViewModel.description.l(textValue);
                }
            }
        };
    }

    private FileSendBinding(c.m.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (android.widget.AutoCompleteTextView) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (android.widget.AutoCompleteTextView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
        // Clears the tag that marked this view for lookup, so it is not mistaken for an unbound
        // view later.
        super.input.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        root.setTag(c.m.k.a.dataBinding, this);
        // Marks everything dirty and requests the first rebind.
        h();
    }

    @Override
    public void h() {
        synchronized (this) {
            // Only bit 0x2 is set, not 0x3. Bit 0x1 is added by q when a view model arrives, so
            // the first rebind attaches the listener before any value exists.
            this.dirtyFlags = 0x2;
        }
        o();
    }

    @Override
    public boolean g() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean q(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.viewModel = (SendCyberReportPresenter) variable;
            synchronized (this) {
                // The flag is set under the lock so a concurrent d() cannot lose it.
                dirtyFlags |= 0x1;
            }
            a(1);
            // Schedules a rebind so the new description reaches the input.
            super.o();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean l(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the flags under the lock, then applies them outside it. Flags raised during
     * the apply are kept for the next pass.
     */
    @Override
    public void d() {
        String viewModelDescription = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SendCyberReportPresenter viewModel = this.viewModel;

        // Bits 0x3 cover a new view model or a full reset. With no view model, the value stays
        // null and the field is set to null.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelDescription = viewModel.description.d();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            b.a.a.a.a.G0(this.input, viewModelDescription);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener is attached only on a full reset. Attaching it again on each value
            // change would register duplicates.
            b.a.a.a.a.I0(this.input, null, null, null, textListener);
        }
    }

}
