/*
 * Binds an email-edit form: an included collapsing toolbar, a text input two-way bound to the pin
 * value of a LockChangePresenter, and further inputs, texts and a button. The public constructor
 * maps eleven slots, hands them to FormInputBinding, keeps slot 0 as rootLayout and calls
 * invalidateAll. mDirtyFlags uses bit 0x1 for a toolbar change, 0x2 for a new view model and 0x4
 * for full invalidation. executeBindings writes pin into firstInput when 0x2 or 0x4 is set and
 * installs inputListener only on 0x4; the listener copies typed text back into pin.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.settings.recovery.LockChangePresenter;

public class EditEmailBinding extends FormInputBinding {
    /**
     * Set only through setVariable with id 1; may stay null, in which case the input is given null
     * text and typing is not stored.
     */
    @Nullable
    public LockChangePresenter mViewModel;


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1;

    static {
        // The include lands in slot 2 because slot 1 is taken by firstInput, a view with a binding
        // expression but no id entry; the eight ids fill slots 3 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0
                , new String[]{"appbar_toolbar_collapsing"}
                , new int[]{2}
                , new int[]{R.layout.appbar_toolbar_collapsing});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.linearLayout5, 5);
        sViewsWithIds.put(R.id.txt_no_permission_description, 6);
        sViewsWithIds.put(R.id.input_repeat_email, 7);
        sViewsWithIds.put(R.id.ed_repeat_email, 8);
        sViewsWithIds.put(R.id.txt_edit_email, 9);
        sViewsWithIds.put(R.id.btn_enable, 10);
    }

    public EditEmailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must match the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and then handed to the superclass
    private EditEmailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ActionBarBinding) bindings[2]
                , (MaterialButton) bindings[10]
                , (TextInputEditText) bindings[1]
                , (TextInputEditText) bindings[8]
                , (TextInputLayout) bindings[7]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
        );
        // firstInput carries a plain tag from mapping; clearing it leaves the view with no stray
        // tag once bindings take over.
        this.firstInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x4, the bit that makes executeBindings both rewrite the text and reinstall
            // inputListener.
            mDirtyFlags = 4;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted; any other id leaves the flags alone and returns false.
        if (1 == variableId) {
            this.mViewModel = (LockChangePresenter) variable;
            synchronized(this) {
                // Bit 0x2 makes the next pass reread pin from the new model without reinstalling
                // the text watcher.
                mDirtyFlags |= 0x2L;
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
        // Flags are copied and cleared under the lock, so a change arriving during the pass sets
        // fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pin = null;
        LockChangePresenter viewModel = mViewModel;
        // 0x6 covers a new view model or full invalidation; for example after setVariable the
        // flags are 0x2, 0x2 and 0x6 is nonzero, so pin is read and written.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    pin = viewModel.pin.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInput, pin);
        }
        // After only setVariable, 0x2 and 0x4 is 0, so the watcher already installed by the first
        // pass is kept.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, inputListener);
        }
        // The toolbar runs its own pending bindings last, after this layout's views are updated.
        executeBindingsOn(includedToolbar);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedToolbar((ActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(ActionBarBinding IncludedToolbar, int fieldId) {
        // fieldId 0 sets 0x1 and returns true; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @NonNull
    public androidx.databinding.InverseBindingListener inputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pin.getValue()
            //         is viewModel.pin.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstInput);
            LockChangePresenter viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model set the typed text is dropped, so nothing is written until
            // setVariable supplies one.
            if (viewModelJavaLangObjectNull) {
                viewModel.pin.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
}
