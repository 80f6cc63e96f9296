/*
 * Binds a password entry form to an AddPasswordPresenter. The presenter's passwordLiveData holds a
 * SavedCredential whose name, username, password, url and note fill five text fields, and edits in
 * those fields are written back into the same object. setVariable stores the presenter;
 * executeBindings reads the LiveData value, observes it through local field 1 and pushes its
 * strings into the fields; the five InverseBindingListeners carry text the other way. mDirtyFlags,
 * guarded by the object lock, uses bit 1 for a toolbar change, 2 for a LiveData change, 4 for a
 * new presenter and 8 for a full invalidation.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.passwordManager.add.AddPasswordPresenter;
import app.security.model.SavedCredential;
import app.ui.watcher.ModeTextWatcher;

import com.bitbaan.antimalware.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class PasswordGeneratorBinding2 extends MultiFieldFormBinding implements ModeTextWatcher.Host {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public final LinearLayout rootLayout;
    /**
     * These are the per-field after-text-changed callbacks; each is a ModeTextWatcher built in the
     * constructor with this binding as host and its own number from 1 to 5.
     */
    public final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged vWatcher;
    public final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged wWatcher;
    public final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged xWatcher;
    public final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged yWatcher;
    public final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged zWatcher;
    /**
     * These are two-way listeners, one per text field; each copies its field's current text into
     * one SavedCredential property.
     */
    public InverseBindingListener vTextListener;
    public InverseBindingListener wTextListener;
    public InverseBindingListener xTextListener;
    public InverseBindingListener yTextListener;
    public InverseBindingListener zTextListener;
    public long mDirtyFlags;

    public PasswordGeneratorBinding2(DataBindingComponent dataBindingComponent, View view) {
        // Ten slots: 0 is the root LinearLayout, 1 to 5 the five TextInputEditText fields, 6 the
        // included toolbar binding, 7 input_password, 8 layout_password_generator and 9 btn_save.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, includedLayouts, viewIds));
    }

    // Receives the views resolved once from the layout.
    private PasswordGeneratorBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Two local fields are observed: 0 for the included toolbar binding and 1 for the
        // presenter's LiveData, matching onFieldChange.
        super(dataBindingComponent, view, 2, (ActionBarBinding) bindings[6], (MaterialButton) bindings[9], (TextInputEditText) bindings[4], (TextInputEditText) bindings[1], (TextInputEditText) bindings[5], (TextInputEditText) bindings[3], (TextInputEditText) bindings[2], (TextInputLayout) bindings[7], (FrameLayout) bindings[8]);
        // Writes the editTxtPass text into the current credential's name; the four listeners below
        // follow the same steps for their own fields.
        this.vTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                SavedCredential passwordModelget;
                // The text is read first; then presenter, LiveData and value are checked in turn,
                // and the listener stops at the first null, so typing before a presenter or
                // credential exists changes nothing.
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(PasswordGeneratorBinding2.this.editTxtPass);
                AddPasswordPresenter presenter = PasswordGeneratorBinding2.this.presenter;
                boolean presenterNotNull = presenter != null;
                boolean passwordLiveDataNotNull = false;
                if (presenterNotNull) {
                    LiveData passwordLiveData = presenter.passwordLiveData;
                    if (passwordLiveData != null) {
                        passwordLiveDataNotNull = true;
                    }
                    if (passwordLiveDataNotNull) {
                        passwordModelget = (SavedCredential) passwordLiveData.getValue();
                        if (passwordModelget != null) {
                            // The property is changed in place and no new value is set on the
                            // LiveData, so this edit does not notify LiveData observers, including
                            // this binding.
                            passwordModelget.name = text;
                        }
                    }
                }
            }
        };
        // editTxtUser3 writes to username.
        this.wTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                SavedCredential passwordModelget;
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(PasswordGeneratorBinding2.this.editTxtUser3);
                AddPasswordPresenter presenter = PasswordGeneratorBinding2.this.presenter;
                boolean presenterNotNull = presenter != null;
                boolean passwordLiveDataNotNull = false;
                if (presenterNotNull) {
                    LiveData passwordLiveData = presenter.passwordLiveData;
                    if (passwordLiveData != null) {
                        passwordLiveDataNotNull = true;
                    }
                    if (passwordLiveDataNotNull) {
                        passwordModelget = (SavedCredential) passwordLiveData.getValue();
                        if (passwordModelget != null) {
                            passwordModelget.username = text;
                        }
                    }
                }
            }
        };
        // editTxtUser2 writes to password.
        this.xTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                SavedCredential passwordModelget;
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(PasswordGeneratorBinding2.this.editTxtUser2);
                AddPasswordPresenter presenter = PasswordGeneratorBinding2.this.presenter;
                boolean presenterNotNull = presenter != null;
                boolean passwordLiveDataNotNull = false;
                if (presenterNotNull) {
                    LiveData passwordLiveData = presenter.passwordLiveData;
                    if (passwordLiveData != null) {
                        passwordLiveDataNotNull = true;
                    }
                    if (passwordLiveDataNotNull) {
                        passwordModelget = (SavedCredential) passwordLiveData.getValue();
                        if (passwordModelget != null) {
                            passwordModelget.password = text;
                        }
                    }
                }
            }
        };
        // editTxtName writes to url.
        this.yTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                SavedCredential passwordModelget;
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(PasswordGeneratorBinding2.this.editTxtName);
                AddPasswordPresenter presenter = PasswordGeneratorBinding2.this.presenter;
                boolean presenterNotNull = presenter != null;
                boolean passwordLiveDataNotNull = false;
                if (presenterNotNull) {
                    LiveData passwordLiveData = presenter.passwordLiveData;
                    if (passwordLiveData != null) {
                        passwordLiveDataNotNull = true;
                    }
                    if (passwordLiveDataNotNull) {
                        passwordModelget = (SavedCredential) passwordLiveData.getValue();
                        if (passwordModelget != null) {
                            passwordModelget.url = text;
                        }
                    }
                }
            }
        };
        // editTxtUser writes to note.
        this.zTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                SavedCredential passwordModelget;
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(PasswordGeneratorBinding2.this.editTxtUser);
                AddPasswordPresenter presenter = PasswordGeneratorBinding2.this.presenter;
                boolean presenterNotNull = presenter != null;
                boolean passwordLiveDataNotNull = false;
                if (presenterNotNull) {
                    LiveData passwordLiveData = presenter.passwordLiveData;
                    if (passwordLiveData != null) {
                        passwordLiveDataNotNull = true;
                    }
                    if (passwordLiveDataNotNull) {
                        passwordModelget = (SavedCredential) passwordLiveData.getValue();
                        if (passwordModelget != null) {
                            passwordModelget.note = text;
                        }
                    }
                }
            }
        };
        // Overwritten with 8 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1;
        // Clears the tags the layout used to mark these views for mapBindings.
        this.editTxtPass.setTag((Object) null);
        this.editTxtUser3.setTag((Object) null);
        this.editTxtUser2.setTag((Object) null);
        this.editTxtName.setTag((Object) null);
        this.editTxtUser.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Each watcher gets this binding as host and a distinct number, and the numbers do not
        // follow field order: v is 4, z 2, x 5, y 3 and w 1.
        this.vWatcher = new ModeTextWatcher(this, 4);
        this.zWatcher = new ModeTextWatcher(this, 2);
        this.xWatcher = new ModeTextWatcher(this, 5);
        this.yWatcher = new ModeTextWatcher(this, 3);
        this.wWatcher = new ModeTextWatcher(this, 1);
        // This runs last, after every listener and watcher exists, because the first binding pass
        // attaches them.
        invalidateAll();
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts = includedLayouts2;
        // The collapsing app bar include is a child of the root view in slot 0, and its binding
        // goes into slot 6.
        includedLayouts2.setIncludes(0, new String[]{"appbar_toolbar_collapsing"}, new int[]{6}, new int[]{R.layout.appbar_toolbar_collapsing});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.input_password, 7);
        viewIds.put(R.id.layout_password_generator, 8);
        viewIds.put(R.id.btn_save, 9);
    }

    @Override
    public void executeBindings() {
        String password1modelgetFirstValue;
        String password1modelgetFifthValue;
        String password1modelgetFourthValue;
        String password1modelgetSecondValue;
        String password1modelgetThirdValue;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AddPasswordPresenter p = this.presenter;
        // 14 is 2 | 4 | 8, so the texts are refreshed when the LiveData changed, the presenter was
        // replaced or everything was invalidated, while bit 1 alone skips this. For example, flags
        // 4 give 4 & 14 = 4, so the fields reload from the new presenter.
        long dirtyFlagsAndBitField0 = dirtyFlags & 14;
        if (dirtyFlagsAndBitField0 != 0) {
            LiveData password1 = p != null ? p.passwordLiveData : null;
            // Registers the observer on local field 1, so a later change to the LiveData reaches
            // onFieldChange; null is passed when there is no presenter.
            updateLiveDataRegistration(1, password1);
            SavedCredential password1Model = password1 != null ? (SavedCredential) password1.getValue() : null;
            // With no credential, all five strings stay null and are still pushed into the fields
            // below.
            if (password1Model != null) {
                password1modelgetFirstValue = password1Model.name;
                password1modelgetFifthValue = password1Model.note;
                password1modelgetFourthValue = password1Model.url;
                password1modelgetSecondValue = password1Model.username;
                password1modelgetThirdValue = password1Model.password;
            } else {
                password1modelgetThirdValue = null;
                password1modelgetSecondValue = null;
                password1modelgetFourthValue = null;
                password1modelgetFifthValue = null;
                password1modelgetFirstValue = null;
            }
        } else {
            password1modelgetFifthValue = null;
            password1modelgetFourthValue = null;
            password1modelgetSecondValue = null;
            password1modelgetThirdValue = null;
            password1modelgetFirstValue = null;
        }
        if (dirtyFlagsAndBitField0 != 0) {
            // Field to property: editTxtPass takes name, editTxtUser3 username, editTxtUser2
            // password, editTxtName url and editTxtUser note, the same pairs the inverse listeners
            // write back.
            TextViewBindingAdapter.setText(this.editTxtPass, password1modelgetFirstValue);
            TextViewBindingAdapter.setText(this.editTxtUser3, password1modelgetSecondValue);
            TextViewBindingAdapter.setText(this.editTxtUser2, password1modelgetThirdValue);
            TextViewBindingAdapter.setText(this.editTxtName, password1modelgetFourthValue);
            TextViewBindingAdapter.setText(this.editTxtUser, password1modelgetFifthValue);
        }
        // Only invalidateAll sets bit 8, so watchers and inverse listeners are attached on the
        // first pass after construction and after any full invalidation, not on ordinary data
        // changes.
        if ((dirtyFlags & 8) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editTxtPass, null, null, this.vWatcher, this.vTextListener);
            TextViewBindingAdapter.setTextWatcher(this.editTxtUser3, null, null, this.wWatcher, this.wTextListener);
            TextViewBindingAdapter.setTextWatcher(this.editTxtUser2, null, null, this.xWatcher, this.xTextListener);
            TextViewBindingAdapter.setTextWatcher(this.editTxtName, null, null, this.yWatcher, this.yTextListener);
            TextViewBindingAdapter.setTextWatcher(this.editTxtUser, null, null, this.zWatcher, this.zTextListener);
        }
        // The included toolbar binding runs its pending work after this binding's own.
        ViewDataBinding.executeBindingsOn(this.actionLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (this.actionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set, and both the mask 14 and the watcher check include it, so the
            // next pass does a full refresh.
            this.mDirtyFlags = 8;
        }
        this.actionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar binding, and 1 is the presenter's LiveData
        // registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeLayout((ActionBarBinding) object, fieldId);
            case 1:
                return onChangePasswordPassword((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePasswordPassword(androidx.lifecycle.MutableLiveData obj, int fieldId) {
        // fieldId 0 is the whole-value change; returning true makes the library request a rebind,
        // in which bit 2 refreshes the texts.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeLayout(ActionBarBinding object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 is outside mask 14, so a toolbar change only leads to executeBindingsOn for
            // the toolbar.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1, the presenter, is accepted; any other id returns false and changes
        // nothing.
        if (1 != variableId) {
            return false;
        }
        // A null presenter is allowed; the next pass then sends null strings to all five fields
        // because no credential is found.
        this.presenter = (AddPasswordPresenter) variable;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Notifies listeners of property 1 and schedules a pass in which bit 4 reloads the texts
        // and re-registers the LiveData.
        notifyPropertyChanged(1);
        super.requestRebind();
        return true;
    }
}
