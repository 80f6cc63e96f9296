/*
 * Binds a password generator screen to a PasswordGeneratorPresenter: a slider, four switches and
 * two text views show the presenter's default settings and its generated password, and an included
 * secondary toolbar is bound alongside them. setVariable stores the presenter and executeBindings
 * reads it, while the observed LiveData and the toolbar report changes back through onFieldChange
 * as dirty bits. Each pass snapshots and clears the bits under the lock, updates only the views
 * whose bits are set, and then runs the toolbar's bindings.
 */
package app.ui.binding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.bitbaan.antimalware.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.rm.rmswitch.RMSwitch;

import app.passwordManager.generator.PasswordGeneratorPresenter;
import app.prefs.settings.PasswordManagerSettings;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PasswordGeneratorBinding3 extends SliderSettingsBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sparseViewIds;
    // views
    @NonNull
    public final LinearLayout root;
    // runtime data
    public long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 8L;
        }
        toolbarBinding.invalidateAll();
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
            synchronized(this) {
                if (dirtyFlags != 0L) {
                return true;
            }
        }
            if (toolbarBinding.hasPendingBindings()) {
                return true;
        }
            return false;
    }

    // binding initialization
    public PasswordGeneratorBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, sparseViewIds));
    }
    private PasswordGeneratorBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] components) {
        // Two observed local fields: 0 is the included toolbar binding and 1 is the
        // generated-password LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            ,(MaterialButton) components[11]
            ,(MaterialButton) components[10]
            ,(Slider) components[2]
            ,(LinearLayout) components[9]
            ,(RMSwitch) components[6]
            ,(RMSwitch) components[5]
            ,(RMSwitch) components[7]
            ,(RMSwitch) components[4]
            ,(TextView) components[1]
            ,(ToolbarBinding3) components[8]
            ,(TextView) components[3]
            );
        this.slider.setTag(null);
        this.root = (LinearLayout) components[0];
        this.root.setTag(null);
        this.switchFirst.setTag(null);
        this.switchSecond.setTag(null);
        this.switchThird.setTag(null);
        this.switchFourth.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        // The view in slot 0 includes the secondary toolbar layout, whose binding mapBindings puts
        // in slot 8.
        includedLayouts.setIncludes(0, new String[]{"toolbar_secondary"}, new int[]{8}, new int[]{R.layout.toolbar_secondary});
        sparseViewIds = new SparseIntArray();
        // Only slots 9 to 11 are found by view id; slots 1 to 7 are the tagged views whose tags
        // the constructor clears.
        sparseViewIds.put(R.id.linearLayout19, 9);
        sparseViewIds.put(R.id.btn_generate_new_password, 10);
        sparseViewIds.put(R.id.btn_copy, 11);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            boolean result = true;
            // Only id 1 is accepted; any other id leaves the presenter unchanged and returns false
            // so the caller knows it was not handled.
            if (1 == variableId) {
            this.preferencesViewModel = (PasswordGeneratorPresenter) variable;
            synchronized(this) {
                // Bit 0x4 makes the next pass re-read both the presenter's defaults and its
                // generated password.
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
                result = false;
        }
            return result;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    // dirty bits: 0x2 generated password changed, 0x4 view model set, 0x8 full rebind
    @Override
    public void executeBindings() {
        long dirtyFlags;
            synchronized(this) {
                // Copying and clearing the bits in one locked step means a change that arrives
                // during this pass sets fresh bits and triggers another pass instead of being
                // lost.
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0L;
        }
            PasswordGeneratorPresenter preferencesViewModel = this.preferencesViewModel;
            // 0xe is 0x2 | 0x4 | 0x8, so the password text is refreshed when the LiveData fires,
            // when the presenter changes or on a full rebind, but not for a toolbar-only change
            // (0x1).
            long generatedPasswordDirty = dirtyFlags & 0xeL;
            PasswordManagerSettings.PasswordGeneratorSettings preferencesViewModelGetDefaults = null;
            Spannable preferencesViewModelGetGeneratedPassword = null;
            boolean preferencesViewModelGetDefaultsUseDigitChars = false;
            boolean preferencesViewModelGetDefaultsUseSpecialChars = false;
            int preferencesViewModelGetDefaultsPasswordLength = 0;
            boolean preferencesViewModelGetDefaultsUseLowerChars = false;
            boolean preferencesViewModelGetDefaultsUseUpperChars = false;
            String preferencesViewModelGetDefaultsPasswordLengthToString = null;
        if (generatedPasswordDirty != 0L) {
                LiveData generatedPasswordData = null;
                if (preferencesViewModel != null) {
                generatedPasswordData = preferencesViewModel.generatedPassword;
            }
            // Moves the observer on local field 1 to the current presenter's LiveData; with a null
            // presenter the registration is dropped and the text receives null.
            updateLiveDataRegistration(1, generatedPasswordData);
                if (generatedPasswordData != null) {
                // Holds the value at bind time; a later setValue on the LiveData comes back as bit
                // 0x2 through onFieldChange.
                preferencesViewModelGetGeneratedPassword = (Spannable) generatedPasswordData.getValue();
            }
            // 0xc is 0x4 | 0x8: defaults are read only when the presenter was set or everything
            // was invalidated, so later edits to the defaults object are not picked up by a
            // password-only pass.
            if ((dirtyFlags & 0xcL) != 0L) {
                if (preferencesViewModel != null) {
                    preferencesViewModelGetDefaults = preferencesViewModel.defaults;
                }
                // With no presenter or no defaults, the locals keep 0 and false, so the slider
                // goes to 0, every switch turns off and the length text reads "0".
                if (preferencesViewModelGetDefaults != null) {
                    preferencesViewModelGetDefaultsUseSpecialChars = preferencesViewModelGetDefaults.isUseSpecialChars;
                    preferencesViewModelGetDefaultsPasswordLength = preferencesViewModelGetDefaults.length;
                    preferencesViewModelGetDefaultsUseLowerChars = preferencesViewModelGetDefaults.isUseLowerChars;
                    preferencesViewModelGetDefaultsUseDigitChars = preferencesViewModelGetDefaults.isUseDigitChars;
                    preferencesViewModelGetDefaultsUseUpperChars = preferencesViewModelGetDefaults.isUseUpperChars;
                }
                preferencesViewModelGetDefaultsPasswordLengthToString = String.valueOf(preferencesViewModelGetDefaultsPasswordLength);
            }
        }
            if ((dirtyFlags & 0xcL) != 0L) {
            this.slider.setValue(preferencesViewModelGetDefaultsPasswordLength);
                this.switchFirst.setChecked(preferencesViewModelGetDefaultsUseDigitChars);
                this.switchSecond.setChecked(preferencesViewModelGetDefaultsUseLowerChars);
                this.switchThird.setChecked(preferencesViewModelGetDefaultsUseSpecialChars);
                this.switchFourth.setChecked(preferencesViewModelGetDefaultsUseUpperChars);
                TextViewBindingAdapter.setText(this.textSecond, preferencesViewModelGetDefaultsPasswordLengthToString);
        }
        // Example: with bit 0x2 alone, 0x2 & 0xc is 0, so the slider and switches stay as they are
        // and only the password text changes.
        if (generatedPasswordDirty != 0L) {
                TextViewBindingAdapter.setText(this.textFirst, preferencesViewModelGetGeneratedPassword);
        }
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch(localFieldId) {
                case 0 : {
                    return onChangeToolbarBinding((ToolbarBinding3) object, fieldId);
                }
                    case 1 : {
                        return onChangePreferencesViewModelGeneratedPassword((androidx.lifecycle.MutableLiveData) object, fieldId);
                    }
                    default : {
                        return false;
                    }
                }
    }
    private boolean onChangeToolbarBinding(ToolbarBinding3 ToolbarBinding, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized(this) {
                        // A toolbar change only sets 0x1, which this class's pass ignores apart
                        // from running the toolbar's own bindings.
                        dirtyFlags |= 0x1L;
                    }
                        return true;
                }
                default : {
                    return false;
                }
            }
    }
    private boolean onChangePreferencesViewModelGeneratedPassword(androidx.lifecycle.MutableLiveData PreferencesViewModelGeneratedPassword, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized(this) {
                        // The LiveData observer reports field id 0 for a new value; setting bit
                        // 0x2 and returning true schedules a pass that updates only the password
                        // text.
                        dirtyFlags |= 0x2L;
                    }
                        return true;
                }
                default : {
                    return false;
                }
            }
    }
}
