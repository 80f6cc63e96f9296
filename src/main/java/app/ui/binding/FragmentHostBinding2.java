/*
 * Base binding for a layout that hosts a fragment container; it keeps no view fields and only
 * hands the component, root and field count to the data binding base.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding2 extends ViewDataBinding {

    public FragmentHostBinding2(Object _bindingComponent, View _root, int _localFieldCount
        ,FragmentContainerView fragmentContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
