/*
 * Holds views of a password entry form for concrete bindings to fill in. These are an included app
 * bar, a remove button, name and password fields, three user fields and an input frame, plus a
 * presenter slot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.passwordManager.add.AddPasswordPresenter;

public abstract class MultiFieldFormBinding extends ViewDataBinding {
  public final ActionBarBinding actionLayout;

  public final MaterialButton buttonRemove;

  public final TextInputEditText editTxtName;

  public final TextInputEditText editTxtPass;

  public final TextInputEditText editTxtUser;

  public final TextInputEditText editTxtUser2;

  public final TextInputEditText editTxtUser3;

  public final FrameLayout layoutInput;

  /**
   * Not set by the constructor, so it is null until a caller assigns it.
   */
  public AddPasswordPresenter presenter;

  public MultiFieldFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarBinding actionLayout, MaterialButton buttonRemove, TextInputEditText editTxtName,
      TextInputEditText editTxtPass, TextInputEditText editTxtUser, TextInputEditText editTxtUser2,
      TextInputEditText editTxtUser3, TextInputLayout editTxtlayoutName, FrameLayout layoutInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    // A null include is stored as is and not registered. A non-null one is registered as
    // contained, so its rebinds go through this binding.
    if (actionLayout != null) {
      setContainedBinding(actionLayout);
    }
    this.buttonRemove = buttonRemove;
    this.editTxtName = editTxtName;
    this.editTxtPass = editTxtPass;
    this.editTxtUser = editTxtUser;
    this.editTxtUser2 = editTxtUser2;
    this.editTxtUser3 = editTxtUser3;
    this.layoutInput = layoutInput;
  }
}
