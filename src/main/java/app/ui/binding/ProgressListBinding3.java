/*
 * Abstract holder for a layout with a container, a progress bar and a recycler view. Each view is
 * assigned once in the constructor, and subclasses supply the views from their own bindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBinding3 extends ViewDataBinding {


    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView recyclerView;


    /**
     * The local field count goes to the base class. The views are stored in the order given and
     * are never reassigned.
     */
    public ProgressListBinding3(Object _bindingComponent, View _root,
                                int _localFieldCount, LinearLayout container, ProgressBar progress, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.progress = progress;
        this.recyclerView = recyclerView;
    }
}
