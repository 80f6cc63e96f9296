/*
 * Holds an included app bar and three linear layout sections for concrete bindings to fill in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeSectionBinding extends ViewDataBinding {
  public final ActionBarBinding actionLayout;

  public final LinearLayout firstSection;

  public final LinearLayout secondSection;

  public final LinearLayout thirdSection;

  public ThreeSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarBinding actionLayout, LinearLayout firstSection, LinearLayout secondSection,
      LinearLayout thirdSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    // A null include is kept as null and not registered. Otherwise, registering makes its rebinds
    // follow this binding.
    if (actionLayout != null) {
      setContainedBinding(actionLayout);
    }
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
  }
}
