/*
 * Abstract base that keeps three text views for subclasses and passes the component, root and
 * observed-field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {

  public TripleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView instructionText, TextView statusText, TextView timerText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Argument and field names differ: instructionText becomes titleText, statusText becomes
    // subtitleText and timerText becomes footerText.
    this.titleText = instructionText;
    this.subtitleText = statusText;
    this.footerText = timerText;
  }

  public final TextView titleText;

  public final TextView footerText;
  public final TextView subtitleText;
}
