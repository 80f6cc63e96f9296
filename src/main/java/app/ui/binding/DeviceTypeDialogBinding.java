package app.ui.binding;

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

/**
 * Dialog binding whose text input is two-way bound to the view model's title live data.
 */
public class DeviceTypeDialogBinding extends DropdownFormBinding {
    // Bit 1: title live data changed, bit 2: view model changed, bit 4: full rebind.
    public long dirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1, the text input, has no id here; the constructor takes it from the layout tags.
        sViewsWithIds.put(R.id.layout_curve, 2);
        sViewsWithIds.put(R.id.ed_device_type, 3);
        sViewsWithIds.put(R.id.btn_close, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
    }

    /**
     * Both the view model and its title may be null; the edit is then dropped.
     */
    public c.m.g_2 textListener = new c.m.g_2() {
        @Override
        public void a() {
            // Copies the edited text back into the view model.
            String text = b.a.a.a.a.b0(DeviceTypeDialogBinding.this.input);
            NetworkDeviceEditViewModel viewModel = DeviceTypeDialogBinding.this.mViewModel;
            if (viewModel != null) {
                c.t.r<String> viewModelTitle = viewModel.titleLiveData;
                if (viewModelTitle != null) {
                    viewModelTitle.l(text);
                }
            }
        }
    };

    public DeviceTypeDialogBinding(c.m.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DeviceTypeDialogBinding(c.m.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (MaterialButton) bindings[4], (MaterialButton) bindings[5],
                (AutoCompleteTextView) bindings[3], (TextInputEditText) bindings[1], (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[2]);
        this.input.setTag(null);
        this.container.setTag(null);
        root.setTag(c.m.k.a.dataBinding, this);
        h();
    }

    @Override
    public void h() {
        synchronized (this) {
            // Bit 4 makes the first pass attach the listener and push the title.
            dirtyFlags = 4;
        }
        o();
    }

    @Override
    public boolean g() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean q(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            mViewModel = (NetworkDeviceEditViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 2;
            }
            // Field 1 is registered as observed.
            a(1);
            super.o();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean l(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the title live data bound in the pass below.
                return onChangeViewModelTitle((c.t.r<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(c.t.r<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void d() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        c.t.r<String> viewModelTitle = null;
        NetworkDeviceEditViewModel viewModel = mViewModel;
        String viewModelTitleInputLiveDataGet = null;

        // Mask 7 is any change; the title is re-read from the current view model each time.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                viewModelTitle = viewModel.titleLiveData;
            }
            // Re-registering field 0 moves observation to the new title object, or clears it when
            // null.
            r(0, viewModelTitle);

            if (viewModelTitle != null) {
                viewModelTitleInputLiveDataGet = viewModelTitle.d();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            b.a.a.a.a.G0(this.input, viewModelTitleInputLiveDataGet);
        }
        // The listener is attached once, on the full rebind only.
        if ((dirtyFlags & 4) != 0) {
            b.a.a.a.a.I0(this.input, null, null, null, this.textListener);
        }
    }
}
