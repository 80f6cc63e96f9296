/*
 * Binds the settings screen to an AboutPresenter, showing three of its LiveData strings in three
 * text views and writing edits in those views back into the same LiveData. setVariable stores the
 * presenter and onFieldChange receives LiveData changes; both only raise dirty bits and request a
 * rebind. executeBindings later reads the bits once, re-registers the affected LiveData and pushes
 * fresh values into the views. Each pair of text view and LiveData has its own mask, which
 * combines its LiveData bit with the viewModel bit 0x8 and the first-pass bit 0x10. The other
 * views are only exposed through the superclass fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.bitbaan.antimalware.R;
import com.google.android.material.button.MaterialButton;

import app.about.presenter.AboutPresenter;

public class FragmentSettingsBinding extends ScanStatusBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    // Indices 1 to 3 are absent here: they hold the text views with binding expressions, which are
    // found by tag and have their tags cleared in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.licence_animation, 4);
    sViewsWithIds.put(R.id.txt_licence_type, 5);
    sViewsWithIds.put(R.id.txt_licence_type_message, 6);
    sViewsWithIds.put(R.id.btn_login, 7);
    sViewsWithIds.put(R.id.layout_settings, 8);
    sViewsWithIds.put(R.id.layout_payment_history, 9);
    sViewsWithIds.put(R.id.layout_share, 10);
    sViewsWithIds.put(R.id.layout_update, 11);
    sViewsWithIds.put(R.id.badge_update, 12);
    sViewsWithIds.put(R.id.layout_rate, 13);
    sViewsWithIds.put(R.id.layout_about, 14);
    sViewsWithIds.put(R.id.layout_contact, 15);
    sViewsWithIds.put(R.id.layout_exit, 16);
  }
  // views
  public final NestedScrollView scrollRoot;
  // listeners
  public androidx.databinding.InverseBindingListener licenceTextListener = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Two-way listener: text typed into textView5 is pushed back into viewModel.userText; nothing
      // happens while no view model is set.
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentSettingsBinding.this.textView5);
      // localize variables for thread safety
      AboutPresenter viewModel = FragmentSettingsBinding.this.viewModel;
      if (viewModel != null) {
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserText = viewModel.userText;
        if (viewModelUserText != null) {
          // Setting the LiveData fires its observer (when a lifecycle owner is set), which sets
          // bit 0x2 and triggers a rebind; TextViewBindingAdapter.setText then finds the same text
          // and leaves the view alone, so the round trip ends.
          viewModelUserText.setValue(callbackArg_0);
        }
      }
    }
  };
  /**
   * Two-way listener for txtLastScan: its current text goes into viewModel.statusText, and it is
   * skipped while either the view model or that LiveData is null.
   */
  public androidx.databinding.InverseBindingListener typeTextListener = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentSettingsBinding.this.txtLastScan);
      // localize variables for thread safety
      AboutPresenter viewModel = FragmentSettingsBinding.this.viewModel;
      if (viewModel != null) {
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStatusText = viewModel.statusText;
        if (viewModelStatusText != null) {
          viewModelStatusText.setValue(callbackArg_0);
        }
      }
    }
  };
  /**
   * Two-way listener that copies the text of textView8 into viewModel.versionText, under the same
   * null checks.
   */
  public androidx.databinding.InverseBindingListener messageTextListener = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentSettingsBinding.this.textView8);
      // localize variables for thread safety
      AboutPresenter viewModel = FragmentSettingsBinding.this.viewModel;
      if (viewModel != null) {
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVersionText = viewModel.versionText;
        if (viewModelVersionText != null) {
          viewModelVersionText.setValue(callbackArg_0);
        }
      }
    }
  };

  public FragmentSettingsBinding(
      androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }
  private FragmentSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 3 matches the LiveData registration ids 0 to 2 used in executeBindings and
    // onFieldChange.
    super(bindingComponent, root, 3
        , (View) bindings[12]
        , (MaterialButton) bindings[7]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[16]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[11]
        , (LottieAnimationView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // The three text views and the root were located by their binding tags; those tags are cleared
    // now that the views are held in fields.
    this.textView5.setTag(null);
    this.scrollRoot = (NestedScrollView) bindings[0];
    this.scrollRoot.setTag(null);
    this.textView8.setTag(null);
    this.txtLastScan.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // This runs after the field initializers, so the listeners exist and the all-ones initial
    // dirtyFlags is replaced by 0x10 alone before the first pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 alone hits all four masks in executeBindings (0x1f, 0x19, 0x1c, 0x1a) and the 0x10
      // check, so a full refresh also reattaches the three text watchers.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids are the registration slots from executeBindings: 0 for statusText, 1 for userText and 2
    // for versionText. Each handler reacts only to fieldId 0, the id that LiveData changes arrive
    // with.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelStatusText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelUserText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelVersionText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelStatusText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStatusText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUserText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVersionText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVersionText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 1 is the only variable accepted; any other id leaves state untouched and returns false.
    if (1 == variableId) {
      this.viewModel = (AboutPresenter) variable;
      synchronized(this) {
        // Bit 0x8 is part of all three text masks, so a new presenter re-registers and re-reads
        // all three LiveData on the next pass without reattaching the watchers.
        dirtyFlags |= 0x8L;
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
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means a change that arrives during this pass
    // sets fresh bits and schedules its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    AboutPresenter viewModel = this.viewModel;
    // viewModel.statusText.getValue()
    java.lang.String viewModelStatusTextGetValue = null;
    // viewModel.userText.getValue()
    java.lang.String viewModelUserTextGetValue = null;
    // viewModel.versionText.getValue()
    java.lang.String viewModelVersionTextGetValue = null;

    // 0x1f covers all five bits, and each inner mask pairs one LiveData bit with 0x8 and 0x10. For
    // example, a userText change sets only 0x2, so only the 0x1a block runs and only textView5 is
    // updated.
    if ((dirtyFlags & 0x1fL) != 0) {
      if ((dirtyFlags & 0x19L) != 0) {
        // viewModel.statusText
        LiveData<java.lang.String> viewModelStatusText = null;
        if (viewModel != null) {
          viewModelStatusText = viewModel.statusText;
        }
        // updateLiveDataRegistration moves the slot 0 observer to the new LiveData, or drops it
        // when the view model or its statusText is null; in that case the view then receives null
        // text.
        updateLiveDataRegistration(0, viewModelStatusText);

        if (viewModelStatusText != null) {
          viewModelStatusTextGetValue = viewModelStatusText.getValue();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        // viewModel.versionText
        LiveData<java.lang.String> viewModelVersionText = null;
        if (viewModel != null) {
          viewModelVersionText = viewModel.versionText;
        }
        updateLiveDataRegistration(2, viewModelVersionText);

        if (viewModelVersionText != null) {
          viewModelVersionTextGetValue = viewModelVersionText.getValue();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        // viewModel.userText
        LiveData<java.lang.String> viewModelUserText = null;
        if (viewModel != null) {
          viewModelUserText = viewModel.userText;
        }
        updateLiveDataRegistration(1, viewModelUserText);

        if (viewModelUserText != null) {
          viewModelUserTextGetValue = viewModelUserText.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, viewModelUserTextGetValue);
    }
    // The watchers are attached only when bit 0x10 is set, and that bit is set by invalidateAll.
    if ((dirtyFlags & 0x10L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textView5, null, null, null, licenceTextListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtLastScan, null, null, null, typeTextListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textView8, null, null, null, messageTextListener);
    }
    // txtLastScan follows statusText through mask 0x19, and textView8 follows versionText through
    // mask 0x1c below.
    if ((dirtyFlags & 0x19L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLastScan, viewModelStatusTextGetValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, viewModelVersionTextGetValue);
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.statusText
      flag 1 (0x2L): viewModel.userText
      flag 2 (0x4L): viewModel.versionText
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
