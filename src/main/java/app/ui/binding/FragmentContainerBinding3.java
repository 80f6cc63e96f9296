/*
 * Base binding that exposes a single FragmentContainerView, handed in by a subclass constructor
 * and stored with no further setup.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

abstract public class FragmentContainerBinding3 extends ViewDataBinding {
  // views
  public final FragmentContainerView fragmentContainer;

  public FragmentContainerBinding3(Object _bindingComponent, View _root, int _localFieldCount
      , FragmentContainerView fragmentContainer
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

}
