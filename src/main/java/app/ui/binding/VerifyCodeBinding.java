/*
 * Binds a phone verification screen, writing the username of the presenter's loginInfo LiveData
 * into the txtUsername text. setVariable, invalidateAll and LiveData updates each set a different
 * dirty bit. executeBindings reads and clears those bits under the instance lock before it touches
 * any view.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.customView.CustomMaterialButton;
import com.chaos.view.PinView;

import ui.feature.phoneverify.PhoneVerifyPresenter;
import app.security.model2.LoginInfo;

public class VerifyCodeBinding extends VerifyCodeBindingBase {
    /**
     * Set only through setVariable with id 1. It may be null, in which case the username text
     * receives null.
     */
    @Nullable
    public PhoneVerifyPresenter viewModel;


    public static final SparseIntArray viewIdMap;

    /**
     * Bit 0x1 means the LiveData value changed, 0x2 that the presenter was replaced, and 0x4 a
     * full invalidation. The mask 7 in executeBindings covers all three.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imageView2, 2);
        viewIdMap.put(R.id.textView, 3);
        viewIdMap.put(R.id.linearLayout2, 4);
        viewIdMap.put(R.id.txt_message_code_send, 5);
        viewIdMap.put(R.id.pinview, 6);
        viewIdMap.put(R.id.txt_edit_username, 7);
        viewIdMap.put(R.id.frameLayout3, 8);
        viewIdMap.put(R.id.txt_timer, 9);
        viewIdMap.put(R.id.layout_resend, 10);
        viewIdMap.put(R.id.btn_verify, 11);
        viewIdMap.put(R.id.guideline_header, 12);
    }

    public VerifyCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Thirteen slots: the root in 0, the username text in 1, and the eleven mapped views in 2
        // to 12.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, null, viewIdMap));
    }

    // The layout's views are mapped once and handed to the superclass
    private VerifyCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1
                , (CustomMaterialButton) bindings[11]
                , (FrameLayout) bindings[8]
                , (Guideline) bindings[12]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[4]
                , (PinView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // The username text is found by its binding tag rather than through viewIdMap, so its tag
        // is cleared like the root's.
        txtUsername.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        LoginInfo loginInfoValue;
        String LoginInfo2;
        synchronized (this) {
            // Flags are copied and reset together, so a change that arrives during the pass sets
            // fresh bits and triggers another rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PhoneVerifyPresenter phoneVerifyPresenter = viewModel;
        loginInfoValue = null;
        String LoginInfo1 = null;
        LiveData<LoginInfo> LoginInfo = null;
        // Example: after setVariable, dirtyFlags is 0x2 and 7 & 0x2 is nonzero, so loginInfo is
        // read, observed and its username written out. A null presenter, LiveData or value leaves
        // the username null.
        if ((7 & dirtyFlags) != 0) {
            if (phoneVerifyPresenter != null) {
                LoginInfo = phoneVerifyPresenter.loginInfo;
            }
            // Registers the LiveData as local field 0 so that its changes reach onChangeLoginInfo.
            // Passing null drops any earlier registration.
            updateLiveDataRegistration(0, LoginInfo);
            if (LoginInfo != null) {
                loginInfoValue = LoginInfo.getValue();
            }
            if (loginInfoValue != null) {
                LoginInfo1 = loginInfoValue.username;
            }
            LoginInfo2 = LoginInfo1;
        } else {
            LoginInfo2 = null;
        }
        if ((7 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(txtUsername, LoginInfo2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            viewModel = (PhoneVerifyPresenter) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4 rather than OR-ing it in, discarding 0x1 and 0x2. The mask 7 still covers
            // 4, so the username is rebound anyway.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoginInfo((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoginInfo(androidx.lifecycle.MutableLiveData iPhoneVerifyViewModel, int fieldId) {
        // Only fieldId 0 from the LiveData counts. Returning true makes the framework schedule a
        // rebind with bit 0x1 set.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
            return true;
        }
    }


}
