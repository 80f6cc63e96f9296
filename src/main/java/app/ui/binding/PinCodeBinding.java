/*
 * Abstract base holding the views of a PIN entry screen: an included toolbar binding, the PIN
 * field and its container, a submit button, and title and message texts. The main frame,
 * guideline, image, secondary container, and guide and version texts are accepted but not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.ui.customView.CustomMaterialButton;
import com.chaos.view.PinView;

public abstract class PinCodeBinding extends ViewDataBinding {

  public final ActionBarBinding includedToolbar;

  public final LinearLayout pinContainer;

  public final com.chaos.view.PinView pinView;

  public final CustomMaterialButton submitButton;

  public final TextView messageView;

  public final TextView titleView;

  public PinCodeBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ActionBarBinding includedToolbar,
      final CustomMaterialButton submitButton, final FrameLayout mainContainer,
      final Guideline guideline, final ImageView imageView, final LinearLayout pinContainer,
      final LinearLayout includedSecondary, final com.chaos.view.PinView pinView, final TextView txtGuid,
      final TextView txtVersion, final TextView titleView, final TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    // Registers the toolbar as a child binding so that its rebind requests go through this
    // binding.
    setContainedBinding(this.includedToolbar);
    this.submitButton = submitButton;
    this.pinContainer = pinContainer;
    this.pinView = pinView;
    this.titleView = titleView;
    this.messageView = messageView;
  }
}
