/*
 * Builds a new instance through the creator on every create call; ViewModelProvider keeps the
 * result in its store, so the creator runs only when no instance is stored.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.core.util.Supplier;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * A ViewModelProvider factory for one view model class: it builds it with the creator it is
 * given and refuses any other class.
 */
public class ViewModelFactory<T extends ViewModel> implements ViewModelProvider.Factory {

    private final Class<T> viewModelClass;
    private final Supplier<T> creator;

    public ViewModelFactory(Class<T> viewModelClass, Supplier<T> creator) {
        this.viewModelClass = viewModelClass;
        this.creator = creator;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <V extends ViewModel> V create(@NonNull Class<V> modelClass) {
        // The check accepts the factory's class or any supertype: asked for ViewModel.class it
        // returns the concrete model, but a request for a subclass fails.
        if (modelClass.isAssignableFrom(viewModelClass)) {
            return (V) creator.get();
        }
        throw new IllegalArgumentException("Unknown view model class: " + modelClass.getName());
    }
}
