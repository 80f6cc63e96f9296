/*
 * Casts the parent fragment to its container: getParentContainer returns null when there is no
 * parent and throws ClassCastException when the parent is of another type.
 */
package app.base;

import androidx.databinding.ViewDataBinding;

/**
 * A page shown inside an {@link ActivableContainerFragment}; it asks its container to move on.
 */
public abstract class BaseChildFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseFragment<T, V> {

    /**
     * The container this page sits in (its parent fragment).
     */
    public ActivableContainerFragment getParentContainer() {
        return (ActivableContainerFragment) getParentFragment();
    }
}
