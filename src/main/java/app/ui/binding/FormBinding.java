/*
 * Holds views of a terms form for concrete bindings to fill in: a toggle button, an agreement
 * check box, a text field, an image row and a title. It also holds a public presenter slot that
 * callers set separately.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.ui.customView.CustomMaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ui.feature.terms.TermsPresenter;

public abstract class FormBinding extends ViewDataBinding {
  public final CustomMaterialButton actionToggleButton;

  public final AppCompatCheckBox agreeCheckBox;

  public final TextInputEditText editTxt;

  public final LinearLayout imageLayout;

  public final TextView titleTxt;

  /**
   * Public and not set by the constructor, so it stays null until a caller assigns it.
   */
  public TermsPresenter mViewModel;

  public FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomMaterialButton actionToggleButton, AppCompatCheckBox agreeCheckBox,
      TextInputLayout editTxtLayout, TextInputEditText editTxt, ImageView imageView,
      LinearLayout imageLayout, LinearLayout linearLayout14, TextView pendingTxt, TextView titleTxt,
      TextView txtForget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionToggleButton = actionToggleButton;
    this.agreeCheckBox = agreeCheckBox;
    this.editTxt = editTxt;
    this.imageLayout = imageLayout;
    this.titleTxt = titleTxt;
  }
}
