/*
 * Abstract data binding for a form with positive and negative buttons, a text input with its
 * layout, and a RadioGroup of options inside a root ConstraintLayout. Seven of these views are
 * kept as final public fields. An ExportPasswordsPresenter reference is held in mViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.passwords.transfer.export.ExportPasswordsPresenter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RadioFormBinding extends ViewDataBinding {
  public final MaterialButton positiveButton;

  public final MaterialButton negativeButton;

  public final TextInputEditText inputText;

  public final TextInputLayout inputLayout;

  public final ConstraintLayout layoutRoot;

  public final LinearLayout optionsLayout;

  public final RadioGroup radioGroup;

  /**
   * This field is public and not final, and it starts as null until a caller or subclass assigns
   * it.
   */
  public ExportPasswordsPresenter mViewModel;

  /**
   * The base ViewDataBinding is initialised before any field is assigned. The fields are then
   * stored in the order the parameters arrive.
   */
  public RadioFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton positiveButton, MaterialButton negativeButton, TextInputEditText inputText,
      TextInputLayout inputLayout, ConstraintLayout layoutRoot, LinearLayout optionsLayout,
      RadioButton optionTow, RadioButton optionOne, RadioButton optionFour, RadioButton optionThree,
      RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.inputText = inputText;
    this.inputLayout = inputLayout;
    this.layoutRoot = layoutRoot;
    this.optionsLayout = optionsLayout;
    this.radioGroup = radioGroup;
  }
}
