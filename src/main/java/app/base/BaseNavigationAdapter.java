/*
 * Gives every row a single navigate helper, so subclasses open destinations without holding the
 * fragment.
 */
package app.base;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import timber.log.Timber;

/**
 * Base of the list adapters whose rows open another destination of the screen's graph.
 */
public abstract class BaseNavigationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Navigates from the row's view; a missing controller or unknown destination is logged and
     * the tap does nothing.
     */
    public void navigate(View view, int destination, Bundle bundle) {
        try {
            // findNavController walks up from the tapped row's view to the nearest navigation
            // host, so the row itself supplies the controller.
            Navigation.findNavController(view).navigate(destination, bundle);
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}
