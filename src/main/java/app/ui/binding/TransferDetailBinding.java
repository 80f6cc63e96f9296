/*
 * Binds five text inputs both ways to the SavedCredential held in the presenter's
 * passwordLiveData. A pass reads the current credential and writes its fields into the inputs.
 * Text watchers, set up once on the first pass, copy user edits back into that same credential
 * object. Two slots are observed: 0 is the included toolbar and 1 is the LiveData, re-registered
 * on each credential refresh. setVariable with id 1 stores the presenter and flags a refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.passwordManager.delete.DeletePasswordPresenter;
import app.security.model.SavedCredential;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bitbaan.antimalware.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class TransferDetailBinding extends EditFormBaseBinding {

    /**
     * Copies nameInput's text into credential.name. It does nothing if the presenter, its LiveData
     * or the current value is null. The object is changed in place with no setValue call, so
     * observers of the LiveData are not notified.
     */
    public InverseBindingListener firstTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(nameInput);
            DeletePasswordPresenter presenter = viewModel;
            if (presenter != null) {
                LiveData<SavedCredential> value = presenter.passwordLiveData;
                if (value != null) {
                    SavedCredential savedCredential = value.getValue();
                    if (savedCredential != null) {
                        savedCredential.name = textString;
                    }
                }
            }
        }
    };
    /**
     * Same pattern as the watcher above: noteInput's text goes into credential.note.
     */
    public InverseBindingListener secondTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(noteInput);
            DeletePasswordPresenter presenter = viewModel;
            if (presenter != null) {
                LiveData<SavedCredential> value = presenter.passwordLiveData;
                if (value != null) {
                    SavedCredential savedCredential = value.getValue();
                    if (savedCredential != null) {
                        savedCredential.note = textString;
                    }
                }
            }
        }
    };
    /**
     * Same pattern: phoneInput's text goes into credential.username.
     */
    public InverseBindingListener thirdTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(phoneInput);
            DeletePasswordPresenter presenter = viewModel;
            if (presenter != null) {
                LiveData<SavedCredential> value = presenter.passwordLiveData;
                if (value != null) {
                    SavedCredential savedCredential = value.getValue();
                    if (savedCredential != null) {
                        savedCredential.username = textString;
                    }
                }
            }
        }
    };
    /**
     * Same pattern: emailInput's text goes into credential.password.
     */
    public InverseBindingListener fourthTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(emailInput);
            DeletePasswordPresenter presenter = viewModel;
            if (presenter != null) {
                LiveData<SavedCredential> value = presenter.passwordLiveData;
                if (value != null) {
                    SavedCredential savedCredential = value.getValue();
                    if (savedCredential != null) {
                        savedCredential.password = textString;
                    }
                }
            }
        }
    };
    /**
     * Same pattern: addressInput's text goes into credential.url.
     */
    public InverseBindingListener fifthTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(addressInput);
            DeletePasswordPresenter presenter = viewModel;
            if (presenter != null) {
                LiveData<SavedCredential> value = presenter.passwordLiveData;
                if (value != null) {
                    SavedCredential savedCredential = value.getValue();
                    if (savedCredential != null) {
                        savedCredential.url = textString;
                    }
                }
            }
        }
    };
    /**
     * Replaced by 0x8 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Sized to the 14-slot bindings array. The include on slot 0, the root, puts the app bar
     * binding in slot 6.
     */
    public static final ViewDataBinding.IncludedLayouts includes =
            new ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray viewIdMap;

    static {
        includes.setIncludes(0, new String[]{"appbar_toolbar_collapsing"},
                new int[]{6}, new int[]{R.layout.appbar_toolbar_collapsing});
        // Slots 7 to 13 are found by id. Slots 1 to 5 are the five inputs found by tag, which is
        // why their tags are cleared in the constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.img_copy, 7);
        viewIdMap.put(R.id.input_address, 8);
        viewIdMap.put(R.id.action_layout, 9);
        viewIdMap.put(R.id.layout_delete, 10);
        viewIdMap.put(R.id.divider_buttons, 11);
        viewIdMap.put(R.id.layout_edit, 12);
        viewIdMap.put(R.id.txt_transfer_type, 13);
    }


    public TransferDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 covers slots 0 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIdMap));
    }

    private TransferDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves slot 0 for the toolbar and slot 1 for the credential
        // LiveData. The casts follow the base constructor's parameter order.
        super(bindingComponent, root, 2,
                (LinearLayout) bindings[9],
                (ActionBarBinding) bindings[6],
                (View) bindings[11],
                (TextInputEditText) bindings[4],
                (TextInputEditText) bindings[1],
                (TextInputEditText) bindings[3],
                (TextInputEditText) bindings[5],
                (TextInputEditText) bindings[2],
                (FrameLayout) bindings[7],
                (TextInputLayout) bindings[8],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[12],
                (TextView) bindings[13]);
        this.nameInput.setTag(null);
        this.noteInput.setTag(null);
        this.phoneInput.setTag(null);
        this.emailInput.setTag(null);
        this.addressInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so that later lookups of the view's binding return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // Dirty flags: 0x1 toolbar, 0x2 password live data, 0x4 view model, 0x8 initial binding.
    @Override
    public void executeBindings() {
        long mDirtyFlagsLocal;
        // Takes a copy of the flags and clears them under the lock, so bits set during the pass
        // stay for the next one.
        synchronized (this) {
            mDirtyFlagsLocal = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeletePasswordPresenter transferPresenter = this.viewModel;
        // 0xe is 0x2 | 0x4 | 0x8, so a LiveData change, a new presenter or the first pass all
        // refresh the text. For example, flags of 0x1 give 0x1 & 0xe = 0, so a change from the
        // toolbar alone skips it, while 0x4 gives 4.
        long credentialDirty = mDirtyFlagsLocal & 0xeL;
        String passwordName = null;
        String passwordAddress = null;
        String passwordPhone = null;
        String passwordNote = null;
        String passwordEmail = null;

        if (credentialDirty != 0) {
            LiveData<SavedCredential> passwordLiveData;
            if (transferPresenter != null) {
                passwordLiveData = transferPresenter.passwordLiveData;
            } else {
                passwordLiveData = null;
            }
            // Points slot 1 at the current presenter's LiveData, or at nothing when there is no
            // presenter. Later changes then reach onChangeTransferPresenterPasswordLiveData, and a
            // replaced presenter's LiveData is no longer watched.
            updateLiveDataRegistration(1, passwordLiveData);
            SavedCredential savedCredential;
            if (passwordLiveData != null) {
                savedCredential = passwordLiveData.getValue();
            } else {
                savedCredential = null;
            }
            // When there is no credential, all five strings stay null, so each input is given null
            // text.
            if (savedCredential != null) {
                passwordName = savedCredential.name;
                passwordAddress = savedCredential.url;
                passwordPhone = savedCredential.username;
                passwordNote = savedCredential.note;
                // The field-to-input pairing here (name, note, username, password, url to the
                // name, note, phone, email and address inputs) matches the five watchers, so each
                // edit goes back into the field it was read from.
                passwordEmail = savedCredential.password;
            }
        }

        if (credentialDirty != 0) {
            // The adapter leaves an input alone when the text is unchanged, so refreshing after a
            // watcher's own write does not reset the user's typing.
            TextViewBindingAdapter.setText(nameInput, passwordName);
            TextViewBindingAdapter.setText(noteInput, passwordNote);
            TextViewBindingAdapter.setText(phoneInput, passwordPhone);
            TextViewBindingAdapter.setText(emailInput, passwordEmail);
            TextViewBindingAdapter.setText(addressInput, passwordAddress);
        }

        // Only the first pass, flag 0x8, sets the watchers. Later passes leave them in place.
        if ((mDirtyFlagsLocal & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, firstTextWatcher);
            TextViewBindingAdapter.setTextWatcher(noteInput, null, null, null, secondTextWatcher);
            TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, null, thirdTextWatcher);
            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, fourthTextWatcher);
            TextViewBindingAdapter.setTextWatcher(addressInput, null, null, null, fifthTextWatcher);
        }
        // The nested toolbar runs last, after this layout's own values are written.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit. It sets up the watchers and, through the 0xe mask,
            // loads the text.
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // A value of the wrong type throws ClassCastException here, before anything is stored.
            DeletePasswordPresenter mTransferPresenter = (DeletePasswordPresenter) variable;

            viewModel = mTransferPresenter;
            synchronized (this) {
                // Bit 0x4 falls inside the 0xe mask, so the next pass re-reads the credential from
                // the new presenter.
                mDirtyFlags |= 0x4L;
            }
            // Tells property observers that variable 1 changed, then schedules the pass.
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            // Any id other than 1 is refused, and the presenter is left as it was.
            variableSet = false;
        }
        return variableSet;


    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeToolbar((ActionBarBinding) object, fieldId);
            }
            case 1: {
                // The unchecked cast holds because slot 1 is only ever registered with the
                // presenter's LiveData in executeBindings.
                return onChangeTransferPresenterPasswordLiveData((MutableLiveData<SavedCredential>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeToolbar(ActionBarBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTransferPresenterPasswordLiveData(MutableLiveData<SavedCredential> transferPresenterPasswordLiveData, int fieldId) {
        // A LiveData change comes in with field id 0. It sets bit 0x2, which the 0xe mask turns
        // into a text refresh.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
