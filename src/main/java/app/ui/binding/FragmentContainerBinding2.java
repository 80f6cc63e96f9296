/*
 * Abstract data-binding base whose constructor forwards the binding component, root view and local
 * field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding2 extends ViewDataBinding {
    public FragmentContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentContainerView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
