/*
 * Two-way binding for a five-field credential form. setVariable stores a PasswordSavePresenter as
 * fieldBinding. executeBindings copies the name, username, password, url and note of its
 * SavedCredential into the five text inputs, and the five InverseBindingListener fields copy edits
 * back into the same credential fields. mDirtyFlags uses bit 1 for a change in the included
 * toolbar binding, bit 2 for a new presenter and bit 4 for a full invalidation. A new presenter or
 * an invalidation refills the texts, but only a full invalidation re-attaches the text watchers.
 * The included collapsing app bar binding at slot 6 is run at the end of every executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.passwordManager.save.PasswordSavePresenter;
import app.security.model.SavedCredential;

import com.bitbaan.antimalware.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public class PasswordGeneratorBinding4 extends BaseEditFormBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root LinearLayout, 1 to 5 the text inputs, 6 the included app bar
        // binding, 7 the generator layout and 8 the save button.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits inside the root view and its binding is stored in slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"appbar_toolbar_collapsing"},
            new int[] {6},
            new int[] {R.layout.appbar_toolbar_collapsing});
        // Only slots 7 and 8 are found by id; slots 1 to 5 have no entry here, and they are the
        // text inputs whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_password_generator, 7);
        sViewsWithIds.put(R.id.btn_save, 8);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // variables
    public long mDirtyFlags = -1L;

    public PasswordGeneratorBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PasswordGeneratorBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 declares one observed local field; onFieldChange maps local field 0 to the
        // included toolbar binding.
        super(bindingComponent, root, 1

                , (ActionBarBinding) bindings[6]

                , (MaterialButton) bindings[8]

                , (TextInputEditText) bindings[4]

                , (TextInputEditText) bindings[1]

                , (TextInputEditText) bindings[5]

                , (TextInputEditText) bindings[3]

                , (TextInputEditText) bindings[2]

                , (FrameLayout) bindings[7]
        );
        // Each input was located through its binding tag, which is cleared here now that mapping
        // is done.
        this.inputFirst.setTag(null);
        this.inputSecond.setTag(null);
        this.inputThird.setTag(null);
        this.inputFourth.setTag(null);
        this.inputFifth.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores the binding on the root so it can be retrieved from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 4 and schedules a bind, so the first executeBindings both fills the texts and
        // attaches the watchers.
        invalidateAll();
    }

    @SuppressWarnings("RestrictTo")
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 4 is the full-invalidation bit; executeBindings tests it with 0x6 for
            // texts and 0x4 for watchers, so both blocks run after this call.
            mDirtyFlags = 4L;
        }
        
        // The included toolbar binding is invalidated too, so it rebinds in the same pass.
        this.toolbarBinding.invalidateAll();
        requestRebind();
	}

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) { return true; }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 1 is accepted; any other id leaves the stored presenter unchanged and returns
        // false.
        boolean variableSet = true;
        // variable id 1 holds the presenter
        if (1 == variableId) {
            // A null presenter is allowed; executeBindings then writes null into all five inputs.
            this.fieldBinding = (PasswordSavePresenter) variable;
            synchronized(this) {
                // Bit 2 makes the next executeBindings refill the five texts from the new
                // presenter without re-attaching the watchers.
                mDirtyFlags |= 0x2L;
            }
            // Tells anything observing this binding that property 1, the presenter, has changed.
            notifyPropertyChanged(1);
            // Schedules executeBindings instead of running it now.
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during binding
        // sets a fresh bit and is handled on the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // A local copy is used so that a setVariable during the pass does not mix two presenters.
        PasswordSavePresenter fieldBinding = this.fieldBinding;
        String firstValue = null;
        String secondValue = null;
        String thirdValue = null;
        String fourthValue = null;
        String fifthValue = null;
        // Example: the constructor leaves 4 and setVariable adds 2, giving 6; 6 AND 6 is non-zero,
        // so the values are read. A presenter change alone gives 2, so this block runs as well.
        if ((dirtyFlags & 0x6L) != 0) {
            SavedCredential fieldBindingPassword = null;
            if (fieldBinding != null) {
                fieldBindingPassword = fieldBinding.password;
            }
            // With no presenter or no credential, all five values stay null and every input is
            // cleared.
            if (fieldBindingPassword != null) {
                fourthValue = fieldBindingPassword.url;
                firstValue = fieldBindingPassword.name;
                fifthValue = fieldBindingPassword.note;
                secondValue = fieldBindingPassword.username;
                thirdValue = fieldBindingPassword.password;
            }
        }
        // Texts are applied under the same 0x6 test used to read them, so a toolbar-only change
        // (flags 1) leaves what the user typed alone.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.inputFirst, firstValue);
            TextViewBindingAdapter.setText(this.inputSecond, secondValue);
            TextViewBindingAdapter.setText(this.inputThird, thirdValue);
            TextViewBindingAdapter.setText(this.inputFourth, fourthValue);
            TextViewBindingAdapter.setText(this.inputFifth, fifthValue);
        }
        // Watchers are attached only on a full invalidation. With flags 2, 2 AND 4 is 0, so the
        // listeners already set up stay in place.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputFirst, null, null, null, firstTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.inputSecond, null, null, null, secondTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.inputThird, null, null, null, thirdTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.inputFourth, null, null, null, fourthTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.inputFifth, null, null, null, fifthTextWatcher);
        }
        // The included toolbar binding runs on every pass, including when only bit 1 is set.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included toolbar binding, is tracked; any other id returns
        // false.
        switch (localFieldId) {

            case 0 :
                return onChangeToolbarBinding((ActionBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarBinding(ActionBarBinding object, int fieldId
) {
        // Field id 0 means any property of the toolbar binding changed. It sets bit 1 and returns
        // true; bit 1 only leads to the toolbar being rerun, not to the texts being reset.
        switch (fieldId) {
            // any property changed
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so its observations follow this form's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Inverse listener for inputFirst: on each edit it stores the field's text into the
     * credential's name.
     */
    public InverseBindingListener firstTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the input's current text at the moment of the change.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputFirst);
            // fieldBinding != null
            boolean fieldBindingJavaLangObjectNull = false;
            // fieldBinding
            PasswordSavePresenter fieldBinding = PasswordGeneratorBinding4.this.fieldBinding;
            // fieldBinding.password
            SavedCredential fieldBindingPassword = null;
            // fieldBinding.password != null
            boolean fieldBindingPasswordJavaLangObjectNull = false;

            // The text is dropped silently if no presenter is set.
            fieldBindingJavaLangObjectNull = (fieldBinding) != (null);
            if (fieldBindingJavaLangObjectNull) {


                // The credential is read afresh on each change, so replacing fieldBinding.password
                // redirects later edits to the new object.
                fieldBindingPassword = fieldBinding.password;

                fieldBindingPasswordJavaLangObjectNull = (fieldBindingPassword) != (null);
                if (fieldBindingPasswordJavaLangObjectNull) {
                    // The value is written straight into the credential object; nothing here marks
                    // this binding dirty, so the inputs are not refilled from it.
                    fieldBindingPassword.name = callbackArg_0;
                }
            }
        }
    };
    /**
     * Inverse listener for inputSecond: each edit is copied into the credential's username, if a
     * presenter and credential exist.
     */
    public InverseBindingListener secondTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputSecond);
            // fieldBinding != null
            boolean fieldBindingJavaLangObjectNull = false;
            // fieldBinding
            PasswordSavePresenter fieldBinding = PasswordGeneratorBinding4.this.fieldBinding;
            // fieldBinding.password
            SavedCredential fieldBindingPassword = null;
            // fieldBinding.password != null
            boolean fieldBindingPasswordJavaLangObjectNull = false;

            fieldBindingJavaLangObjectNull = (fieldBinding) != (null);
            if (fieldBindingJavaLangObjectNull) {


                fieldBindingPassword = fieldBinding.password;

                fieldBindingPasswordJavaLangObjectNull = (fieldBindingPassword) != (null);
                if (fieldBindingPasswordJavaLangObjectNull) {
                    // Pairs with executeBindings, which fills inputSecond from the same username
                    // field.
                    fieldBindingPassword.username = callbackArg_0;
                }
            }
        }
    };
    /**
     * Inverse listener for inputThird: each edit is copied into the credential's password field
     * when both the presenter and its credential are non-null.
     */
    public InverseBindingListener thirdTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputThird);
            // fieldBinding
            PasswordSavePresenter fieldBinding = PasswordGeneratorBinding4.this.fieldBinding;
            // fieldBinding != null
            boolean fieldBindingJavaLangObjectNull = false;
            // fieldBinding.password
            SavedCredential fieldBindingPassword = null;
            // fieldBinding.password != null
            boolean fieldBindingPasswordJavaLangObjectNull = false;

            fieldBindingJavaLangObjectNull = (fieldBinding) != (null);
            if (fieldBindingJavaLangObjectNull) {


                fieldBindingPassword = fieldBinding.password;

                fieldBindingPasswordJavaLangObjectNull = (fieldBindingPassword) != (null);
                if (fieldBindingPasswordJavaLangObjectNull) {
                    // Pairs with executeBindings, which fills inputThird from this same password
                    // field.
                    fieldBindingPassword.password = callbackArg_0;
                }
            }
        }
    };
    /**
     * Inverse listener for inputFourth: each edit is copied into the credential's url; with a null
     * presenter or credential the edit is not stored.
     */
    public InverseBindingListener fourthTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputFourth);
            // fieldBinding != null
            boolean fieldBindingJavaLangObjectNull = false;
            // fieldBinding
            PasswordSavePresenter fieldBinding = PasswordGeneratorBinding4.this.fieldBinding;
            // fieldBinding.password
            SavedCredential fieldBindingPassword = null;
            // fieldBinding.password != null
            boolean fieldBindingPasswordJavaLangObjectNull = false;

            fieldBindingJavaLangObjectNull = (fieldBinding) != (null);
            if (fieldBindingJavaLangObjectNull) {


                fieldBindingPassword = fieldBinding.password;

                fieldBindingPasswordJavaLangObjectNull = (fieldBindingPassword) != (null);
                if (fieldBindingPasswordJavaLangObjectNull) {
                    // Pairs with executeBindings, which fills inputFourth from this url field.
                    fieldBindingPassword.url = callbackArg_0;
                }
            }
        }
    };
    /**
     * Inverse listener for inputFifth: each edit is copied into the credential's note when a
     * presenter and credential are present.
     */
    public InverseBindingListener fifthTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputFifth);
            // fieldBinding
            PasswordSavePresenter fieldBinding = PasswordGeneratorBinding4.this.fieldBinding;
            // fieldBinding != null
            boolean fieldBindingJavaLangObjectNull = false;
            // fieldBinding.password != null
            boolean fieldBindingPasswordJavaLangObjectNull = false;
            // fieldBinding.password
            SavedCredential fieldBindingPassword = null;

            fieldBindingJavaLangObjectNull = (fieldBinding) != (null);
            if (fieldBindingJavaLangObjectNull) {


                fieldBindingPassword = fieldBinding.password;

                fieldBindingPasswordJavaLangObjectNull = (fieldBindingPassword) != (null);
                if (fieldBindingPasswordJavaLangObjectNull) {
                    // Pairs with executeBindings, which fills inputFifth from this note field.
                    fieldBindingPassword.note = callbackArg_0;
                }
            }
        }
    };
}
