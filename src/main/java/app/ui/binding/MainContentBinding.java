/*
 * Abstract data binding for a layout with an included ActionBarBinding, a MaterialButton and a
 * root ConstraintLayout, each kept as a final public field. The constructor initialises the base
 * binding, then stores and links the include, then stores the button and the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class MainContentBinding extends ViewDataBinding {
  public final ActionBarBinding content;

  public final MaterialButton button;

  public final ConstraintLayout layoutRoot;

  public MainContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarBinding content, MaterialButton button, FrameLayout layoutContainer,
      Guideline guideline, ConstraintLayout layoutRoot, LinearLayout layoutContent,
      TextView textViewTitle, TextView textViewDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    // the included binding keeps a reference to this containing binding
    if (content != null) {
      setContainedBinding(content);
    }
    this.button = button;
    this.layoutRoot = layoutRoot;
  }
}
