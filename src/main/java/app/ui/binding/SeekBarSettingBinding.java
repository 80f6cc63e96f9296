/*
 * Holds a confirm button, a root ConstraintLayout, two linear layouts, a radio group, a
 * BubbleSeekBar and its value text as final fields, set once by a subclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.ui.customView.bubleSeekBar.BubbleSeekBar;
import com.google.android.material.button.MaterialButton;

public abstract class SeekBarSettingBinding extends ViewDataBinding {
  public final MaterialButton btnConfirm;
  public final ConstraintLayout rootLayout;
  public final LinearLayout linearLayout32;
  public final LinearLayout linearLayout33;
  public final RadioGroup radioGroup;
  public final BubbleSeekBar seekBar;
  public final TextView txtSeekBarValue;

  public SeekBarSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnConfirm, ConstraintLayout rootLayout, LinearLayout linearLayout32,
      LinearLayout linearLayout33, RadioButton radio1, RadioButton radio2, RadioButton radio3,
      RadioGroup radioGroup, BubbleSeekBar seekBar, TextView txtSeekBarValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.rootLayout = rootLayout;
    this.linearLayout32 = linearLayout32;
    this.linearLayout33 = linearLayout33;
    // The radio1 to radio3 arguments are not stored as fields.
    this.radioGroup = radioGroup;
    this.seekBar = seekBar;
    this.txtSeekBarValue = txtSeekBarValue;
  }
}
